/*
 * An activity whose only job is to show VideoChannelFragment in its container frame.
 */
package com.velnovel.youyibang.Knowledge.view;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * Host of the knowledge channel editor (VideoChannelFragment).
 */
public class VideoChannelActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The fragment finishes this activity itself when it finds it is hosted here.
        loadRootFragment(R.id.frame_activity_container, VideoChannelFragment.newInstance());
    }
}
