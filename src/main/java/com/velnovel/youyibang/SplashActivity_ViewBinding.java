/*
 * Binds SplashActivity's annotated fields and click handler, the ButterKnife way. The constructor
 * looks up each required view by id in source, which defaults to the window's decor view. It casts
 * each view, assigns it to the activity's field, and routes clicks on the ad image and skip button
 * to onClickListener. unbind nulls those fields and removes both listeners.
 */
package com.velnovel.youyibang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View adImageView;

  private View jumpBtnView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // findRequiredView and its variants throw if the id is absent, and the message names the
    // field.
    target.mAdvertsView = Utils.findRequiredViewAsType(source, R.id.id_splash_adverts_view, "field 'mAdvertsView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_splash_adverts_imageView, "field 'mAdImageView' and method 'onClickListener'");
    target.mAdImageView = Utils.castView(view, R.id.id_splash_adverts_imageView, "field 'mAdImageView'", ImageView.class);
    adImageView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a re-enable
    // post, so a double tap triggers one jump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_splash_adverts_jump_btn, "field 'mJumpBtn' and method 'onClickListener'");
    target.mJumpBtn = Utils.castView(view, R.id.id_splash_adverts_jump_btn, "field 'mJumpBtn'", TextView.class);
    jumpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo, "field 'ivSplashLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran; a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertsView = null;
    target.mAdImageView = null;
    target.mJumpBtn = null;
    target.rlSplash = null;
    target.ivSplashLogo = null;
    target.toolbar = null;

    adImageView.setOnClickListener(null);
    adImageView = null;
    jumpBtnView.setOnClickListener(null);
    jumpBtnView = null;
  }
}
