/*
 * Holds typed references to the views of the fragment_order_list_all layout: a LinearLayout root,
 * an ImageView, a no-data LinearLayout and an XListView. inflate builds the layout and hands its
 * root to bind, and bind can also be called on a view that is already inflated. bind resolves the
 * three ids and throws if any is absent, so every returned instance has all fields set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class FragmentOrderListAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final XListView xlvOrderlist;

  private FragmentOrderListAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llNoData, @NonNull XListView xlvOrderlist) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.llNoData = llNoData;
    this.xlvOrderlist = xlvOrderlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflate would otherwise return the parent rather
    // than the layout root, and bind would then cast the wrong view; attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.fragment_order_list_all, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // for example, a missing ll_no_data leaves id at R.id.ll_no_data, and xlv_orderlist is never
    // looked up.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.xlv_orderlist;
      XListView xlvOrderlist = rootView.findViewById(id);
      if (xlvOrderlist == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentOrderListAllBinding((LinearLayout) rootView, emptyIv, llNoData,
          xlvOrderlist);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing id in
    // full rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
