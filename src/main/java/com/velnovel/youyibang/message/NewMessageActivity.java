package com.velnovel.youyibang.message;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTipsListFragment;
import com.velnovel.youyibang.R;

/**
 * The message center: the notices, new messages and group chats list for the role the caller
 * passes as "roleCode".
 */
public class NewMessageActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loadRootFragment(R.id.frame_activity_container, DepartmentTipsListFragment.newInstance(getIntent().getStringExtra("roleCode")));
    }
}
