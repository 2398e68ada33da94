/*
 * Binds the second_home_fragment layout, whose root is a RelativeLayout, to typed references for
 * its named views, including a RecyclerView. Both inflate overloads inflate without attaching
 * during inflation, optionally add the root to a parent afterwards, and hand it to bind. bind
 * resolves every ID in a fixed order and either calls the private constructor or throws a
 * NullPointerException naming the first absent ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * A view binding for the second_home_fragment layout file.
 *
 * Provides direct access to all the layout's named views and to the layout's root view and
 * handles inflating them for you. You can create an instance of this class using [inflate] along
 * with the standard [LayoutInflater] pattern.
 */
public final class SecondHomeFragmentBinding implements ViewBinding {
  /**
   * The layout's outer RelativeLayout, returned by getRoot; the public fields point at views found
   * inside its hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomepageNotifyClose;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final RelativeLayout rlMainNotifycation;

  @NonNull
  public final TextView tvHomepageNotifyBtn;

  @NonNull
  public final LinearLayout tvHomepageNotifyLl;

  @NonNull
  public final TextView tvMainNofifyText;

  /**
   * Typed as plain View, so a view of any class at this ID satisfies the lookup.
   */
  @NonNull
  public final View vMainNotifyBottomline;

  private SecondHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomepageNotifyClose, @NonNull RecyclerView listSecond,
      @NonNull RelativeLayout rlMainNotifycation, @NonNull TextView tvHomepageNotifyBtn,
      @NonNull LinearLayout tvHomepageNotifyLl, @NonNull TextView tvMainNofifyText,
      @NonNull View vMainNotifyBottomline) {
    this.rootView = rootView;
    this.ivHomepageNotifyClose = ivHomepageNotifyClose;
    this.listSecond = listSecond;
    this.rlMainNotifycation = rlMainNotifycation;
    this.tvHomepageNotifyBtn = tvHomepageNotifyBtn;
    this.tvHomepageNotifyLl = tvHomepageNotifyLl;
    this.tvMainNofifyText = tvMainNofifyText;
    this.vMainNotifyBottomline = vMainNotifyBottomline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. When
    // attachToParent is set, the root is added to parent afterwards, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.second_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the failed view. With
    // list_second missing, for example, id is R.id.list_second and the exception below names it.
    // No later ID is examined after a failure.
    missingId: {
      id = R.id.iv_homepage_notify_close;
      ImageView ivHomepageNotifyClose = rootView.findViewById(id);
      if (ivHomepageNotifyClose == null) {
        break missingId;
      }

      id = R.id.list_second;
      RecyclerView listSecond = rootView.findViewById(id);
      if (listSecond == null) {
        break missingId;
      }

      id = R.id.rl_main_notifycation;
      RelativeLayout rlMainNotifycation = rootView.findViewById(id);
      if (rlMainNotifycation == null) {
        break missingId;
      }

      id = R.id.tv_homepage_notify_btn;
      TextView tvHomepageNotifyBtn = rootView.findViewById(id);
      if (tvHomepageNotifyBtn == null) {
        break missingId;
      }

      id = R.id.tv_homepage_notify_ll;
      LinearLayout tvHomepageNotifyLl = rootView.findViewById(id);
      if (tvHomepageNotifyLl == null) {
        break missingId;
      }

      id = R.id.tv_main_nofify_text;
      TextView tvMainNofifyText = rootView.findViewById(id);
      if (tvMainNofifyText == null) {
        break missingId;
      }

      id = R.id.v_main_notify_bottomline;
      View vMainNotifyBottomline = rootView.findViewById(id);
      if (vMainNotifyBottomline == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every lookup has passed; any other root class
      // throws ClassCastException.
      return new SecondHomeFragmentBinding((RelativeLayout) rootView, ivHomepageNotifyClose,
          listSecond, rlMainNotifycation, tvHomepageNotifyBtn, tvHomepageNotifyLl, tvMainNofifyText,
          vMainNotifyBottomline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
