/*
 * Hosts the order list: initView loads OrderListAllFragment as the root fragment of
 * frame_activity_container, and initData loads nothing here.
 */
package com.velnovel.youyibang.ShopMall;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.fragment.OrderListAllFragment;

/**
 * The mall's orders: the list of all orders.
 */
public class OrderListActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_orderlist;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loadRootFragment(R.id.frame_activity_container, OrderListAllFragment.newInstance());
    }
}
