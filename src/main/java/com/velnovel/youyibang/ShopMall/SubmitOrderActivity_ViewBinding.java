/*
 * Looks up the order screen's twenty-five views by id and stores each one in a field of the
 * SubmitOrderActivity it is given. Six of those views then get a click listener that forwards
 * every click to the activity's single onViewClicked method. The constructor must run once the
 * layout holding these ids is under source, because each lookup is required. A missing view, or a
 * view of another type, makes the constructor throw IllegalStateException naming the field. unbind
 * undoes both halves and may be called only once per instance.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.SubmitOrderBean;
import com.velnovel.youyibang.beans.SubmitOrderCreatBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.MyScrollView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of SubmitOrderActivity by id and routes its clicks, as butterknife's processor would. */
public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private SubmitOrderActivity target;
  /**
   * The six clickable views are kept only so unbind can remove their listeners. Each listener
   * captures the activity, so a listener left attached keeps the activity reachable from its view.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;
  private View viewOnViewClicked0_5;

  /**
   * target is final so the anonymous listeners below can capture it. They hold this parameter, not
   * the field, so nulling the field in unbind does not detach them; unbind clears them separately.
   */
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is not needed once the constructor ends.
    View view;
    // The quoted description is used only in the error message butterknife builds when the id is
    // missing or the view is not an ImageView; a successful lookup ignores it.
    target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.location = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.locationIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    target.tvAddressName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.addressNoManage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address_no_manage, "field 'addressNoManage'", RelativeLayout.class);
    target.addressManage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address_manage, "field 'addressManage'", RelativeLayout.class);
    target.orderMLv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.order_mLv, "field 'orderMLv'", ExtraListView.class);
    target.ivBangjifen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_bangjifen, "field 'ivBangjifen'", ImageView.class);
    target.tvBangjifen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bangjifen, "field 'tvBangjifen'", TextView.class);
    target.tvBangjifenPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bangjifen_price, "field 'tvBangjifenPrice'", TextView.class);
    target.useCoupon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.use_coupon, "field 'useCoupon'", LinearLayout.class);
    target.tvCouponPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponAvailable = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_coupon_available, "field 'tvCouponAvailable'", TextView.class);
    target.ivBangzhishu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_bangzhishu, "field 'ivBangzhishu'", ImageView.class);
    target.tvBangzhishu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bangzhishu, "field 'tvBangzhishu'", TextView.class);
    target.tvBangzhishuPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bangzhishu_price, "field 'tvBangzhishuPrice'", TextView.class);
    target.tvGoodsPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvWuliuPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_wuliu_price, "field 'tvWuliuPrice'", TextView.class);
    target.tvPayPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.submitOrder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'submitOrder'", TextView.class);
    target.MyScrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'MyScrollView'", MyScrollView.class);
    target.etDismiss = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_dismiss, "field 'etDismiss'", EditText.class);
    // ivBack is looked up a second time, as a plain View, for its click handler. The lookup
    // returns the same view already stored in target.ivBack.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable it posts after the previous click. All such listeners share that flag, so a fast
    // double tap, or taps on two of these views in the same frame, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same method with the clicked view, so the activity has to tell
        // them apart from that view.
        target.onViewClicked(p0);
      }
    });
    // The two address layouts, also stored as addressNoManage and addressManage, get the same
    // forwarding listener as the back button.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.address_no_manage, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.address_manage, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.submit_order, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two image views stored as ivBangjifen and ivBangzhishu come last; fields 0_4 and 0_5
    // keep them for unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_bangjifen, "method 'onViewClicked'");
    viewOnViewClicked0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_bangzhishu, "method 'onViewClicked'");
    viewOnViewClicked0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reading the field into a local first lets the null check and the clearing below use one value.
   * A second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call fails at the check rather than clearing again.
    this.target = null;

    // Drops the activity's references to its views; activity code that reads these fields after
    // unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.location = null;
    target.locationIcon = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.addressNoManage = null;
    target.addressManage = null;
    target.orderMLv = null;
    target.ivBangjifen = null;
    target.tvBangjifen = null;
    target.tvBangjifenPrice = null;
    target.useCoupon = null;
    target.tvCouponPrice = null;
    target.tvCouponAvailable = null;
    target.ivBangzhishu = null;
    target.tvBangzhishu = null;
    target.tvBangzhishuPrice = null;
    target.tvGoodsPrice = null;
    target.tvWuliuPrice = null;
    target.tvPayPrice = null;
    target.submitOrder = null;
    target.MyScrollView = null;
    target.etDismiss = null;
    // Removing each listener drops the view's reference to the captured activity, and nulling the
    // field drops this binding's reference to the view. All six fields are set by the constructor,
    // so none is null on the first unbind.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
    viewOnViewClicked0_3.setOnClickListener(null);
    viewOnViewClicked0_3 = null;
    viewOnViewClicked0_4.setOnClickListener(null);
    viewOnViewClicked0_4 = null;
    viewOnViewClicked0_5.setOnClickListener(null);
    viewOnViewClicked0_5 = null;
  }
}
