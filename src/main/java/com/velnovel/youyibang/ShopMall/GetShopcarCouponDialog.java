/*
 * Shows a bottom-anchored, full-width dialog that lists cart coupons from a CouponShopcarListBean
 * in one or two lists. The constructor stores the activity and the bean. onCreate sets the layout
 * and window placement, records the dialog in getShopcarCouponDialog, and only then calls
 * initView, so each adapter receives a non-null dialog reference. initView picks the layout from
 * how many coupon groups the bean holds, and it wires the close button, which dismisses the
 * dialog.
 */
package com.velnovel.youyibang.ShopMall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CouponShopcarListBean;
import com.velnovel.youyibang.beans.ShareInfo;
import com.velnovel.youyibang.views.MyListview;

public class GetShopcarCouponDialog extends Dialog implements View.OnClickListener {
    /**
     * Null until onCreate assigns this, just before initView passes it to the adapters.
     */
    public GetShopcarCouponDialog getShopcarCouponDialog;
    TextView tvName;

    public ShopcarCouponAdapter shopcarCouponAdapter;
    private ShopcarCouponAdapter shopcarCouponAdapter2;

    private ImageView mIvClose;
    ScrollView scroll_view;
    TextView tvNameNo;
    MyListview mlv1, mlv2;
    private Activity context;
    private CouponShopcarListBean mCouponList;
    private String mDoctorId;
    private int mPageIndex = 1;
    private CommonCouponListAdapter mAdapter;

    /**
     * Only reachable through the public constructor, which always applies the translate-animation
     * dialog style.
     */
    private GetShopcarCouponDialog(Context context, int theme) {
        super(context, theme);
    }

    public GetShopcarCouponDialog(Activity context, CouponShopcarListBean couponList) {
        this(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
        mCouponList = couponList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopcar_coupon_layout);
        // Gravity BOTTOM together with MATCH_PARENT width and WRAP_CONTENT height pins the dialog
        // to the screen's lower edge, full width and only as tall as its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getShopcarCouponDialog = this;
        initView();
        initData();

    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        scroll_view = (ScrollView) findViewById(R.id.scroll_view);
        tvNameNo = (TextView) findViewById(R.id.tv_name_no);
        mlv1 = (MyListview) findViewById(R.id.mlv1);
        mlv2 = (MyListview) findViewById(R.id.mlv2);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mCouponList.getShare_info();
        // With exactly one group, only the first title and list are shown. With two, both lists
        // get adapters, built with 1 for the first group and 2 for the second. Any other count,
        // including zero, leaves both lists without adapters.
        if (mCouponList.getCoupon_infos().size() == 1) {
            tvName.setText(mCouponList.getCoupon_infos().get(0).getName());
            shopcarCouponAdapter = new ShopcarCouponAdapter(context, mCouponList.getCoupon_infos().get(0).getMy_coupon(), 1, mCouponList.getShare_info(), getShopcarCouponDialog);
            mlv1.setAdapter(shopcarCouponAdapter);
            tvNameNo.setVisibility(View.GONE);
            mlv2.setVisibility(View.GONE);
        } else if (mCouponList.getCoupon_infos().size() == 2) {
            tvNameNo.setVisibility(View.VISIBLE);
            mlv2.setVisibility(View.VISIBLE);
            tvName.setText(mCouponList.getCoupon_infos().get(0).getName());
            shopcarCouponAdapter = new ShopcarCouponAdapter(context, mCouponList.getCoupon_infos().get(0).getMy_coupon(), 1, mCouponList.getShare_info(), getShopcarCouponDialog);
            mlv1.setAdapter(shopcarCouponAdapter);

            tvNameNo.setText(mCouponList.getCoupon_infos().get(1).getName());
            shopcarCouponAdapter2 = new ShopcarCouponAdapter(context, mCouponList.getCoupon_infos().get(1).getMy_coupon(), 2, mCouponList.getShare_info(), getShopcarCouponDialog);
            mlv2.setAdapter(shopcarCouponAdapter2);
        }
        // Scrolls back to the top 100 ms later, giving the lists time to lay out, so the dialog
        // opens at its start rather than at a scrolled position.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll_view.scrollTo(0, 0);
            }
        }, 100);
        mIvClose.setOnClickListener(this);
    }

    /**
     * Returns early when the bean has no share info; otherwise it copies the title, description,
     * link and image into a ShareInfo.
     */
    public void shareGoods() {
        CouponShopcarListBean.ShareInfoBean shareInfo = mCouponList.getShare_info();
        if (shareInfo == null) {
            return;
        }
        ShareInfo shareInfo1 = new ShareInfo(shareInfo.getTitle(), shareInfo.getDescribe(), shareInfo.getLink(), shareInfo.getImage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭
                dismiss();
                break;
        }
        // Runs after the switch, so every click on a view using this listener is reported, not
        // just the close button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initData() {
    }
}
