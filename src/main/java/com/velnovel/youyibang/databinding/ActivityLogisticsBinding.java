/*
 * Binds the logistics screen layout, giving typed access to its back button, several text views,
 * an ExtraListView, a RelativeLayout and a MyScrollView. The inflate overloads create the view
 * tree from R.layout.activity_logistics and pass it to bind, which can also take a tree inflated
 * elsewhere. Lookups run in declaration order and the first null aborts with an exception naming
 * that id, so a binding exists only when all nine children are present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.MyScrollView;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView logisticsTitle;

  /**
   * Typed as the custom ExtraListView, so the lookup result in bind is cast to that class; a view
   * of an unrelated type under this id fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final ExtraListView mLogisticsListView;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final TextView shipperName;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvKefu;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull TextView logistics, @NonNull TextView logisticsTitle,
      @NonNull ExtraListView mLogisticsListView, @NonNull RelativeLayout mRelativeLayout,
      @NonNull MyScrollView myScrollView, @NonNull TextView shipperName,
      @NonNull TextView tvCenter, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.logistics = logistics;
    this.logisticsTitle = logisticsTitle;
    this.mLogisticsListView = mLogisticsListView;
    this.mRelativeLayout = mRelativeLayout;
    this.myScrollView = myScrollView;
    this.shipperName = shipperName;
    this.tvCenter = tvCenter;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params; the view is
    // added to it afterwards, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // A break from any lookup below skips the return and reaches the exception after this block,
    // with id still set to the lookup that came back null.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.logistics_title;
      TextView logisticsTitle = rootView.findViewById(id);
      if (logisticsTitle == null) {
        break missingId;
      }

      // The R.id constant names must match the layout's ids exactly, so renaming an id in the
      // layout requires the same change here and in the field it feeds.
      id = R.id.mLogisticsListView;
      ExtraListView mLogisticsListView = rootView.findViewById(id);
      if (mLogisticsListView == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      MyScrollView myScrollView = rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.shipper_name;
      TextView shipperName = rootView.findViewById(id);
      if (shipperName == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the root cast assumes a LinearLayout and
      // otherwise throws ClassCastException.
      return new ActivityLogisticsBinding((LinearLayout) rootView, ibBack, logistics, logisticsTitle,
          mLogisticsListView, mRelativeLayout, myScrollView, shipperName, tvCenter, tvKefu);
    }
    // For example, a layout lacking only tv_kefu passes the first eight lookups, leaves id at
    // R.id.tv_kefu, and produces a message ending in id/tv_kefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
