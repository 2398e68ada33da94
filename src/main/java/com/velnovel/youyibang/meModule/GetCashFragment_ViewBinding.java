/*
 * Binds GetCashFragment's toolbar, title, web view and app bar by id, and sends clicks on the back
 * image to the fragment's onViewClicked. The constructor stores both the fields and the clicked
 * view. unbind relies on both: it nulls the fields and removes the listener. Construct once after
 * the view is inflated and unbind once, because a second unbind throws.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ManifestUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.getCashToWXBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.wxapi.Constants;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import okhttp3.Call;

/** Binds the views of GetCashFragment by id and routes its clicks, as butterknife's processor would. */
public class GetCashFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind.
   */
  private GetCashFragment target;
  /**
   * Kept only so unbind can detach the click listener. That listener holds the fragment, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View viewOnViewClicked0_0;

  public GetCashFragment_ViewBinding(final GetCashFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws here rather than leaving a null field for
    // later code.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // The view is looked up as a plain View because it only needs a listener and is not stored in
    // a fragment field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap on back triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment can tell which view fired.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetCashFragment target = this.target;
    // Throws on a second unbind, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.webView = null;
    target.appbarLayout = null;
    // The listener is detached before the reference is dropped; the order matters, because once
    // the field is null the view can no longer be reached to remove it.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
