/*
 * Fills one numbered drug row: its one-based position, the common name with an optional dosage
 * form, the quantity, and a usage line built from the unit value, unit, rate and usage name.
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

public class PatientnfoDetailHistoricalMedicationItemHolder extends BaseViewHolder {

    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;

    public PatientnfoDetailHistoricalMedicationItemHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_historica_mediction_item_detail, parent, false));
    }

    public void setListData(Context context, PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean.DrugInfosBean consultsBean, int position) {

        if (consultsBean != null) {
            // Evaluated left to right, position + 1 is added as integers before the dot is
            // appended, so position 0 shows "1.".
            tvItem0.setText(String.valueOf(position +1+"."));

            // The dosage form is appended directly to the common name with no separator, and only
            // when it is non-empty.
            if(consultsBean.getDrugForm()!=null && !TextUtils.isEmpty(consultsBean.getDrugForm())){

                tvItem1.setText(String.valueOf(consultsBean.getDrugCommonName() +consultsBean.getDrugForm()));

            }else{
                tvItem1.setText(String.valueOf(consultsBean.getDrugCommonName()));
            }

            tvItem2.setText(String.valueOf("x" + consultsBean.getDrugQuantity()));
            // The parts are joined with a comma and two spaces; for unit value 10, unit mg, rate
            // daily and usage name oral, the text after the label reads "10mg,  daily,  oral".
            tvItem3.setText(String.valueOf("用法: " + consultsBean.getUnitValue() + consultsBean.getUnit() + ", " + " " + consultsBean.getRate() + ", " + " " + consultsBean.getUsageName()));
        }
    }

    /**
     * Unused; rows are bound through setListData.
     */
    @Override
    public void setViewData(Context context, Object... viewData) {

    }
}
