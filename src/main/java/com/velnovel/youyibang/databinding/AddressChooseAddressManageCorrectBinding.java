/*
 * Wraps the address_choose_address_manage_correct layout, a RelativeLayout root. It holds a
 * ListView, a title bar with back controls, a bottom LinearLayout, an ImageView and a TextView
 * named create_txt. Callers inflate through one of the inflate overloads or pass an existing root
 * to bind. bind looks up each of the seven children once, in declaration order, and throws on the
 * first one missing with its resource name. Because of this, every public field of a built binding
 * is non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AddressChooseAddressManageCorrectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView addressMLv;

  @NonNull
  public final TextView createTxt;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  private AddressChooseAddressManageCorrectBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView addressMLv, @NonNull TextView createTxt, @NonNull ImageView imgNull,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.addressMLv = addressMLv;
    this.createTxt = createTxt;
    this.imgNull = imgNull;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChooseAddressManageCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root. The root is only added to parent when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static AddressChooseAddressManageCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_choose_address_manage_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressChooseAddressManageCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when more than one view is absent. For
    // example, if both iv_back and tv_back are missing, only iv_back is named.
    missingId: {
      // The ListView is resolved by the id address_mLv, in that exact case. A layout that renames
      // it must match this constant or bind fails here first.
      id = R.id.address_mLv;
      ListView addressMLv = rootView.findViewById(id);
      if (addressMLv == null) {
        break missingId;
      }

      id = R.id.create_txt;
      TextView createTxt = rootView.findViewById(id);
      if (createTxt == null) {
        break missingId;
      }

      id = R.id.img_null;
      ImageView imgNull = rootView.findViewById(id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, unlike most bindings in this
      // package, which cast to LinearLayout.
      return new AddressChooseAddressManageCorrectBinding((RelativeLayout) rootView, addressMLv,
          createTxt, imgNull, ivBack, llBottom, rlTitle, tvBack);
    }
    // id is whatever was last assigned before the break, so the message always names the view that
    // stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
