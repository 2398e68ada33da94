/*
 * Binds the splash layout's logo, advert image, advert jump_btn text view, container and toolbar
 * to fields. The root FrameLayout serves both as getRoot's result and as the idSplashAdvertsView
 * field. inflate creates the layout and hands its root to bind, which resolves each child ID under
 * the root and builds the binding only when all of them are present. An absent ID ends in a
 * NullPointerException carrying its resource name, so a layout edit that drops or renames a view
 * shows up at bind time instead of as a later null field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView idSplashAdvertsImageView;

  @NonNull
  public final TextView idSplashAdvertsJumpBtn;

  /**
   * Same object as rootView; bind assigns the root here instead of looking a view up by ID.
   */
  @NonNull
  public final FrameLayout idSplashAdvertsView;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySplashLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView idSplashAdvertsImageView, @NonNull TextView idSplashAdvertsJumpBtn,
      @NonNull FrameLayout idSplashAdvertsView, @NonNull ImageView ivSplashLogo,
      @NonNull RelativeLayout rlSplash, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idSplashAdvertsImageView = idSplashAdvertsImageView;
    this.idSplashAdvertsJumpBtn = idSplashAdvertsJumpBtn;
    this.idSplashAdvertsView = idSplashAdvertsView;
    this.ivSplashLogo = ivSplashLogo;
    this.rlSplash = rlSplash;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to form layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself; attaching is done
    // below only when asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its resource name.
    int id;
    missingId: {
      id = R.id.id_splash_adverts_imageView;
      ImageView idSplashAdvertsImageView = rootView.findViewById(id);
      if (idSplashAdvertsImageView == null) {
        break missingId;
      }

      id = R.id.id_splash_adverts_jump_btn;
      TextView idSplashAdvertsJumpBtn = rootView.findViewById(id);
      if (idSplashAdvertsJumpBtn == null) {
        break missingId;
      }

      // This cast sits between the lookups, after the two advert views are found, so a
      // non-FrameLayout root throws ClassCastException only once both of those lookups have
      // passed. The cast at construction repeats it on the same object and then cannot fail.
      FrameLayout idSplashAdvertsView = (FrameLayout) rootView;

      id = R.id.iv_splash_logo;
      ImageView ivSplashLogo = rootView.findViewById(id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.rl_splash;
      RelativeLayout rlSplash = rootView.findViewById(id);
      if (rlSplash == null) {
        break missingId;
      }

      // The toolbar ID is taken from com.milatro.jsbridge's R, so the layout must reference
      // that library's toolbar ID.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as idSplashAdvertsView, hence the two
      // identical casts.
      return new ActivitySplashLayoutBinding((FrameLayout) rootView, idSplashAdvertsImageView,
          idSplashAdvertsJumpBtn, idSplashAdvertsView, ivSplashLogo, rlSplash, toolbar);
    }
    // id holds the ID of whichever lookup broke out of the block; the cast steps never set id, and
    // a failed cast throws before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
