/*
 * Hosts the article-selection screen: it sets its layout in onCreate and, in initView, loads a
 * MassAssistantArticleSelectFragment built from the launching intent's "from" extra into
 * frame_activity_container.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleselect;

import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * 群发助手-文章选择
 *
 */
public class MassAssistantArticleSelectActivity extends BaseActivity {

    @Override
    public void initView() {

        // With no intent, or no extra, from stays null, and the fragment then runs in its default
        // group-send mode.
        String from = null;
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }
        // The layout returned by initLayout must contain frame_activity_container, or the fragment
        // has no container to go into.
        loadRootFragment(R.id.frame_activity_container, MassAssistantArticleSelectFragment.newInstance(from));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(initLayout());
    }

    @Override
    public void initData() {
    }

    @Override
    public int initLayout() {

        return R.layout.activity_prescribingmedicine;
    }

}
