package com.velnovel.youyibang.DepartmentManager.Activity;

import android.widget.FrameLayout;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;

/**
 * Host of the consultation list for doctors outside the new consulting room: opens
 * HomeConsultingListFragment on the tab given as "type" (0 all, 1 accepted, 2 waiting).
 */
public class DepartmentActivityChangeversionFragment extends BaseActivity {
    FrameLayout mainActivityContainer;

    @Override
    public int initLayout() {
        return R.layout.fragment_department_activity_changeversion;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loadRootFragment(R.id.main_activity_container, HomeConsultingListFragment.newInstance(getIntent().getIntExtra("type", 0)));
    }
}
