/*
 * Shows a list of coupons passed in through the launching Intent, lets the user pick one, and
 * returns the pick as the activity result when Back is pressed. onCreate binds the views and then
 * calls initCouponsList. That method reads the "ClipCoupons" list and the "coupon_flag" extra,
 * preselects any coupon whose selFlag is "yes", and installs the adapter and a row click listener.
 * The chosen use_id, the parsed offset_price, the list size and useCouponFlag live in fields that
 * the click listener updates and TransferData packs into the result. The inner adapter reads
 * useCouponFlag and each item's selFlag to draw the check mark, so both must change before
 * notifyDataSetChanged.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CouponInfoBean;
import com.velnovel.youyibang.views.ExtraListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ClipCouponsSubmitorderActivity extends BaseActivity {

    @BindView(R.id.cancel)
    ImageView mCancel;

    @BindView(R.id.use_coupon)
    TextView useCoupon;
    @BindView(R.id.coupon_list)
    ExtraListView couponList;
    /**
     * Starts from the "coupon_flag" extra and is set true once a coupon is preselected or tapped.
     * It picks the icon on useCoupon and gates whether the adapter shows any check mark.
     */
    private boolean useCouponFlag;
    /**
     * use_id of the chosen coupon. It stays null when nothing is preselected or tapped, and is
     * returned as "use_id".
     */
    private String mAvailableCouponsId = null;
    /**
     * Offset price of the chosen coupon, parsed from its string. It stays 0.0 until a coupon is
     * chosen.
     */
    private double mAvailableCouponsOffsetPrice = 0.00;
    /**
     * Set only when the received list is non-empty, so an empty or missing list returns 0 as
     * "coupons_size".
     */
    private int mCouponsSize;
    private ArrayList<CouponInfoBean> couponInfo;
    private CouponListAdpter mCouponListAdpter;
    /**
     * clone() copy of the most recently chosen coupon; a CloneNotSupportedException leaves the
     * previous copy in place.
     */
    private CouponInfoBean mCouponInfoBean;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initCouponsList, because that method writes into
        // useCoupon and couponList.
        setContentView(initLayout());
        ButterKnife.bind(this);
        initCouponsList();
    }

    @Override
    public void initData() {
        pageName = "使用优惠券";
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.cancel, R.id.coupon_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void initCouponsList() {
        Drawable drawable;
        // A missing extra yields null, and then the icon, adapter and click listener are all
        // skipped.
        couponInfo = getIntent().getParcelableArrayListExtra("ClipCoupons");
        useCouponFlag = getIntent().getBooleanExtra("coupon_flag", false);
        if (couponInfo != null) {
            // The right-hand icon of useCoupon follows the incoming flag: shut_btn when true,
            // open_btn when false.
            if (useCouponFlag) {
                drawable = getResources().getDrawable(R.drawable.shut_btn);
            } else {
                drawable = getResources().getDrawable(R.drawable.open_btn);
            }
            // setCompoundDrawables draws nothing sized unless bounds are set, so the drawable's
            // minimum size is applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            useCoupon.setCompoundDrawables(null, null, drawable, null);
            if (couponInfo != null && couponInfo.size() > 0) {
                mCouponsSize = couponInfo.size();
                // Each coupon marked "yes" forces the flag on and overwrites the chosen id and
                // price, so if several are marked, the last one in the list wins.
                for (CouponInfoBean mCoupon : couponInfo) {
                    if ("yes".equals(mCoupon.selFlag)) {
                        useCouponFlag = true;
                        if (useCouponFlag) {
                            drawable = getResources().getDrawable(R.drawable.shut_btn);
                        } else {
                            drawable = getResources().getDrawable(R.drawable.open_btn);
                        }
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        useCoupon.setCompoundDrawables(null, null, drawable, null);
                        try {
                            mCouponInfoBean = (CouponInfoBean) mCoupon.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        mAvailableCouponsId = mCoupon.use_id;
                        // offset_price is a string here; a non-numeric value throws
                        // NumberFormatException.
                        mAvailableCouponsOffsetPrice = Double.parseDouble(mCoupon.offset_price);
                    }
                }
                // The adapter is given the same couponInfo list, so selFlag changes made in the
                // click listener appear after notifyDataSetChanged.
                mCouponListAdpter = new CouponListAdpter(this, R.layout.item_choose_coupon, couponInfo);
                couponList.setAdapter(mCouponListAdpter);
                mCouponListAdpter.notifyDataSetChanged();
            }

            couponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Every selFlag is cleared first, so only the tapped item ends up marked
                    // "yes".
                    for (CouponInfoBean bean : couponInfo) {
                        bean.selFlag = "no";
                    }

                    try {
                        mCouponInfoBean = (CouponInfoBean) couponInfo.get(position).clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    couponInfo.get(position).selFlag = "yes";
                    mAvailableCouponsId = couponInfo.get(position).use_id;
                    mAvailableCouponsOffsetPrice = Double.parseDouble(couponInfo.get(position).offset_price);
                    // A tap only ever turns the flag on; if it was already true, the icon is left
                    // unchanged.
                    if (!useCouponFlag) {
                        useCouponFlag = !useCouponFlag;
                        Drawable drawable;
                        if (useCouponFlag) {
                            drawable = getResources().getDrawable(R.drawable.shut_btn);
                        } else {
                            drawable = getResources().getDrawable(R.drawable.open_btn);
                        }
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        useCoupon.setCompoundDrawables(null, null, drawable, null);
                    }
                    // Redraws the rows so the check mark moves to the tapped coupon.
                    mCouponListAdpter.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });

        }
    }


    /**
     * Packs the chosen id, the offset price, the list size and the flag under result code 5116,
     * then finishes. For example, tapping a coupon whose offset_price is "10.5" returns
     * offset_price 10.5 and coupon_flag true.
     */
    private void TransferData() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("use_id", mAvailableCouponsId);
        bundle.putDouble("offset_price", mAvailableCouponsOffsetPrice);
        bundle.putInt("coupons_size", mCouponsSize);
        bundle.putBoolean("coupon_flag", useCouponFlag);
        intent.putExtras(bundle);
        setResult(5116, intent);
        finish();
    }

    /**
     * Binds each CouponInfoBean into an item_choose_coupon row, drawing the check mark from the
     * outer activity's useCouponFlag.
     */
    private class CouponListAdpter extends com.zhy.adapter.abslistview.CommonAdapter<CouponInfoBean> {
        public CouponListAdpter(Context context, int layoutId, ArrayList<CouponInfoBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, final CouponInfoBean item, final int position) {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            TextView tvPrice = viewHolder.getView(R.id.tv_price);
            TextView tvDes = viewHolder.getView(R.id.tv_des);
            TextView tvMd = viewHolder.getView(R.id.tv_md);
            TextView tvTitle = viewHolder.getView(R.id.tv_title);
            TextView tvTime = viewHolder.getView(R.id.tv_time);
            LinearLayout llNoMd = viewHolder.getView(R.id.ll_no_md);
            ImageView iv_choose = viewHolder.getView(R.id.iv_choose);

            // is_free 1 shows tvMd and hides llNoMd; any other value does the reverse.
            if (item.is_free == 1) {
                tvMd.setVisibility(View.VISIBLE);
                llNoMd.setVisibility(View.GONE);
            } else {
                tvMd.setVisibility(View.GONE);
                llNoMd.setVisibility(View.VISIBLE);
            }

            tvPrice.setText(item.offset_price + "");

            // An empty or zero order_price gets the any-amount label. Otherwise the minimum is
            // embedded, for example order_price "100" gives "满100可用".
            if (TextUtils.isEmpty(item.order_price) || Double.parseDouble(item.order_price) == 0) {
                tvDes.setText("任意金额");
            } else {
                tvDes.setText("满" + item.order_price + "可用");
            }
            tvTitle.setText(item.coupon_name + "");

            // start_time and stop_time are seconds, so they are multiplied by 1000 for
            // milliseconds, and dashes become dots. If either is empty, tvTime keeps whatever text
            // the row view already had.
            if (!TextUtils.isEmpty(item.start_time) && !TextUtils.isEmpty(item.stop_time)) {
                tvTime.setText((sdf.format(Long.parseLong(item.start_time) * 1000) + "至" + sdf.format(Long.parseLong(item.stop_time) * 1000)).replace("-", "."));
            }


            // A row is checked only when the flag is on and the item's selFlag is "yes".
            if (useCouponFlag && TextUtils.equals(item.selFlag, "yes")) {
                iv_choose.setBackgroundResource(R.drawable.choose_coupon_yes);
            } else {
                iv_choose.setBackgroundResource(R.drawable.choose_coupon_no);
            }


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hands the result over through TransferData, which finishes the activity, instead of
        // passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TransferData();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_clip_coupons;
    }

}
