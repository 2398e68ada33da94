/*
 * Binds ShareQrCodeFragment's annotated fields and click handler in ButterKnife's generated style.
 * The constructor looks up each view by id in the source layout and assigns it to the matching
 * fragment field. It also attaches a debouncing listener that calls onViewClicked to each of the
 * three share buttons, and keeps those three views here. unbind may run only once: it clears every
 * field it set and removes the listeners. That is why fragment code checks its views for null
 * after teardown.
 */
package com.velnovel.youyibang.shareQrCodeModule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareQrCodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private ShareQrCodeFragment target;

  /**
   * Kept only so that unbind can remove the click listeners after the fragment's own fields have
   * been cleared.
   */
  private View shareWechatView;
  private View shareMomentView;
  private View shareImageView;

  public ShareQrCodeFragment_ViewBinding(final ShareQrCodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.ivToolbarClose = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvZhiwei1 = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei1, "field 'tvZhiwei1'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    View view;
    // The button is looked up once as a plain View, so the same object receives the listener, the
    // saved reference and the typed field.
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "field 'btnShareWechat' and method 'onViewClicked'");
    target.btnShareWechat = Utils.castView(view, R.id.btn_share_wechat, "field 'btnShareWechat'", LinearLayout.class);
    shareWechatView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding one to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_moment, "field 'btnShareMoment' and method 'onViewClicked'");
    target.btnShareMoment = Utils.castView(view, R.id.btn_share_moment, "field 'btnShareMoment'", LinearLayout.class);
    shareMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_image, "field 'btnShareImage' and method 'onViewClicked'");
    target.btnShareImage = Utils.castView(view, R.id.btn_share_image, "field 'btnShareImage'", LinearLayout.class);
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llQrcodeContent = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_content, "field 'llQrcodeContent'", LinearLayout.class);
    target.topBgLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_qr_code_bg, "field 'topBgLinearLayout'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'rlTop'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareQrCodeFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarClose = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.ivUserLogo = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvZhiwei1 = null;
    target.tvHospitalName = null;
    target.ivQrcode = null;
    target.btnShareWechat = null;
    target.btnShareMoment = null;
    target.btnShareImage = null;
    target.llMain = null;
    target.llQrcodeContent = null;
    target.topBgLinearLayout = null;
    target.rlTop = null;

    // Listeners are removed through the saved views, because the fragment's matching fields were
    // already set to null above.
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareMomentView.setOnClickListener(null);
    shareMomentView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
  }
}
