/*
 * Sets the prescription-home layout as content and loads a fresh PrescriptionHomeFragment into its
 * frame container. The fragment is created with no arguments, so nothing is read from the
 * launching intent.
 */
package com.velnovel.youyibang.prescription;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionHomeFragment;

/**
 * 处方主页二级页面
 */
public class PrescriptionHomeActivity extends BaseActivity
{
    @Override
    public int initLayout()
    {
        return R.layout.activity_precriptionhome_layout;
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
        loadRootFragment(R.id.frame_activity_container, PrescriptionHomeFragment.newInstance());
    }

    @Override
    public void initData()
    {

    }
}
