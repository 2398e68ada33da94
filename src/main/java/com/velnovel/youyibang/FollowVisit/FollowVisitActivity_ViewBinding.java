/*
 * Assigns a FollowVisitActivity's WebView, toolbar, toolbar title and app bar from the inflated
 * view tree, and clears them again in unbind. No click listeners are set, so unbind only nulls the
 * four fields. The target field doubles as the marker that the bindings are live.
 */
package com.velnovel.youyibang.FollowVisit;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of FollowVisitActivity by id, as butterknife's processor would. */
public class FollowVisitActivity_ViewBinding implements Unbinder {
  private FollowVisitActivity target;

  public FollowVisitActivity_ViewBinding(final FollowVisitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The toolbar id comes from the jsbridge library's R class rather than the app's, so the
    // layout must use the id that library declares.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    FollowVisitActivity target = this.target;
    // unbind may run only once; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so the activity must not use them after
    // unbind.
    target.webView = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.appbarLayout = null;
  }
}
