/*
 * Binds CouponListBean items into coupon rows showing the price, the minimum-order label, the
 * name, the validity period and the receive or use state. Row taps on received coupons are
 * forwarded to a registered listener. The type set by setType, together with each coupon's
 * is_receive and banner, decides both whether a tap reaches onUseCoupon and whether the action
 * label is shown, so the click test and the visibility test mirror each other. Free coupons
 * replace the price with a bold label and hide the minimum-order text.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CouponListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommonCouponListAdapter extends CommonAdapter<CouponListBean> {
    private Context mContext;
    private boolean isShowReceiveEntrance = false;

    public CommonCouponListAdapter(Context context, int layoutId, List<CouponListBean> couponList) {
        super(layoutId, couponList);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        final CouponListBean couponBean = getData(position);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_receive = holder.getView(R.id.tv_receive_or_use);
        ImageView ivReceive = holder.getView(R.id.iv_status);
        // A new listener is attached on every bind, so it always refers to the coupon now shown in
        // this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a received coupon with a banner while type is 0 reaches onUseCoupon; the
                // tracking call runs for every tap.
                if (couponBean.getIs_receive() == 1 && couponBean.getBanner() != null && type == 0) {
                    if (mListener != null) {
                        mListener.onUseCoupon(couponBean);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // An empty or zero order_price gets the any-amount label. Otherwise, for example, "50"
        // gives "满50可用".
        if (TextUtils.isEmpty(couponBean.getOrder_price()) || Double.parseDouble(couponBean.getOrder_price()) == 0) {
            tv_type.setText("任意金额");
        } else {
            tv_type.setText("满" + couponBean.getOrder_price() + "可用");

        }
        tv_desc.setText(couponBean.getCoupon_name());

        // Received coupons, and those with expiry_day 0, show the fixed range (seconds times
        // 1000L, formatted yyyy.MM.dd). Otherwise a relative period is shown, for example
        // expiry_day 7 gives "有效期：7天".
        if (couponBean.getExpiry_day() == 0 || couponBean.getIs_receive() == 1) {
            tv_time.setText(sdf.format(couponBean.getStart_time() * 1000L) + "至" + sdf.format(couponBean.getStop_time() * 1000L));
        } else {
            tv_time.setText("有效期：" + couponBean.getExpiry_day() + "天");
        }

        ivReceive.setVisibility(couponBean.getIs_receive() == 1 ? View.VISIBLE : View.GONE);

        // INVISIBLE keeps the label's space. The label is hidden exactly when a received coupon's
        // tap would not reach onUseCoupon, that is, when there is no banner or type is not 0.
        tv_receive.setVisibility(couponBean.getIs_receive() == 1 && (couponBean.getBanner() == null || type != 0) ? View.INVISIBLE : View.VISIBLE);

        tv_receive.setText(couponBean.getIs_receive() == 1 ? "立即使用" : "立即领取");


        if (couponBean.getIs_free() == 1) {
            tv_type.setVisibility(View.GONE);
            tvPrice.setText("免单券");
            tvPrice.setTypeface(null, Typeface.BOLD);
        } else {
            tv_type.setVisibility(View.VISIBLE);


            // The ¥ sign at index 0 gets a 14dp size (true means dip units) and the rest is bold;
            // for example offset 20 gives "¥20" with "20" bold.
            SpannableString price = new SpannableString("¥" + couponBean.getOffset_price());
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            price.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            price.setSpan(styleSpan, 1, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(price);
        }

    }

    public boolean isShowReceiveEntrance() {
        return isShowReceiveEntrance;
    }

    public void setShowReceiveEntrance(boolean showReceiveEntrance) {
        isShowReceiveEntrance = showReceiveEntrance;
    }

    public interface OnGetCouponOrUseListener {

        /**
         * 领取优惠券成功
         */
        void onGetCouponSuccess(CouponListBean couponBean);

        /**
         * Called from a row tap, with the tapped row's coupon.
         */
        void onUseCoupon(CouponListBean couponBean);
    }

    /**
     * Null until setOnGetCouponOrUseListener is called; taps that pass the test are dropped while
     * it is null.
     */
    private OnGetCouponOrUseListener mListener;

    public void setOnGetCouponOrUseListener(OnGetCouponOrUseListener listener) {
        this.mListener = listener;
    }

    /**
     * 0 is the only value that lets a received coupon's tap reach onUseCoupon and keeps its action
     * label visible.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }


}
