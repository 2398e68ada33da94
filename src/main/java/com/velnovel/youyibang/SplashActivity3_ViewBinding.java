/*
 * ButterKnife binding for SplashActivity3. It finds each required view in the source, assigns it
 * to the activity's fields, and routes clicks on the ad image and the jump button to
 * target.onClickListener through DebouncingOnClickListener. unbind reverses all of this once.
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

public class SplashActivity3_ViewBinding implements Unbinder {
    private SplashActivity3 target;

    private View view7f090328;
    private View view7f090329;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public SplashActivity3_ViewBinding(SplashActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity3_ViewBinding(final SplashActivity3 target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the quoted description names the field in that error.
        target.mAdvertsView = Utils.findRequiredViewAsType(source, R.id.id_splash_adverts_view, "field 'mAdvertsView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.id_splash_adverts_imageView, "field 'mAdImageView' and method 'onClickListener'");
        target.mAdImageView = Utils.castView(view, R.id.id_splash_adverts_imageView, "field 'mAdImageView'", ImageView.class);
        // The view is kept so that unbind can detach its listener later.
        view7f090328 = view;
        // The debouncing wrapper drops rapid repeat clicks before they reach onClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_splash_adverts_jump_btn, "field 'mJumpBtn' and method 'onClickListener'");
        target.mJumpBtn = Utils.castView(view, R.id.id_splash_adverts_jump_btn, "field 'mJumpBtn'", TextView.class);
        view7f090329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickListener(clicked);
            }
        });
        target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
        target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo, "field 'ivSplashLogo'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SplashActivity3 target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call is caught by the check above.
        this.target = null;

        target.mAdvertsView = null;
        target.mAdImageView = null;
        target.mJumpBtn = null;
        target.rlSplash = null;
        target.ivSplashLogo = null;
        target.toolbar = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view7f090328.setOnClickListener(null);
        view7f090328 = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
    }
}
