package com.velnovel.youyibang.Login;

import android.view.View;

import com.velnovel.youyibang.ShopMall.Adapter.ViewPagerAdapter;

import java.util.List;

/**
 * The guide screen's pages: one ready-made view per page, as the goods pictures pager shows them.
 */
public class GuidePageAdapter extends ViewPagerAdapter {

    public GuidePageAdapter(List<View> viewList) {
        super(viewList);
    }
}
