/*
 * Binds the activity's views to its fields, looking each one up under a root view. The back and
 * close buttons get debouncing listeners that both call onViewClicked, and unbind reverses all of
 * it. Each lookup is required, so a missing id makes the constructor fail. That means it has to
 * run after the activity's layout is in place. unbind clears the target before anything else, so
 * it works once and a second call throws.
 */
package com.dratezo.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.common.R;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.dratezo.common.views.im.IFlyTekVoiceInputView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds BaseWebViewActivity's @BindView fields and routes its close and back buttons to onViewClicked.
 */
public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  /**
   * Kept only so unbind can take the listener off again.
   */
  private View closeView;
  private View backView;

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // The decor view is the whole window, so every id below must be somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    // The message names both the field and the method; the single view found serves as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onViewClicked, which has to tell them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_close, "field 'ivToolbarClose' and method 'onViewClicked'");
    target.ivToolbarClose = Utils.castView(view, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.voiceInputView = Utils.findRequiredViewAsType(source, R.id.voiceInputView, "field 'voiceInputView'", IFlyTekVoiceInputView.class);
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // The target is read into a local before the field is cleared, so the fields below can still
    // be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBack = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.ivToolbarClose = null;
    target.tvToolbarTitle = null;
    target.voiceInputView = null;
    target.vSep = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
