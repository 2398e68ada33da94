/*
 * Wires WebViewFragment's web view, toolbar, app bar and toolbar title from the fragment's root
 * view, and clears the same four fields on unbind. The binding is one-shot: construct it once the
 * view exists, and call unbind once when the view is torn down. There are no click handlers, so
 * unbind only has to null fields.
 */
package com.velnovel.youyibang.mainPage;

import android.view.View;

import butterknife.Unbinder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.meModule.MeNoDisturbFragment;
import com.velnovel.youyibang.utils.Logs;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of WebViewFragment by id, as butterknife's processor would. */
public class WebViewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; that null is what makes a repeat unbind
   * throw.
   */
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing or the view has another type, so a layout
    // change shows up when the fragment opens rather than later.
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The toolbar id is taken from a library module's R class, unlike the other ids, so the layout
    // must use that id.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy, including the web view, be collected
    // while the fragment instance is kept.
    target.webView = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.tvToolbarTitle = null;
  }
}
