/*
 * Drives a list of saved prescriptions. Each row shows the name, a price with two decimals, an
 * optional index value, a nested list of the prescription's drugs, and cross-border tax or hint
 * information. Tapping the add button calls getcheckRpInfo. It asks the server whether the
 * e-prescription slip already holds drugs, then opens the prescribing screen either directly or
 * after a confirm dialog. Tapping the detail area logs an analytics event and opens the detail
 * screen. Taps on the tax row go, with the row position, to the listener set through
 * setAddbtnClickListener.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CheckPrescribingBean;
import com.velnovel.youyibang.beans.UsedPrescriptionList;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.MyListview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UsedPrescriptionAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference: the constructor and updateDataSource store the caller's list, so later
     * changes to it show up after the next notify.
     */
    private List<UsedPrescriptionList> mHospitalList = new ArrayList<>();
    /**
     * Uses UsedMedAdapter's listener type, but this adapter only ever calls OnClickTaxDuesText on
     * it. While it is null, taps on the tax row do nothing beyond analytics.
     */
    public UsedMedAdapter.OnAddBtnClickListener addbtnClickListener;

    public UsedPrescriptionAdapter(Context mContext, List<UsedPrescriptionList> mHospitalList) {
        this.mContext = mContext;
        this.mHospitalList = mHospitalList;
    }

    /**
     * Replaces the list reference and redraws. A null list shows no rows, because getCount returns
     * 0 in that case.
     */
    public void updateDataSource(List<UsedPrescriptionList> mhospitalList) {
        this.mHospitalList = mhospitalList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null != mHospitalList ? mHospitalList.size() : 0;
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
     * Rows are recycled, so each branch below sets the visibility of every view it toggles.
     * Otherwise a reused row would keep the state of the row it last showed.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedpre, null);
            holder = new ViewHolder();
            holder.tv_prescribingname = (TextView) convertView.findViewById(R.id.tv_prescribingname);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_point = (TextView) convertView.findViewById(R.id.tv_point);
            holder.tv_pointtext = (TextView) convertView.findViewById(R.id.tv_pointtext);
            holder.tv_addto_prescription = (TextView) convertView.findViewById(R.id.tv_addto_prescription);
            holder.tv_addto_prescription_no = (TextView) convertView.findViewById(R.id.tv_addto_prescription_no);
            holder.xlv_used_prescription_item = (MyListview) convertView.findViewById(R.id.xlv_used_prescription_item);
            holder.ll_detail = (LinearLayout) convertView.findViewById(R.id.ll_detail);
            holder.ll_quanqiugou = (LinearLayout) convertView.findViewById(R.id.ll_quanqiugou);
            holder.tv_taxdues = (TextView) convertView.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = (TextView) convertView.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = (LinearLayout) convertView.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = (LinearLayout) convertView.findViewById(R.id.ll_show_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The "##0.00" pattern always gives two decimals, e.g. 5 becomes "5.00" and 12.5 becomes
        // "12.50". The if_show check below may later overwrite this with "--".
        DecimalFormat formate = new DecimalFormat("##0.00");
        holder.tv_price.setText(formate.format(mHospitalList.get(position).getRpAmount()) + "");
        holder.tv_prescribingname.setText(mHospitalList.get(position).getRpName());
        //设置显示邦指数
        if (mHospitalList.get(position).isShow_bzs()) {
            if (mHospitalList.get(position).getRpBangNumAmount() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);
                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText(mHospitalList.get(position).getRpBangNumAmount() + "");
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.GONE);
                holder.tv_point.setVisibility(View.GONE);
            }

        } else {
            holder.tv_pointtext.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.GONE);
        }

        // Turning off touch and focus on the nested list keeps it from swallowing taps. Row taps
        // then reach ll_detail and the add button.
        holder.xlv_used_prescription_item.setFocusable(false);
        holder.xlv_used_prescription_item.setClickable(false);
        holder.xlv_used_prescription_item.setPressed(false);
        holder.xlv_used_prescription_item.setEnabled(false);

        // In this adapter the add button is always visible and its "no" counterpart is always
        // hidden.
        holder.tv_addto_prescription.setVisibility(View.VISIBLE);
        holder.tv_addto_prescription_no.setVisibility(View.GONE);
        // Listeners are reattached on every bind and capture this call's final position. A
        // recycled row therefore never acts on its previous item.
        holder.tv_addto_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's id is passed as a string and reused as cid when navigating.
                getcheckRpInfo(mHospitalList.get(position).getId() + "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SendSensorsDataUtils.getInstance().sendEvent("usePrescriptionClick", "开药页");
                JumpUtils.startPrescriptionUsedDetailAction(mContext, mHospitalList.get(position).getId() + "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);


            }
        });


        //设置处方中的药品列表
        if (mHospitalList.get(position).getCommonRpDetailList() != null && mHospitalList.get(position).getCommonRpDetailList().size() > 0) {
            UsedPrescriptionItemAdapter itemAdapter = new UsedPrescriptionItemAdapter(mContext, mHospitalList.get(position).getCommonRpDetailList());
            holder.xlv_used_prescription_item.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        } else {
            holder.xlv_used_prescription_item.setAdapter(null);
        }
        //设置全球购显示
        //第一个药品的if_show为-1时不显示价格，只显示提示信息；全球购单时显示税费信息
        if (mHospitalList.get(position).getCommonRpDetailList() != null && mHospitalList.get(position).getCommonRpDetailList().size() > 0 &&
                mHospitalList.get(position).getCommonRpDetailList().get(0) != null && mHospitalList.get(position).getCommonRpDetailList().get(0).getEpCommonDrug() != null
                && mHospitalList.get(position).getCommonRpDetailList().get(0).getEpCommonDrug().getIf_show() == -1
                ) {
            // This check runs before the cross-border one. A first drug with if_show of -1
            // therefore hides the tax row even on a cross-border prescription, and replaces the
            // price with "--".
            holder.ll_quanqiugou.setVisibility(View.GONE);
            holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
            holder.tv_price.setText("--");
        } else if (mHospitalList.get(position).getIsCrossBorder() == 1) {
            holder.ll_quanqiugou.setVisibility(View.VISIBLE);
            holder.ll_show_hintinfo.setVisibility(View.GONE);
            // A BearTaxesType of 1 shows the duty-free text. Any other value shows the estimated
            // tax appended after "¥".
            if (mHospitalList.get(position).getBearTaxesType() == 1) {
                holder.tv_taxdues.setText("免进口税");
            } else {
                holder.tv_taxdues.setText("预计另付进口税" + "¥" + mHospitalList.get(position).getRpTaxDues());
            }
            // This listener is only attached in this branch. The other branches hide the row, so a
            // listener left from an earlier bind cannot be reached.
            holder.ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addbtnClickListener != null) {
                        addbtnClickListener.OnClickTaxDuesText(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.ll_quanqiugou.setVisibility(View.GONE);
            holder.ll_show_hintinfo.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Holds the views looked up once when a row is inflated, stored in the row's tag.
     */
    private class ViewHolder {
        TextView tv_prescribingname, tv_price, tv_point, tv_pointtext, tv_taxdues, tv_taxduestexturl, tv_addto_prescription, tv_addto_prescription_no;
        LinearLayout ll_detail, ll_quanqiugou, ll_show_hintinfo, ll_show_info;
        MyListview xlv_used_prescription_item;
    }

    /**
     * 检查电子处方笺中是否已有药品，以判断是否需要确认覆盖
     *
     * @param cid 常用处方id
     */
    public void getcheckRpInfo(final String cid) {

        // The request is asynchronous and is sent without cid; cid is only captured for
        // navigation. On code 0, a HaveRpInfoFlag of 0 jumps straight to the prescribing screen,
        // and 1 asks for confirmation first. A null bean or any other flag does nothing. Network
        // errors reach the empty onError and give no feedback.
        HttpRequestUtils.getInstance().getcheckRpInfo(mContext, new BaseCallback<CheckPrescribingBean>() {

            @Override
            public void onResponse(BaseResponseBean<CheckPrescribingBean> response, int id) {
                if (response.getCode() == 0) {

                    CheckPrescribingBean check = response.getDataParse(CheckPrescribingBean.class);
                    if (null != check) {
                        if (check.getHaveRpInfoFlag() == 0) {
                            //可以进行覆盖操作
                            JumpUtils.startPrescribingDetailAction(mContext, cid);

                        } else if (check.getHaveRpInfoFlag() == 1) {
                            //不能走删除电子处方笺，要弹出提示框让医生确定。
                            ShowCommonDialogUtil.showCommonDialog_phonghasregister(mContext, "提示", "电子处方笺中已有药品，是否使用\n该处方进行覆盖？", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming opens the same screen as the flag-0 path, with
                                    // the same cid. Cancelling only records the click.
                                    JumpUtils.startPrescribingDetailAction(mContext, cid);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                }
                            }, "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, true, 0.75f);
                        }

                    }

                } else {

                    // Any non-zero code shows the server's message as a short toast.
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Stores the listener used for tax-row taps. Passing null turns that forwarding off.
     */
    public void setAddbtnClickListener(UsedMedAdapter.OnAddBtnClickListener onAddBtnClickListener) {

        addbtnClickListener = onAddBtnClickListener;
    }
}
