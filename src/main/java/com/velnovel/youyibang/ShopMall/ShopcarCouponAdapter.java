/*
 * Binds coupon beans to rows, each showing a formatted discount, the name, the validity in days, a
 * type label, and either a claim button or a status icon. For a coupon claimed by sharing, the
 * button calls the owning GetShopcarCouponDialog's shareGoods and records that coupon's id and
 * row. The state value passed to the constructor hides the claimed icon when it is 2.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CouponShopcarListBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopcarCouponAdapter extends BaseAdapter {
    /**
     * Its shareGoods runs when a share-to-claim button is tapped, so it must be non-null for such
     * rows.
     */
    private GetShopcarCouponDialog mGetShopcarCouponDialog;
    private List<CouponShopcarListBean.CouponInfosBean.MyCouponBean> mDrugDataList = new ArrayList<>();
    private Context mContext;
    private CouponShopcarListBean.ShareInfoBean mShareinfo;
    /**
     * positionNum and mycouponid hold the row and coupon id of the last share tap and are written
     * in that click handler.
     */
    private int positionNum = 0;
    private String mycouponid;
    /**
     * Fixed at construction; a value of 2 keeps the claimed icon hidden.
     */
    private int mState;

    public ShopcarCouponAdapter(Context context, List<CouponShopcarListBean.CouponInfosBean.MyCouponBean> drugDataList, int state, CouponShopcarListBean.ShareInfoBean shareinfo, GetShopcarCouponDialog getShopcarCouponDialog) {
        this.mContext = context;
        // Keeps the caller's list; the count and the binding both index into it.
        this.mDrugDataList = drugDataList;
        this.mState = state;
        this.mGetShopcarCouponDialog = getShopcarCouponDialog;
    }


    @Override
    public int getCount() {

        return mDrugDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDrugDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void getShareMyCoupon() {
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_consult_coupon, null);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);

            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_receive_or_use = (TextView) convertView.findViewById(R.id.tv_receive_or_use);
            holder.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new span builder is made on each bind; in SpanUtils each setter styles the text
        // appended just before it.
        SpanUtils sp = new SpanUtils();
        // The US locale forces '.' as the decimal separator for the split below, and grouping is
        // off so large amounts have no commas. The default format keeps at most three fraction
        // digits and drops trailing zeros, so "12.50" becomes "12.5".
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setGroupingUsed(false);

        // The offset price arrives as text; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        String format = nf.format(Double.parseDouble(mDrugDataList.get(position).getOffset_price()));
        String[] split = format.split("\\.");
        // With no fraction part, the row shows the currency sign at 14dp and then the bold
        // integer. Otherwise the dot and the fraction follow in bold at 19dp, so "12.5" shows 12
        // followed by .5.
        if (split.length < 2) {
            sp.append("\u00A5").setFontSize(14, true).append(split[0]).setBold();
        } else {
            sp.append("\u00A5").setFontSize(14, true).append(split[0]).setBold().append("." + split[1]).setFontSize(19, true).setBold();

        }

        holder.tv_price.setText(sp.create());
        holder.tv_desc.setText(mDrugDataList.get(position).getCoupon_name());

        holder.tv_time.setText("有效期： " + mDrugDataList.get(position).getExpiry_day() + "天");
        // Type codes 0, 1 and 2 map to the full-reduction, free-order and free-shipping labels.
        if (mDrugDataList.get(position).getCoupon_type() == 0) {
            holder.tv_type.setText("满减");
        } else if (mDrugDataList.get(position).getCoupon_type() == 1) {
            holder.tv_type.setText("免单");
        } else if (mDrugDataList.get(position).getCoupon_type() == 2) {
            holder.tv_type.setText("免邮");
        }
        // A claim flag of 0 means not yet claimed, so the button shows. A flag of 1 hides the
        // button and shows the status icon, unless the state is 2.
        if (mDrugDataList.get(position).getIs_get_coupon() == 0) {
            holder.iv_status.setVisibility(View.GONE);
            holder.tv_receive_or_use.setVisibility(View.VISIBLE);
        } else if (mDrugDataList.get(position).getIs_get_coupon() == 1) {
            holder.iv_status.setVisibility(View.VISIBLE);
            if (mState == 2) {
                holder.iv_status.setVisibility(View.GONE);
            }
            holder.tv_receive_or_use.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so a recycled row never keeps an earlier row's
        // position. "0" means a plain claim, whose tap is only tracked; "1" means claim by
        // sharing.
        if (mDrugDataList.get(position).is_share_coupon.equals("0")) {  //普通领取
            holder.tv_receive_or_use.setText("立即领券");
            holder.tv_receive_or_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (mDrugDataList.get(position).is_share_coupon.equals("1")) {   //分享领取
            holder.tv_receive_or_use.setText("分享领券");
            holder.tv_receive_or_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //分享我的优惠券
                    mGetShopcarCouponDialog.shareGoods();
                    mycouponid = mDrugDataList.get(position).getCoupon_id();
                    positionNum = position;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        return convertView;
    }


    private class ViewHolder {
        TextView tv_price, tv_type, tv_desc, tv_time;
        TextView tv_receive_or_use;
        ImageView iv_status;

    }
}
