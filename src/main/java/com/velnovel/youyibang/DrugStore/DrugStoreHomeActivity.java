/*
 * Opens the drug store by placing a new DrugStoreHomeFragment as the root fragment in its layout's
 * container; initData does nothing.
 */
package com.velnovel.youyibang.DrugStore;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.DrugStore.fragment.DrugStoreHomeFragment;
import com.velnovel.youyibang.R;

/**
 * The drug store: hosts DrugStoreHomeFragment (recommended and frequently used medicines).
 */
public class DrugStoreHomeActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_drugstore_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // frame_activity_container must exist in the layout returned by initLayout, because the
        // fragment is placed into it.
        loadRootFragment(R.id.frame_activity_container, DrugStoreHomeFragment.newInstance());
    }
}
