/*
 * initView hides tvKefu, llFengyouNum, ivBanner and llIsshow, fills the paid amount and the saving
 * from the intent's extras, and wires three exits that each finish this screen. tvToHome opens
 * ShopHomeActivity, and tvLookOrder opens OrderDetailsActivity with the same order_id.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

/**
 * An order's payment went through ("order_id", amount "pay_money", saving "discount_money"): back
 * to the mall or on to the order.
 */
public class OrderPaymentSuccessActivity extends BaseActivity {
    ImageButton ibBack;
    TextView tvCenter;
    TextView tvKefu;
    RelativeLayout mRelativeLayout;
    TextView tvFengyou;
    LinearLayout llFengyouNum;
    TextView tvPayMoney;
    TextView tvDiscountMoney;
    TextView tvToHome;
    TextView tvLookOrder;
    ImageView ivBanner;
    LinearLayout llIsshow;
    MyGridView mgvGoods;

    @Override
    public int initLayout() {
        return R.layout.activity_order_payment_success;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvCenter.setText("支付成功");
        tvKefu.setVisibility(View.GONE);
        llFengyouNum.setVisibility(View.GONE);
        ivBanner.setVisibility(View.GONE);
        llIsshow.setVisibility(View.GONE);
        String payMoney = getIntent().getStringExtra("pay_money");
        // A missing or empty pay_money leaves the text blank rather than showing a bare currency
        // sign; "12.50" shows as ¥12.50.
        tvPayMoney.setText(TextUtils.isEmpty(payMoney) ? "" : "¥" + payMoney);
        String discount = getIntent().getStringExtra("discount_money");
        // With no discount_money the line is hidden, not just left blank.
        tvDiscountMoney.setVisibility(TextUtils.isEmpty(discount) ? View.GONE : View.VISIBLE);
        tvDiscountMoney.setText(TextUtils.isEmpty(discount) ? "" : "已优惠¥" + discount);
        ibBack.setOnClickListener(v -> finish());
        tvToHome.setOnClickListener(v -> {
            startActivity(new Intent(this, ShopHomeActivity.class));
            finish();
        });
        tvLookOrder.setOnClickListener(v -> {
            // order_id is passed on unchanged, so the details screen gets whatever this screen was
            // started with, null included.
            startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("order_id", getIntent().getStringExtra("order_id")));
            finish();
        });
    }
}
