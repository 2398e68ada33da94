/*
 * Ties PatientTeachActivity to its layout. Five views are looked up and stored in the activity's
 * fields, and the close icon gets a debouncing listener that forwards to onViewClicked(View).
 * unbind() reverses both steps and may run only once.
 */
package com.velnovel.youyibang.PatientTeach;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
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
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MsgSendResultBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of PatientTeachActivity by id and routes its clicks, as butterknife's processor would. */
public class PatientTeachActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the bindings as already released.
   */
  private PatientTeachActivity target;
  /**
   * The close icon, kept only for its listener. The activity has no field for iv_close, so this is
   * the one reference through which unbind() can detach it.
   */
  private View viewOnViewClicked0_0;

  public PatientTeachActivity_ViewBinding(final PatientTeachActivity target, View source) {
    this.target = target;

    View view;
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id comes from the com.milatro.jsbridge R class, not the app's R, so the layout
    // must use the id under that name.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_btn_bottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_bottom, "field 'tv_btn_bottom'", TextView.class);
    // Like every lookup here, this throws IllegalStateException if the layout has no view with
    // this id or the view is not a WebView.
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the close icon itself, which is the only view this binding routes
        // to onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientTeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayout = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tv_btn_bottom = null;
    target.webView = null;
    // Removing the listener drops the view's hold on the activity, which the anonymous listener
    // captured as target.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
