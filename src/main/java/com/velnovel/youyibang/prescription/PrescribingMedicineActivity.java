/*
 * Hosts the prescribing screen by reading the launching intent's "source" string and serialized
 * sick-info object, then passing both to a new PrescribingMedicineFragment that is loaded into the
 * frame container.
 */
package com.velnovel.youyibang.prescription;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.prescription.Fragment.PrescribingMedicineFragment;

public class PrescribingMedicineActivity extends BaseActivity
{

    @Override
    public int initLayout()
    {
        return R.layout.activity_prescribingmedicine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView()
    {
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean;

        // Defaults to an empty string, but getStringExtra returns null when the intent has no
        // "source" extra, so the fragment can receive null.
        String resupplyFlag = "";
        if (getIntent() != null)
        {
            resupplyFlag = getIntent().getStringExtra("source");
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getIntent().getSerializableExtra("sickInfoBean");
        } else
        {
            // Both branches assign the local because it is used after the if/else.
            sickInfoBean = null;
        }
        loadRootFragment(R.id.frame_activity_container, PrescribingMedicineFragment.newInstance(resupplyFlag,sickInfoBean));
    }

    @Override
    public void initData()
    {

    }


}
