/*
 * Binds the views of the order-payment-success screen into fields of OrderPaymentSuccessActivity
 * and later releases them, following ButterKnife's Unbinder contract. The constructor looks up
 * thirteen views by resource id from a root view and stores each one in the activity. unbind()
 * nulls those same thirteen fields. Construction must come first, and unbind may run only once,
 * because the binding forgets its target on the first call. No click listeners are attached here,
 * so unbinding only clears references.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

public class OrderPaymentSuccessActivity_ViewBinding implements Unbinder {
    private OrderPaymentSuccessActivity target;

    public OrderPaymentSuccessActivity_ViewBinding(OrderPaymentSuccessActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public OrderPaymentSuccessActivity_ViewBinding(OrderPaymentSuccessActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws at bind time
        // rather than leaving the field null.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        target.tvFengyou = Utils.findRequiredViewAsType(source, R.id.tv_fengyou, "field 'tvFengyou'", TextView.class);
        target.llFengyouNum = Utils.findRequiredViewAsType(source, R.id.ll_fengyou_num, "field 'llFengyouNum'", LinearLayout.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        target.tvToHome = Utils.findRequiredViewAsType(source, R.id.tv_to_home, "field 'tvToHome'", TextView.class);
        target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.llIsshow = Utils.findRequiredViewAsType(source, R.id.ll_isshow, "field 'llIsshow'", LinearLayout.class);
        target.mgvGoods = Utils.findRequiredViewAsType(source, R.id.mgv_goods, "field 'mgvGoods'", MyGridView.class);
    }

    @Override
    public void unbind() {
        OrderPaymentSuccessActivity target = this.target;
        // The target is read and cleared before anything else, so a second unbind fails fast with
        // this exception instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvCenter = null;
        target.tvKefu = null;
        target.mRelativeLayout = null;
        target.tvFengyou = null;
        target.llFengyouNum = null;
        target.tvPayMoney = null;
        target.tvDiscountMoney = null;
        target.tvToHome = null;
        target.tvLookOrder = null;
        target.ivBanner = null;
        target.llIsshow = null;
        target.mgvGoods = null;
    }
}
