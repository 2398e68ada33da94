/*
 * Binds a LinearLayout-rooted layout containing five nested LinearLayouts, an ImageView and a
 * TextView to public final fields. Callers go through inflate, which creates the tree and calls
 * bind, or they call bind directly on a view they already hold. bind checks the seven children one
 * after another in field order and throws on the first one it cannot find, so a returned binding
 * never has a missing child.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopShareImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; the view carrying btn_share_moment must be a LinearLayout or a
   * subclass, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShareMoment;

  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShowContent;

  @NonNull
  public final TextView tvCancel;

  private PopShareImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnShareMoment, @NonNull LinearLayout btnShareWechat,
      @NonNull ImageView ivShow, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llShowContent,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnShareMoment = btnShareMoment;
    this.btnShareWechat = btnShareWechat;
    this.ivShow = ivShow;
    this.llBottomMenu = llBottomMenu;
    this.llContainer = llContainer;
    this.llShowContent = llShowContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent, when given, only supplies LayoutParams here; this keeps the
    // returned view equal to the layout root.
    View root = inflater.inflate(R.layout.pop_share_image_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share_moment;
      LinearLayout btnShareMoment = rootView.findViewById(id);
      if (btnShareMoment == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      LinearLayout btnShareWechat = rootView.findViewById(id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_show_content;
      LinearLayout llShowContent = rootView.findViewById(id);
      if (llShowContent == null) {
        break missingId;
      }

      // Only this lookup uses com.dratezo.im.R; the layout's cancel view must carry that ID.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new PopShareImageLayoutBinding((LinearLayout) rootView, btnShareMoment, btnShareWechat,
          ivShow, llBottomMenu, llContainer, llShowContent, tvCancel);
    }
    // id names the first missing child; if ll_container is absent, ll_show_content and tv_cancel
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
