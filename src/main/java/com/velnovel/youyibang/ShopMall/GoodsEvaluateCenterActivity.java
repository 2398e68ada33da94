/*
 * Shows a screen whose only action is a back arrow. onCreate inflates the layout named by
 * initLayout and binds it with ButterKnife. Tapping iv_back goes through onBackPressedSupport and
 * finishes the activity.
 */
package com.velnovel.youyibang.ShopMall;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * 商品评价中心
 */
public class GoodsEvaluateCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or iv_back cannot be found and
        // binding fails.
        setContentView(initLayout());

        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_goods_evaluate_center;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "商品详情页";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
        }
    }
}
