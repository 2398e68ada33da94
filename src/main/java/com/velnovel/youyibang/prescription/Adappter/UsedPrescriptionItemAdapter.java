/*
 * Fills each row of a list of common-prescription drugs for an AdapterView, reusing row views
 * through a ViewHolder kept in the view's tag. getView picks one of four display cases per item:
 * out of stock first, then the if_show flag, then the cross-border flag. In every case it sets the
 * visibility of all three badge views, so a recycled row never keeps a badge from its previous
 * item. The title is built from goods name, drug name and form. Two of the cases add three
 * transparent leading characters and size a badge from a text line height, and the quantity text
 * is set the same way for all of them.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.UsedPrescriptionList;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用处方里面的适配器
 */

public class UsedPrescriptionItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which is then read directly
     * on every call rather than copied.
     */
    private List<UsedPrescriptionList.CommonRpDetailListBean> mHospitalList = new ArrayList<>();

    public UsedPrescriptionItemAdapter(Context context, List<UsedPrescriptionList.CommonRpDetailListBean> list) {
        mContext = context;
        mHospitalList = list;
    }

    @Override
    public int getCount() {
        return mHospitalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHospitalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches its five TextViews in a holder stored as the
        // view's tag; a recycled row reads that holder back, so no lookups are repeated.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedpre_item, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_quehuo = convertView.findViewById(R.id.tv_quehuo);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_dtp = convertView.findViewById(R.id.tv_dtp);
            holder.tv_quanqiugou = convertView.findViewById(R.id.tv_quanqiugou);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 判断是否有库存
        if (mHospitalList.get(position).getRpDrugStock() > 0) {
            //判断是否特殊商品 if_show
            if (mHospitalList.get(position).getEpCommonDrug().getIf_show() == -1) {
                // This branch is reached only with stock above zero and if_show equal to -1, and
                // it hides all three badges whatever isCrossBorder holds; stock of zero or less
                // never gets here because stock is tested before either flag.
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.GONE);
                String commName;
                // With an empty or null goods name the title is drug name plus form with no space
                // between them; otherwise it is goods name, a space, then both, so goods name "A",
                // drug name "B" and form "C" give "A BC".
                if (TextUtils.isEmpty(mHospitalList.get(position).getEpCommonDrug().getGoods_name())) {
                    commName = mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
                } else {
                    commName = mHospitalList.get(position).getEpCommonDrug().getGoods_name() + " "
                            + mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
                }
                holder.tv_title.setText(commName);
            } else {
                //判断是否是全球购商品（跨境商品） isCrossBorder
                if (mHospitalList.get(position).getEpCommonDrug().getIsCrossBorder() == 1) {
                    // Only a value of exactly 1 counts as cross-border; any other value falls to
                    // the plain branch below.
                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.VISIBLE);
                    String commName;
                    if (TextUtils.isEmpty(mHospitalList.get(position).getEpCommonDrug().getGoods_name())) {
                        commName = mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
                    } else {
                        commName = mHospitalList.get(position).getEpCommonDrug().getGoods_name() + " "
                                + mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
                    }
                    // The three leading characters are placeholder text; the span below paints
                    // them with ARGB 0, which is fully transparent, so they keep their width at
                    // the start of the title but cannot be seen.
                    SpannableStringBuilder ssb = new SpannableStringBuilder("缩进1" + commName);
                    //字体颜色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0x00000000);
                    // The span covers indices 0 up to but not including 3, exactly the three
                    // placeholder characters; INCLUSIVE_EXCLUSIVE means text inserted at the very
                    // start would take the span too, while text after it would not.
                    ssb.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(ssb);
                    // 为全球购图片设置宽高
                    RelativeLayout.LayoutParams imageViewLp = (RelativeLayout.LayoutParams) holder.tv_quanqiugou.getLayoutParams();
                    // The cast above holds only while the badge's parent in the row layout is a
                    // RelativeLayout. Height is the title's line height minus 2dp in pixels, and
                    // width is 9/4 of that height with integer division, so a 60px line with 2dp
                    // equal to 6px gives a 54px tall, 121px wide badge.
                    imageViewLp.height = holder.tv_title.getLineHeight() - DeviceUtils.dip2px(mContext, 2);
                    imageViewLp.width = imageViewLp.height * 9 / 4;
                    holder.tv_quanqiugou.setLayoutParams(imageViewLp);

                } else {
                    //不是全球购商品
                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.GONE);
                    String commName;
                    if (TextUtils.isEmpty(mHospitalList.get(position).getEpCommonDrug().getGoods_name())) {
                        commName = mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
                    } else {
                        commName = mHospitalList.get(position).getEpCommonDrug().getGoods_name() + " "
                                + mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
                    }
                    holder.tv_title.setText(commName);
                }
            }
        } else {
            //无库存
            holder.tv_quehuo.setVisibility(View.VISIBLE);
            // With no stock only the out-of-stock badge is shown, and the title gets the same
            // transparent three-character prefix as the cross-border case.
            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            String commName;
            if (TextUtils.isEmpty(mHospitalList.get(position).getEpCommonDrug().getGoods_name())) {
                commName = mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
            } else {
                commName = mHospitalList.get(position).getEpCommonDrug().getGoods_name() + " "
                        + mHospitalList.get(position).getEpCommonDrug().getDrugName() + mHospitalList.get(position).getEpCommonDrug().getForm();
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder("缩进1" + commName);
            //字体颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0x00000000);
            ssb.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(ssb);

            // 为缺货图片设置宽高
            RelativeLayout.LayoutParams imageViewLp = (RelativeLayout.LayoutParams) holder.tv_quehuo.getLayoutParams();
            // Here the height comes from the out-of-stock badge's own line height, then the same
            // minus-2dp and 9/4 width rule is applied.
            imageViewLp.height = holder.tv_quehuo.getLineHeight() - DeviceUtils.dip2px(mContext, 2);
            imageViewLp.width = imageViewLp.height * 9 / 4;
            holder.tv_quehuo.setLayoutParams(imageViewLp);
        }

        // Runs after every case, so a count of 2 shows as "x 2".
        holder.tv_num.setText("x " + mHospitalList.get(position).getCount());

        return convertView;
    }

    /**
     * Holds a row's views so getView can fill a recycled row without calling findViewById again.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_num;
        TextView tv_quehuo;
        TextView tv_dtp;//dtp商品
        TextView tv_quanqiugou;//全球购商品
    }

}
