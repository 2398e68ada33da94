/*
 * Binds the layout_home_user_functions layout, whose root is a RelativeLayout. Its typed fields
 * are a RecyclerView, several LinearLayouts and text views, an ImageView and a plain View. inflate
 * produces the tree and passes its root to bind. bind resolves ten ids in field order, stops at
 * the first missing one and throws a NullPointerException carrying that id's resource name. Only a
 * complete set of views reaches the private constructor.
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

public final class LayoutHomeUserFunctionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomepageNotifyClose;

  /**
   * Only located here; nothing in this code sets an adapter or layout manager, so the caller must
   * attach both before the list shows items.
   */
  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlMainNotifycation;

  @NonNull
  public final TextView tvHomepageNotifyBtn;

  /**
   * tvHomepageNotifyLl is a LinearLayout, and bind assigns the tv_homepage_notify_ll lookup to
   * that type.
   */
  @NonNull
  public final LinearLayout tvHomepageNotifyLl;

  @NonNull
  public final TextView tvMainNofifyText;

  @NonNull
  public final TextView tvMoreFunc;

  /**
   * Held as a plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View vMainNotifyBottomline;

  private LayoutHomeUserFunctionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomepageNotifyClose, @NonNull RecyclerView listSecond,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlMainNotifycation, @NonNull TextView tvHomepageNotifyBtn,
      @NonNull LinearLayout tvHomepageNotifyLl, @NonNull TextView tvMainNofifyText,
      @NonNull TextView tvMoreFunc, @NonNull View vMainNotifyBottomline) {
    this.rootView = rootView;
    this.ivHomepageNotifyClose = ivHomepageNotifyClose;
    this.listSecond = listSecond;
    this.llContainer = llContainer;
    this.llTitle = llTitle;
    this.rlMainNotifycation = rlMainNotifycation;
    this.tvHomepageNotifyBtn = tvHomepageNotifyBtn;
    this.tvHomepageNotifyLl = tvHomepageNotifyLl;
    this.tvMainNofifyText = tvMainNofifyText;
    this.tvMoreFunc = tvMoreFunc;
    this.vMainNotifyBottomline = vMainNotifyBottomline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching derives layout params from it yet returns the
    // layout root, which bind requires rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_user_functions, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserFunctionsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.tv_more_func;
      TextView tvMoreFunc = rootView.findViewById(id);
      if (tvMoreFunc == null) {
        break missingId;
      }

      id = R.id.v_main_notify_bottomline;
      View vMainNotifyBottomline = rootView.findViewById(id);
      if (vMainNotifyBottomline == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws if the layout root is not a
      // RelativeLayout.
      return new LayoutHomeUserFunctionsBinding((RelativeLayout) rootView, ivHomepageNotifyClose,
          listSecond, llContainer, llTitle, rlMainNotifycation, tvHomepageNotifyBtn,
          tvHomepageNotifyLl, tvMainNofifyText, tvMoreFunc, vMainNotifyBottomline);
    }
    // Example: if iv_homepage_notify_close and list_second are found but ll_container is not, id
    // holds R.id.ll_container at the break, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
