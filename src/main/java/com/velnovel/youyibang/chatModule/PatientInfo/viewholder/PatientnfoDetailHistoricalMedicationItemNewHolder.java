/*
 * Fills one numbered drug row from a PatientDrugsRecordListBean1.DrugInfosBean, using the same row
 * layout and text rules as the other drug row holder.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;

public class PatientnfoDetailHistoricalMedicationItemNewHolder extends BaseViewHolder {

    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;

    public PatientnfoDetailHistoricalMedicationItemNewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_historica_mediction_item_detail, parent, false));
    }

    public void setListData(Context context, PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean consultsBean, int position) {

        if (consultsBean != null) {
            // position is zero-based; the integer sum is formed before the dot is concatenated, so
            // index 2 yields "3.".
            tvItem0.setText(String.valueOf(position +1+"."));

            // A non-empty dosage form is joined straight onto the common name with no space;
            // otherwise only the name shows.
            if(consultsBean.getDrugForm()!=null && !TextUtils.isEmpty(consultsBean.getDrugForm())){

                tvItem1.setText(String.valueOf(consultsBean.getDrugCommonName() +consultsBean.getDrugForm()));

            }else{
                tvItem1.setText(String.valueOf(consultsBean.getDrugCommonName()));
            }

            tvItem2.setText(String.valueOf("x" + consultsBean.getDrugQuantity()));
            // With unit value 5, unit ml, rate twice and usage name oral, the line after the label
            // becomes "5ml,  twice,  oral", with a comma and two spaces between parts.
            tvItem3.setText(String.valueOf("用法: " + consultsBean.getUnitValue() + consultsBean.getUnit() + ", " + " " + consultsBean.getRate() + ", " + " " + consultsBean.getUsageName()));
        }
    }

    @Override
    public void setViewData(Context context, Object... viewData) {

    }
}
