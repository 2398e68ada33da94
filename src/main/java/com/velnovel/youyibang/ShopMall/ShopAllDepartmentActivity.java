/*
 * Shows the all-categories shop screen. onCreate inflates the layout that initLayout returns and
 * then binds the annotated views. One click handler serves both the search icon and the back
 * button, and the back button closes the activity.
 */
package com.velnovel.youyibang.ShopMall;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

public class ShopAllDepartmentActivity extends BaseActivity {

    @BindView(R.id.iv_alldep_search)
    ImageView iv_alldep_search;
    @BindView(R.id.tv_department_show)
    TextView tv_department_show;
    /**
     * This id comes from another module's R class, not this app's, so the inflated layout must
     * contain a view with that id.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gv_first_category_names)
    GridView gvFirstCategoryNames;
    @BindView(R.id.gv_second_category_names)
    GridView gvSecondCategoryNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding must come after setContentView, because the generated binding looks the views up
        // in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void initData() {
        pageName = "全部分类页";
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_all_department;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    /**
     * Click handler for the search icon and the back button.
     */
    @OnClick({R.id.iv_alldep_search, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the two ids named in the annotation are wired to this method, so the switch never
        // sees any other view.
        switch (view.getId()) {
            case R.id.iv_alldep_search://搜索
                break;
            case R.id.iv_back:
                onBackPressedSupport();
                break;
        }
    }

}
