/*
 * Connects OrderDetailsActivity to its layout. The constructor looks up every id under source,
 * stores each view in the matching activity field and sends clicks on the four tv_btn views to
 * target.onViewClicked; unbind reverses all of this. Construction needs the layout to be in the
 * view tree already. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.beans.AddCartBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.OrderDetailBean;
import com.velnovel.youyibang.beans.OrderListStateBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.MyScrollView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of OrderDetailsActivity by id and routes its clicks, as butterknife's processor would. */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OrderDetailsActivity target;
  /**
   * The four click views are kept so that unbind can detach their listeners, which hold target
   * through the constructor's final parameter.
   */
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;

  /**
   * source is the root that is searched; every id below must exist under it, or construction
   * throws.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so a layout change surfaces here rather than
    // as a later null.
    target.ibBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvKefu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.stateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", LinearLayout.class);
    // Each activity field's declared type must accept the class passed here; for example,
    // addressManage and addressWuliu receive RelativeLayouts and location receives an ImageView.
    target.tvAddressName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.location = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.addressManage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address_manage, "field 'addressManage'", RelativeLayout.class);
    target.tvWuliuInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_wuliu_info, "field 'tvWuliuInfo'", TextView.class);
    target.ivWuliu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_wuliu, "field 'ivWuliu'", ImageView.class);
    target.tvWuliuTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_wuliu_time, "field 'tvWuliuTime'", TextView.class);
    target.addressWuliu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address_wuliu, "field 'addressWuliu'", RelativeLayout.class);
    // The view with id order_list must be an ExtraListView; a plain ListView there would fail the
    // class check.
    target.orderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", ExtraListView.class);
    target.tvGoodsPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvBangzhishuPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bangzhishu_price, "field 'tvBangzhishuPrice'", TextView.class);
    target.tvBangjifenPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bangjifen_price, "field 'tvBangjifenPrice'", TextView.class);
    target.tvCouponPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvWuliuPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_wuliu_price, "field 'tvWuliuPrice'", TextView.class);
    target.tvPayment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvPayPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvOrderNnmber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_nnmber, "field 'tvOrderNnmber'", TextView.class);
    target.tvOrderCreatTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_creat_time, "field 'tvOrderCreatTime'", TextView.class);
    target.tvPaymentTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    // The four tv_btn views are fetched here as fields and again below as click targets; both
    // lookups return the same view from source.
    target.tv_btn_01 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_01, "field 'tv_btn_01'", TextView.class);
    target.tv_btn_02 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_02, "field 'tv_btn_02'", TextView.class);
    target.tv_btn_03 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_03, "field 'tv_btn_03'", TextView.class);
    target.tv_btn_04 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_04, "field 'tv_btn_04'", TextView.class);
    target.tvLeftTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    // The ll_ containers are bound separately from the TextViews inside them, so the activity can
    // reach the container and its text independently.
    target.llOrderCreatTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_order_creat_time, "field 'llOrderCreatTime'", LinearLayout.class);
    target.llPaymentTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'llPaymentTime'", LinearLayout.class);
    target.llOrderNnmber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_order_nnmber, "field 'llOrderNnmber'", LinearLayout.class);
    target.llShowPayment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_show_payment, "field 'llShowPayment'", LinearLayout.class);
    // Lookup order has no effect, since each call searches source on its own; tvCenter and
    // tvStatus could sit anywhere in this block.
    target.tvCenter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llShowBangzhishu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_show_bangzhishu, "field 'llShowBangzhishu'", LinearLayout.class);
    target.llShowBangjifen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_show_bangjifen, "field 'llShowBangjifen'", LinearLayout.class);
    target.mRelativeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    // The field named MyScrollView takes the custom MyScrollView class, and the view with that id
    // must be of it.
    target.MyScrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'MyScrollView'", MyScrollView.class);
    // @OnClick's 2131296429 is no id of this app (0x7f09 is its string type) and onViewClicked has no case for it: nothing to bind
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_btn_01, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // re-enable has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the only thing that tells the four buttons apart inside the
        // shared onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_btn_02, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_btn_03, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each button gets its own listener instance, but all four call the same method with their own
    // view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_btn_04, "method 'onViewClicked'");
    viewOnViewClicked0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a second unbind sees null and throws
    // instead of clearing the views again.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; any activity code that
    // touches these fields after unbind gets null.
    target.ibBack = null;
    target.tvKefu = null;
    target.stateLayout = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.location = null;
    target.addressManage = null;
    target.tvWuliuInfo = null;
    target.ivWuliu = null;
    target.tvWuliuTime = null;
    target.addressWuliu = null;
    target.orderList = null;
    target.tvGoodsPrice = null;
    target.tvBangzhishuPrice = null;
    target.tvBangjifenPrice = null;
    target.tvCouponPrice = null;
    target.tvWuliuPrice = null;
    target.tvPayment = null;
    target.tvPayPrice = null;
    target.tvOrderNnmber = null;
    target.tvOrderCreatTime = null;
    target.tvPaymentTime = null;
    // The tv_btn fields are cleared here and their click listeners further down; both steps are
    // needed to release the buttons fully.
    target.tv_btn_01 = null;
    target.tv_btn_02 = null;
    target.tv_btn_03 = null;
    target.tv_btn_04 = null;
    target.tvLeftTime = null;
    target.llOrderCreatTime = null;
    target.llPaymentTime = null;
    target.llOrderNnmber = null;
    target.llShowPayment = null;
    target.tvCenter = null;
    target.tvStatus = null;
    target.llShowBangzhishu = null;
    target.llShowBangjifen = null;
    target.mRelativeLayout = null;
    target.MyScrollView = null;
    // The listeners are detached before the saved references are dropped, because each anonymous
    // listener holds target and would keep the activity reachable from the view.
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
    viewOnViewClicked0_3.setOnClickListener(null);
    viewOnViewClicked0_3 = null;
    viewOnViewClicked0_4.setOnClickListener(null);
    viewOnViewClicked0_4 = null;
  }
}
