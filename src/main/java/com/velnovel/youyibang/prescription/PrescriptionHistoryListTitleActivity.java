/*
 * Shows the prescription history through a PrescriptionHistoryListFragment loaded into the frame
 * container. It reuses the same activity_prescribingmedicine layout as
 * PrescribingMedicineActivity, which supplies that frame_activity_container.
 */
package com.velnovel.youyibang.prescription;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionHistoryListFragment;

public class PrescriptionHistoryListTitleActivity extends BaseActivity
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
        setContentView(initLayout());
    }

    @Override
    public void initView()
    {
        // The fragment is created with no arguments, so this screen takes nothing from its
        // launching intent.
        loadRootFragment(R.id.frame_activity_container, PrescriptionHistoryListFragment.newInstance());
    }

    @Override
    public void initData()
    {

    }


}
