/*
 * Hosts the quick reply list, loading QuickReplyFragment as the root fragment of its container;
 * the system bar setup is done by that fragment.
 */
package com.velnovel.youyibang.IMMudule.quickReply;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

public class QuickReplyActivity extends BaseActivity {

    @Override
    public void initView() {
        loadRootFragment(R.id.frame_activity_container, QuickReplyFragment.newInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initImmersionBar() {

    }
}
