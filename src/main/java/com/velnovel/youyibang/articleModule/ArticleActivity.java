/*
 * Opens the article detail screen by handing the articleID intent extra to a new ArticleFragment
 * and loading it into the frame container. It also gives the status bar a white colour with dark
 * icons.
 */
package com.velnovel.youyibang.articleModule;

import android.os.Build;
import android.os.Bundle;

import com.dratezo.common.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;

/**
 * 文章详情主页面
 */
public class ArticleActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_precriptionhome_layout;
    }

    @Override
    public void initView() {
        ArticleFragment fragment = null;
        // If the extra is missing, getStringExtra returns null, so the fragment can get null
        // rather than the empty string used below.
        if (getIntent() != null) {
            fragment = ArticleFragment.newInstance(getIntent().getStringExtra("articleID"));
        } else {
            fragment = ArticleFragment.newInstance("");
        }

        loadRootFragment(R.id.frame_activity_container,fragment);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(false);
        // The system supports dark status bar icons only from API 23, so older versions also get a
        // status bar alpha of 0.2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2f);
        }

        // The settings above take effect only once init runs, after super.onCreate has set up the
        // window.
        mImmersionBar.init();
    }
}
