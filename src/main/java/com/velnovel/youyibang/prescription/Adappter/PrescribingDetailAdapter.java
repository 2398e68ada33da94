/*
 * Binds a list of prescription drug rows (RpInfosBean) to list-item views. Each row shows its
 * index, name, spec, count and a two-color usage line, plus edit and delete buttons whose
 * visibility follows the static PrescribingDetailActivity.isshowEdit flag. Both handlers branch on
 * the source string. For "chat" they hand the row to PrescribingDetailActivity.prescribingDetail.
 * Otherwise edit copies the row's price and bang values into static PrescriptionBottomInfo fields
 * and calls the optional OnAddBtnClickListener, and delete sends an update request whose reply
 * rebuilds the list in place.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.velnovel.youyibang.beans.PrescribingDetailBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.PrescribingDetailActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrescribingDetailAdapter extends BaseAdapter {
    /**
     * Rows in display order. This is the same list object the constructor receives, so
     * getDeletePrescriptionDetail's clear and addAll change the caller's list as well.
     */
    private List<PrescribingDetailBean.RpInfosBean> mHospitalList = new ArrayList<>();
    private Context mContext;
    private OnAddBtnClickListener addbtnClickListener;
    /**
     * Compared with "chat" in both click handlers to pick the edit and delete path; any other
     * value, including null, takes the non-chat path.
     */
    private String source;

    public PrescribingDetailAdapter(Context mContext, List<PrescribingDetailBean.RpInfosBean> historyList,String source) {
        this.mContext = mContext;
        this.mHospitalList = historyList;
        this.source = source;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row view is inflated and its children cached in a ViewHolder tag only when there is no
        // view to recycle. Recycled views reuse the tag, so every text below must be reset for
        // each position.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedpre_detail, null);

            viewHolder = new ViewHolder();
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_standard = (TextView) convertView.findViewById(R.id.tv_standard);
            viewHolder.tv_usage = (TextView) convertView.findViewById(R.id.tv_usage);
            viewHolder.tv_revice = (TextView) convertView.findViewById(R.id.tv_revice);
            viewHolder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);

            viewHolder.ll_show = (LinearLayout) convertView.findViewById(R.id.ll_show);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The index is set before the null check, so even a null row shows its number; position 0
        // shows "1.".
        viewHolder.tv_position.setText(position + 1 + ".");
        final PrescribingDetailBean.RpInfosBean goods = mHospitalList.get(position);
        // A null row returns early, leaving the other texts and the listeners from whatever row
        // the recycled view last showed.
        if (null == goods) {
            return convertView;
        }

        // Empty values are written as "" rather than skipped, so a recycled view drops the
        // previous row's text.
        if(!TextUtils.isEmpty(goods.getRpCommonDrugName())) {
            viewHolder.tv_title.setText(goods.getRpCommonDrugName());
        }else {
            viewHolder.tv_title.setText("");
        }

        if(!TextUtils.isEmpty(goods.getRpSpecName())) {
            viewHolder.tv_standard.setText(goods.getRpSpecName());
        }else {
            viewHolder.tv_standard.setText("");
        }


        // The count shows only when it is positive and an external unit exists; count 3 gives
        // "X3". The unit itself is not displayed here.
        if(goods.getCount() > 0 && !TextUtils.isEmpty(goods.getExternalUnit())) {
            viewHolder.tv_num.setText("X"+goods.getCount());
        }else {
            viewHolder.tv_num.setText("");
        }

        // Builds "用法：" followed by each non-empty part with ", " after it. Type 口服, frequency
        // 每日三次, amount 2, unit 片 and 7 days give "用法：口服, 每日三次, 2片, 7天".
        StringBuffer sb = new StringBuffer();
        sb.append("用法：");
        if (!TextUtils.isEmpty(goods.getUseType())) {
            sb.append(goods.getUseType()+", ");//煎法
        }
        if (!TextUtils.isEmpty(goods.getPingCi())) {
            sb.append(goods.getPingCi()+", ");//频次
        }
        if (!TextUtils.isEmpty(""+goods.getJiLiang())) {
            // The amount takes its own ", " only when no unit follows. With a unit, the unit line
            // below supplies the separator, so the pair reads "2片, ".
            sb.append(goods.getJiLiang() + (TextUtils.isEmpty(goods.getUnit()) ? ", " : ""));//计量
        }
        if (!TextUtils.isEmpty(goods.getUnit())) {
            sb.append(goods.getUnit()+", ");//计量单位
        }
        if (goods.getUseDrugDay() > 0) {
            sb.append(goods.getUseDrugDay() + "天");//疗程
        }
        String content = sb.toString();
        if(!TextUtils.isEmpty(content)) {
            if(content.endsWith(", ")) {
                // Each part but an amount with a unit ends with ", ", so the final separator is cut off.
                // Example: "用法：口服, 2片, 7天" keeps its inner commas, and "用法：口服, " becomes "用法：口服".
                content = content.substring(0,content.length() - 2);
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The first three characters are exactly the "用法：" prefix and are colored grey; the rest
        // uses the normal text color. The content always keeps that prefix, so the second span's
        // end never falls below its start.
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_888888)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color)), 3, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tv_usage.setText(builder);

        // Only the values 1 and 2 change the edit and delete buttons. Any other value leaves
        // whatever visibility the recycled view had.
        if (PrescribingDetailActivity.isshowEdit==1){
            viewHolder.tv_revice.setVisibility(View.GONE);
            viewHolder.tv_delete.setVisibility(View.GONE);
        }else if (PrescribingDetailActivity.isshowEdit==2){
            viewHolder.tv_revice.setVisibility(View.VISIBLE);
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
        }


        // The handlers capture position and read mHospitalList at click time, so they act on
        // whatever row then sits at that index.
        viewHolder.tv_revice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // For "chat", the activity receives the drug name with "" appended, so a null name
                // arrives as "null", together with the row.
                if("chat".equals(source)){

                    String drugname = mHospitalList.get(position).getRpCommonDrugName() + "";

                    PrescribingDetailActivity.prescribingDetail.getdrugyongliang(drugname,mHospitalList.get(position));

                }else {
                    //从处方单
                    mHospitalList.get(position).getRpCommonDrugName();
                    // The non-chat path passes the row alone. It then stores the row's price, bang
                    // values and spec id in static PrescriptionBottomInfo fields before calling
                    // the listener. The price string must parse as a float, or parseFloat throws.
                    PrescribingDetailActivity.prescribingDetail.getdrugyongliang(mHospitalList.get(position));
                    //当前药品的价格
                    PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mHospitalList.get(position).getRpCommonPrice());
                    //当前药品的邦可
                    PrescriptionBottomInfo.bottom_bangnum = mHospitalList.get(position).getRpCommonBangNum();
                    //当前药品的邦分
                    PrescriptionBottomInfo.bottom_bangscore = mHospitalList.get(position).getRpCommonBangScore();
                    //当前选中药品的specid
                    PrescriptionBottomInfo.curdruspecid = mHospitalList.get(position).getSpecId() + "";
                    // The listener is optional and receives the clicked position only after the
                    // static fields are set.
                    if (addbtnClickListener != null){
                        addbtnClickListener.OnClickTextview(position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String drugName = mHospitalList.get(position).getRpCommonDrugName();

                // Only the text before the first space goes into the confirm message, so "阿莫西林
                // 0.25g" becomes "阿莫西林".
                if(drugName.contains(" ")){
                    String[] split = drugName.split(" ");
                    drugName = split[0];
                }
                String final_themName = drugName;
                ShowCommonDialogUtil.showCommonDialog_phonghasregister(mContext,
                        "删除提示", "确定将" + final_themName + "删除" , "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On confirm, chat rows are removed by the activity. Other rows go
                                // through getDeletePrescriptionDetail with the row's fields turned
                                // into strings and isDelete set to "1".
                                if ("chat".equals(source)) {
                                    PrescribingDetailActivity.prescribingDetail.prescriptionDeleteDrug(mHospitalList.get(position));

                                } else {
                                    getDeletePrescriptionDetail(mHospitalList.get(position).getSpecId() + "", mHospitalList.get(position).getCount()+"", mHospitalList.get(position).getJiLiang()+"", mHospitalList.get(position).getPingCi()+"", mHospitalList.get(position).getUseType()+"", mHospitalList.get(position).getCountUnit(), mHospitalList.get(position).getUseDrugDay()+"", "1");
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, true, 0.75f);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        return convertView;
    }

    private class ViewHolder {
        TextView tv_num;//x1
        TextView tv_position;
        TextView tv_title;//药品通用名
        TextView tv_standard;//药品数量（1克*3瓶） （规格）
        TextView tv_usage;//用法
        TextView tv_revice;//修改
        TextView tv_delete;//删除

        LinearLayout ll_show;
    }

    public void setAddbtnClickListener(OnAddBtnClickListener addbtnClickListener ) {
        this.addbtnClickListener = addbtnClickListener;
    }
    public interface OnAddBtnClickListener
    {
        void OnClickTextview(final int pos);
    }


    /**
     * Posts the given drug fields to getRpInfoByUpdateUseType and, on response code 0, replaces
     * the list's contents with the returned RpInfos. An empty or null result calls onHidePost and
     * a non-empty one calls onShowPost. A non-zero code shows the server message, and a network
     * error shows a delete-failed toast; in both cases the list is left unchanged.
     */
    public void getDeletePrescriptionDetail(String specId, String count, String jiLiang, String pingCi, String useType, String countUnit, String useDrugDay,String isDelete) {
        HttpRequestUtils.getInstance().getRpInfoByUpdateUseType(mContext, specId, count,jiLiang,pingCi,useType,countUnit,useDrugDay,isDelete, new BaseCallback<PrescribingDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescribingDetailBean> response, int id) {
                if (response.getCode() == 0) {
                    PrescribingDetailBean dataParse = response.getDataParse(PrescribingDetailBean.class);
                    // A null parsed body leaves both the list and the activity untouched.
                    if (dataParse != null) {
                        List<PrescribingDetailBean.RpInfosBean> rpInfos = dataParse.getRpInfos();
                        if (rpInfos != null) {
                            if(rpInfos.size() == 0){
                                PrescribingDetailActivity.prescribingDetail.onHidePost();
                            }else{
                                PrescribingDetailActivity.prescribingDetail.onShowPost();
                            }
                            mHospitalList.clear();
                            mHospitalList.addAll(rpInfos);
                            notifyDataSetChanged();
                        }else {
                            PrescribingDetailActivity.prescribingDetail.onHidePost();
                            mHospitalList.clear();
                            notifyDataSetChanged();
                        }

                    }
                } else {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
