/*
 * Wires a BaseWebViewFragment to its layout: the constructor looks up each required view in the
 * given root and stores it in the fragment's fields. It also hooks both the close and back icons
 * to the fragment's one onViewClicked handler. unbind reverses this by nulling the fields and
 * detaching the two listeners. unbind may run only once per binding, because the first call clears
 * the target that later calls check.
 */
package com.velnovel.youyibang.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.R;
import androidx.annotation.UiThread;

/** The bindings butterknife's processor makes from BaseWebViewFragment's @BindView and @OnClick. */
public class BaseWebViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private BaseWebViewFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewiv_toolbar_close;

  private View viewiv_back;

  @UiThread
  public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
    this.target = target;
    // Reused for the two views that need both a field and a click listener.
    View view;
    // Butterknife's required-view lookups throw IllegalStateException when an id is missing from
    // source, so a layout lacking any of these ids fails here, at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_close, "field 'ivToolbarClose' and method 'onViewClicked'");
    target.ivToolbarClose = Utils.castView(view, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    viewiv_toolbar_close = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick burst of taps yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons route here, so the fragment has to tell them apart by the view it receives,
        // for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_container, "field 'llMainContainer'", LinearLayout.class);
    target.llTempLayout = Utils.findRequiredViewAsType(source, R.id.ll_temp_layout, "field 'llTempLayout'", LinearLayout.class);
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'llMenuContainer'", LinearLayout.class);
    // Same pattern as the close icon: one lookup feeds both the ivBack field and its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewiv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the lines below can still reach the
    // fragment.
    BaseWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any repeat call fails the check above instead of running
    // again.
    this.target = null;

    target.webView = null;
    target.ivToolbarClose = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.llMainContainer = null;
    target.llTempLayout = null;
    target.vSep = null;
    target.progressBar = null;
    target.llMenuContainer = null;
    target.ivBack = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer reach the fragment.
    viewiv_toolbar_close.setOnClickListener(null);
    viewiv_toolbar_close = null;
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
