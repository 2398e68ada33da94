/*
 * Wires a BaseWebViewActivity to its layout. The constructor looks up nine views in the source
 * view by id, assigns them to the activity's fields, and sets click listeners on the close and
 * back icons, both of which call onViewClicked. unbind undoes this exactly once, clearing the
 * fields and listeners; calling it a second time throws. The object keeps the target and the two
 * clicked views only so that unbind can reach them.
 */
package com.velnovel.youyibang.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.js.ShareBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientFollowFlanActivity;
import com.velnovel.youyibang.thirdShareLogin.ShareHelper;
import com.velnovel.youyibang.utils.BitmapUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.velnovel.youyibang.views.im.IFlyTekVoiceInputView;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of BaseWebViewActivity by id and routes its clicks, as butterknife's processor would. */
public class BaseWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; finding it null is how a second unbind is detected.
   */
  private BaseWebViewActivity target;
  /**
   * The close icon, kept so unbind can remove its listener.
   */
  private View viewOnViewClicked0_0;
  /**
   * The back icon, kept for the same reason.
   */
  private View viewOnViewClicked0_1;

  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view isn't of the
    // given class; the quoted text names the field in that error.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.ivToolbarClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    target.voiceInputView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.voiceInputView, "field 'voiceInputView'", IFlyTekVoiceInputView.class);
    target.vSep = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_sep, "field 'vSep'", View.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The close icon is looked up again as a plain View. It is the same view already stored in
    // ivToolbarClose, and the quoted text names the click method for the missing-view error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_toolbar_close, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // run again after the first, so a double tap doesn't reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same method, passing the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    // The back icon is the same view as ivBack and gets the same debounced routing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the remaining steps run.
    BaseWebViewActivity target = this.target;
    // A second call finds target null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.toolbar = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.webView = null;
    target.ivToolbarClose = null;
    target.voiceInputView = null;
    target.vSep = null;
    target.appBarLayout = null;
    target.progressBar = null;
    // Removing the listeners breaks the links from the views back to the activity through the
    // anonymous listeners; the stored views are then cleared as well.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
