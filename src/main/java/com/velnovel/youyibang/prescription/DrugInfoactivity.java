package com.velnovel.youyibang.prescription;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.prescription.Fragment.DrugInfoFragment;

/**
 * A drug's details for prescribing: hosts DrugInfoFragment, which reads this screen's extras (the
 * drug's spec and stock, the diagnosis, where it was opened from).
 */
public class DrugInfoactivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_precription_fragment_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loadRootFragment(R.id.frame_activity_container, DrugInfoFragment.newInstance());
    }
}
