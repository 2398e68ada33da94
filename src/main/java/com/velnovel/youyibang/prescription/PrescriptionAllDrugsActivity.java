/*
 * Opens the all-drugs screen by setting the drugstore layout as content and loading a
 * PrescriptionAllDrugsFragment into its frame container.
 */
package com.velnovel.youyibang.prescription;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionAllDrugsFragment;

public class PrescriptionAllDrugsActivity extends BaseActivity
{
    @Override
    public int initLayout()
    {
        return R.layout.activity_drugstore_layout;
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
        // A fresh fragment instance with no arguments is created each time initView runs.
        loadRootFragment(R.id.frame_activity_container, PrescriptionAllDrugsFragment.newInstance());
    }

    @Override
    public void initData()
    {

    }


}
