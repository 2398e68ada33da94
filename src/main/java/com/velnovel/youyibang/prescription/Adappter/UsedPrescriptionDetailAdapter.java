/*
 * Lists the drug lines of one saved prescription on its detail screen. Each row shows its 1-based
 * number, name, spec, count and a usage line with a grey label. Edit and delete visibility come
 * from the static PrescriptionUsedDetailActivity.isshowEdit. Edit calls the activity's
 * getdrugyongliang and writes the drug's price, index values and spec id into static
 * PrescriptionBottomInfo fields before notifying the listener. Delete asks for confirmation, calls
 * the server, and on success refreshes the activity through its static prescriptionUsedDetail
 * reference.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.PrescriptionUsedDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.PrescriptionUsedDetailActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UsedPrescriptionDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor stores the caller's list by reference. getCount calls size() on it directly,
     * so it must not be null.
     */
    private List<PrescriptionUsedDetailBean.CommonRpDetailListBean> mHospitalList = new ArrayList<>();
    private OnAddBtnClickListener addbtnClickListener;

    public UsedPrescriptionDetailAdapter(Context mContext, List<PrescriptionUsedDetailBean.CommonRpDetailListBean> mHospitalList) {
        this.mContext = mContext;
        this.mHospitalList = mHospitalList;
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
        return position;
    }

    /**
     * Uses a ViewHolder kept in the row's tag. The position number is set before the null-item
     * check, so a null entry still shows its number.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedpre_detail, null);
            holder = new ViewHolder();
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);

            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_standard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.tv_usage = (TextView) convertView.findViewById(R.id.tv_usage);
            holder.tv_revice = (TextView) convertView.findViewById(R.id.tv_revice);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.ll_show = (LinearLayout) convertView.findViewById(R.id.ll_show);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_position.setText((position + 1) + ".");
        PrescriptionUsedDetailBean.CommonRpDetailListBean hospital = mHospitalList.get(position);
        // A null item returns the row with only the number updated. The other views keep whatever
        // they were last set to.
        if (hospital == null) return convertView;
        //设置相关信息
        if (!TextUtils.isEmpty(hospital.getRpCommonDrugName())) {
            holder.tv_title.setText(hospital.getRpCommonDrugName());
        } else {
            holder.tv_title.setText("");
        }
        if (!TextUtils.isEmpty(hospital.getRpSpecName())) {
            holder.tv_standard.setText(hospital.getRpSpecName());
        } else {
            holder.tv_standard.setText("");
        }
        // The count is shown only when it is above zero and a unit is present, e.g. count 3 shows
        // "X3". Otherwise the text is cleared.
        if (hospital.getCount() > 0 && !TextUtils.isEmpty(hospital.getExternalUnit())) {
            holder.tv_num.setText("X" + hospital.getCount());
        } else {
            holder.tv_num.setText("");
        }
        // Builds "用法：" plus parts each followed by ", ", except a dose with a unit, which is joined
        // straight to it; e.g. "用法：口服, 每日3次, 2片, 7天".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("用法：");
        if (!TextUtils.isEmpty(hospital.getUseType())) {
            stringBuffer.append(hospital.getUseType() + ", ");
        }
        if (!TextUtils.isEmpty(hospital.getPingCi())) {
            stringBuffer.append(hospital.getPingCi() + ", ");
        }
        if (!TextUtils.isEmpty(hospital.getJiLiang())) {
            stringBuffer.append(hospital.getJiLiang() + (TextUtils.isEmpty(hospital.getCountUnit()) ? ", " : ""));
        }
        if (!TextUtils.isEmpty(hospital.getCountUnit())) {
            stringBuffer.append(hospital.getCountUnit() + ", ");
        }
        if (hospital.getUseDrugDay() > 0) {
            stringBuffer.append(hospital.getUseDrugDay() + "天");
        }
        String usageStr = stringBuffer.toString();
        // Removes a trailing separator, e.g. "用法：口服, 每日3次, " becomes "用法：口服, 每日3次". With no parts
        // at all, the string stays "用法：".
        if (!TextUtils.isEmpty(usageStr) && usageStr.endsWith(", ")) {
            usageStr = usageStr.substring(0, usageStr.length() - 2);
        }
        SpannableStringBuilder spanStr = new SpannableStringBuilder(usageStr);
        // The first three characters are always the label "用法：", shown grey. The rest uses the
        // normal text colour. With only the label, the second span is the empty range 3 to 3.
        spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_888888)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)), 3, usageStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_usage.setText(spanStr);

        //根据条件显示控件
        if (PrescriptionUsedDetailActivity.isshowEdit == 1) {
            holder.tv_revice.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
        } else if (PrescriptionUsedDetailActivity.isshowEdit == 2) {

            if (mHospitalList.size() > 1) {

                holder.tv_revice.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.VISIBLE);
            } else if (mHospitalList.size() == 1) {
                holder.tv_revice.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.GONE);
            }
        }

        //修改按钮点击事件
        holder.tv_revice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 5 or more drugs, a limit dialog is shown instead of updating the bottom
                // fields. OnClickTextview is still called after either branch.
                if (PrescriptionBottomInfo.bottom_drugsize >= 5) {
                    ShowCommonDialogUtil.showCommonDialog_confirm(mContext, "提示", "不得超过5种药品", "关闭", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    String styalname = mHospitalList.get(position).getRpCommonDrugName();
                    //设置单个药品特有的属性
                    PrescriptionUsedDetailActivity.prescriptionUsedDetail.getdrugyongliang(mHospitalList.get(position));
                    // The price string must parse as a float. These static fields are shared with
                    // other screens that read PrescriptionBottomInfo.
                    PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mHospitalList.get(position).getRpCommonPrice());
                    PrescriptionBottomInfo.bottom_bangnum = mHospitalList.get(position).getRpCommonBangNum();
                    PrescriptionBottomInfo.bottom_bangscore = mHospitalList.get(position).getRpCommonBangScore();
                    PrescriptionBottomInfo.curdruspecid = mHospitalList.get(position).getSpecId() + "";

                }
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //删除按钮的点击事件
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog uses the part of the name before the first space, e.g. "阿莫西林 0.25g"
                // becomes "阿莫西林". A null name becomes an empty string.
                String styalname = mHospitalList.get(position).getRpCommonDrugName();
                if (styalname == null) {
                    styalname = "";
                } else if (styalname.contains(" ")) {
                    String[] strary = styalname.split(" ");
                    styalname = strary[0];
                }
                //显示提示信息
                ShowCommonDialogUtil.showCommonDialog_phonghasregister(mContext, "删除提示", "确定将" + styalname + "删除", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用删除的接口
                        getDeletePrescriptionDetail(mHospitalList.get(position).getDetailId() + "");
                        // The confirm button sends the delete using this row's detail id,
                        // converted to a string.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);
                // Records the delete tap itself, separately from the dialog button taps.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;

    }

    /**
     * Caches the row's views, which are looked up once when the row is inflated.
     */
    private class ViewHolder {
        TextView tv_num, tv_position, tv_title, tv_standard, tv_usage, tv_revice, tv_delete;
        LinearLayout ll_show;
    }

    /**
     * 当TextView被点击的时候监听
     */
    public interface OnAddBtnClickListener {
        /**
         * Receives the position of the row whose edit button was tapped.
         */
        void OnClickTextview(final int position);
    }

    /**
     * Stores the edit listener. While it is null, edit taps only update the shared fields and
     * record analytics.
     */
    public void setAddbtnClickListener(OnAddBtnClickListener onAddBtnClickListener) {
        addbtnClickListener = onAddBtnClickListener;
    }


    /**
     * 删除处方中的药品明细，成功后刷新详情页
     */
    public void getDeletePrescriptionDetail(final String rpdetailid) {

        // On code 0, the item is not removed here; the activity reloads instead. Non-zero codes
        // show the server's message, and network errors show a generic toast.
        HttpRequestUtils.getInstance().getDeletePrescriptionDetail(mContext, rpdetailid, new BaseCallback<PrescriptionUsedDetailBean>() {

            @Override
            public void onResponse(BaseResponseBean<PrescriptionUsedDetailBean> response, int id) {
                if (response.getCode() == 0) {

                    PrescriptionUsedDetailActivity.prescriptionUsedDetail.onRefresh();

                } else {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
