package com.velnovel.youyibang.DrugStore;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.prescription.Fragment.DrugInfoFragment;

/**
 * A drug's details opened from the drug store: the drug details page (DrugInfoFragment, which
 * reads this screen's extras).
 */
public class DrugStoreInfoActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_drugstore_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loadRootFragment(R.id.frame_activity_container, DrugInfoFragment.newInstance());
    }
}
