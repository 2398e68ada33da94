/*
 * Binds video-prescription drug rows (DrugsBean) to list-item views showing index, title, count,
 * usage or special decoction text, remark and a separator, with the layout chosen by the static
 * Localstr.rpType. Edit and delete buttons follow PrescribingVideoDetailActivity.isshowEdit. Both
 * hand the bound row to a PrescribingVideoDetailAdapterListener, and delete does so only after a
 * confirm dialog. setmHospitalList swaps in a new list, while getDeletePrescriptionDetail sends an
 * update request and empties the list on success.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.XTextUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.PrescribingDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrescribingVideoDetailAdapter extends BaseAdapter {
    /**
     * Held by reference, so the clear in getDeletePrescriptionDetail empties the caller's list as
     * well.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> mHospitalList = new ArrayList<>();
    private Context mContext;
    /**
     * Optional. When null, the edit and confirmed-delete clicks only record the click event.
     */
    private PrescribingVideoDetailAdapterListener listener;

    public PrescribingVideoDetailAdapter(Context mContext, List<PrescribingVideoDetailBean.DrugsBean> historyList) {
        this.mContext = mContext;
        this.mHospitalList = historyList;
    }
    /**
     * Replaces the list reference rather than copying it, then redraws all rows.
     */
    public void setmHospitalList(List<PrescribingVideoDetailBean.DrugsBean> mHospitalList){
        this.mHospitalList = mHospitalList;
        notifyDataSetChanged();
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
        // Child views are looked up once per inflated view and cached in the tag. Recycled views
        // reuse them, so text set for one row stays unless it is overwritten below.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedpre_video_detail, null);

            viewHolder = new ViewHolder();
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_usage = (TextView) convertView.findViewById(R.id.tv_usage);
            viewHolder.tv_revice = (TextView) convertView.findViewById(R.id.tv_revice);
            viewHolder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            viewHolder.ll_show = (LinearLayout) convertView.findViewById(R.id.ll_show);
            viewHolder.tv_sep_bg = (TextView) convertView.findViewById(R.id.tv_sep_bg);
            viewHolder.tv_dotte = (TextView) convertView.findViewById(R.id.tv_dotte);
            viewHolder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or empty list yields a null row. That skips all text binding but still sets the
        // separator, the button visibility and the listeners.
        final PrescribingVideoDetailBean.DrugsBean drugsBean = mHospitalList == null || mHospitalList.size() <= 0 ? null : mHospitalList.get(position) ;
        if (drugsBean!=null){
            // The title joins name and common name with no separator, so "阿莫西林" and "胶囊" give
            // "阿莫西林胶囊". With no name, the common name is used alone.
            if (drugsBean.getName() !=null &&!TextUtils.isEmpty(drugsBean.getName())) {
                if (drugsBean.getCommonName() !=null &&!TextUtils.isEmpty(drugsBean.getCommonName())){

                    viewHolder.tv_title.setText(drugsBean.getName()+drugsBean.getCommonName());
                }else  viewHolder.tv_title.setText(drugsBean.getName());
            }else  viewHolder.tv_title.setText(drugsBean.getCommonName());

            // The count is always shown, even when zero; num 2 gives "X2".
            viewHolder.tv_num.setText("X" + drugsBean.getNum());

            String usage = TextUtils.isEmpty(drugsBean.getUsageName())?"":drugsBean.getUsageName();
            String rate = TextUtils.isEmpty(drugsBean.getRateName())?"":drugsBean.getRateName();
            String useUnit = TextUtils.isEmpty(drugsBean.getUnitName())?"":drugsBean.getUnitName();
            String form = TextUtils.isEmpty(drugsBean.getForm())?"":drugsBean.getForm();
            String useUnitValue = XTextUtils.removeDecimalPoint(drugsBean.getUseUnitValue());
            // A zero or empty dose value becomes "", so "0" never shows before the unit.
            useUnitValue = TextUtils.isEmpty(useUnitValue) || "0".equals(useUnitValue) ?"":useUnitValue;
            String theNote = TextUtils.isEmpty(drugsBean.getDrugRemark())?"":drugsBean.getDrugRemark();
            // The remark is set for every row but hidden below when rpType is 1.
            viewHolder.tv_remark.setText("备注："+theNote);
            viewHolder.tv_dotte.setText(String.valueOf(position+1)+".");
            // rpType 1 shows only the special decoction text and appends the form to the title.
            // Other values show usage, frequency and dose together with the remark.
            if (Localstr.rpType == 1){
                //只显示特殊煎法
                viewHolder.tv_remark.setVisibility(View.GONE);
                viewHolder.tv_usage.setText("特殊煎法："+usage);
                // Reads back the title set just above, so the form follows it after one space;
                // title "阿莫西林" with form "胶囊" becomes "阿莫西林 胶囊".
                String tvname = viewHolder.tv_title.getText().toString().trim();
                viewHolder.tv_title.setText(tvname + " "+form);
            }else {
                //显示备注和用法
                viewHolder.tv_remark.setVisibility(View.VISIBLE);
                // Parts are joined by single spaces even when some are empty. Usage 口服, rate 每日三次,
                // dose 2 and unit 片 give "用法：口服 每日三次 2片".
                viewHolder.tv_usage.setText("用法："+usage+ " "
                        + rate + " "
                        + useUnitValue + useUnit);
            }

        }
        // The last row hides its separator and every other row shows it. This is reset on each
        // bind because views are recycled.
        if (position == mHospitalList.size()-1){
            viewHolder.tv_sep_bg.setVisibility(View.GONE);
        }else {
            viewHolder.tv_sep_bg.setVisibility(View.VISIBLE);
        }


        // Only the values 1 and 2 change the buttons; any other value keeps the recycled view's
        // previous visibility.
        if (PrescribingVideoDetailActivity.isshowEdit==1){
            viewHolder.tv_revice.setVisibility(View.GONE);
            viewHolder.tv_delete.setVisibility(View.GONE);
        }else if (PrescribingVideoDetailActivity.isshowEdit==2){
            viewHolder.tv_revice.setVisibility(View.VISIBLE);
            viewHolder.tv_delete.setVisibility(View.VISIBLE);
        }


        // The listeners capture drugsBean as it was bound, so a click passes that object, or null
        // if the list was empty at bind time.
        viewHolder.tv_revice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //药品修改回调
                if (listener != null) {
                    listener.OnModifyClick(drugsBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drugsBean.getCommonName();

                // The delete button only opens a confirm dialog. The row reaches onDeleteClick
                // when "移除" is pressed, and cancel just records the click.
                ShowCommonDialogUtil.showCommonDialog_phonghasregister(mContext,
                        "提示", "是否移除该药品", "移除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (listener != null) {
                                    listener.onDeleteClick(drugsBean);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, true, 0.75f);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
        TextView tv_sep_bg;//分割背景
        LinearLayout ll_show;
        TextView tv_dotte, tv_remark;
    }


    public void setListener(PrescribingVideoDetailAdapterListener listener) {
        this.listener = listener;
    }

    public interface PrescribingVideoDetailAdapterListener {
        /**
         * 修改药品
         */
        void OnModifyClick(PrescribingVideoDetailBean.DrugsBean drugsBean);

        /**
         * 删除药品
         */
        void onDeleteClick(PrescribingVideoDetailBean.DrugsBean drugsBean);
    }

    /**
     * Sends the drug fields to getRpInfoByUpdateUseType and parses the reply as
     * PrescribingDetailBean. On code 0 with a parsed body, it calls onShowPost when RpInfos is
     * non-empty and onHidePost when it is empty or null. In each of those cases it then clears
     * this adapter's list without adding the returned items. A non-zero code toasts the server
     * message and a network error toasts a request-failed message, leaving the list as it was.
     */
    public void getDeletePrescriptionDetail(String specId, String count, String jiLiang, String pingCi, String useType, String countUnit, String useDrugDay,String isDelete) {
        HttpRequestUtils.getInstance().getRpInfoByUpdateUseType(mContext, specId, count,jiLiang,pingCi,useType,countUnit,useDrugDay,isDelete, new BaseCallback<PrescribingDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescribingDetailBean> response, int id) {
                if (response.getCode() == 0) {
                    PrescribingDetailBean dataParse = response.getDataParse(PrescribingDetailBean.class);
                    if (dataParse != null) {
                        List<PrescribingDetailBean.RpInfosBean> rpInfos = dataParse.getRpInfos();
                        if (rpInfos != null) {
                            if(rpInfos.size() == 0){
                                PrescribingVideoDetailActivity.prescribingDetail.onHidePost();
                            }else{
                                PrescribingVideoDetailActivity.prescribingDetail.onShowPost();
                            }
                            mHospitalList.clear();
                            notifyDataSetChanged();
                        }else {
                            PrescribingVideoDetailActivity.prescribingDetail.onHidePost();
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
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
