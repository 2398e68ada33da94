/*
 * Hosts the face capture screen. It reads a type, a prompt and a string array from the launching
 * intent's extras, then builds a FaceGatherFragment from them as the root fragment, which does all
 * the capture work.
 */
package com.velnovel.youyibang.face;

import android.content.Intent;
import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * 人脸采集
 */

public class FaceGatherActivity extends BaseActivity  {
    @Override
    public void initView() {
        Intent intent = getIntent();
        int type = 0;
        String[] params = null;
        String prompt = null;
        // With no intent or no extras the fragment still loads, with type 0 and a null prompt and
        // params.
        if (intent != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("Type", 0);
            params = getIntent().getExtras().getStringArray("Params");
            prompt = getIntent().getExtras().getString("Prompt");
        }
        loadRootFragment(R.id.main_activity_container, FaceGatherFragment.newInstance(type, prompt, params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

}
