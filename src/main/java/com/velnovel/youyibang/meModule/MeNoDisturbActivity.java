/*
 * Shows the do-not-disturb settings screen inside this activity's container once the view is set
 * up.
 */
package com.velnovel.youyibang.meModule;

import android.widget.FrameLayout;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * Host of the do-not-disturb settings (MeNoDisturbFragment).
 */
public class MeNoDisturbActivity extends BaseActivity {
    FrameLayout mainActivityContainer;

    @Override
    public int initLayout() {
        return R.layout.activity_me_no_disturb;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The container id must exist in this layout, because the fragment becomes the root of
        // that container.
        loadRootFragment(R.id.main_activity_container, MeNoDisturbFragment.newInstance());
    }
}
