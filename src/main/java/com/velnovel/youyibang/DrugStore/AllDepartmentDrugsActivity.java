/*
 * Shows the all-department drugs screen by placing AllDepartmentDrugsFragment as the root fragment
 * in the container of activity_drugstore_layout; initData has nothing to load.
 */
package com.velnovel.youyibang.DrugStore;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.DrugStore.fragment.AllDepartmentDrugsFragment;
import com.velnovel.youyibang.R;

public class AllDepartmentDrugsActivity extends BaseActivity {

    @Override
    public void initView() {
        // frame_activity_container must exist in the layout returned by initLayout, or the
        // fragment has nowhere to attach.
        loadRootFragment(R.id.frame_activity_container, AllDepartmentDrugsFragment.newInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
    }

    @Override
    public int initLayout() {
        return R.layout.activity_drugstore_layout;
    }
}
