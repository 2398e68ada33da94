/*
 * Shows the usage-guide list with pull-to-refresh and paged loading. initView sets up the recycler
 * view and the SpringView and then triggers a delayed refresh, which reaches onRefresh. onRefresh
 * resets the offset to 0. getPageData requests strategyList from the given offset, and on success
 * it replaces the items for a first page or appends them otherwise. The fragment owns the items
 * list and shares it with the adapter. A page of at least 20 entries enables the auto-loading
 * footer, and a shorter one disables it. An empty list swaps the list out for a tappable empty
 * hint that refreshes again.
 */
package com.velnovel.youyibang.homeModule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.homeModule.adapter.HomeUseStrategyAdapter;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeUseStrategyFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;

    /**
     * Backing list for the adapter. It is cleared on first-page responses and appended to
     * otherwise, and its size is the offset used for the next page.
     */
    private List<KnowLedgeHomeListBean.ItemsBean> items = new ArrayList<>();
    private HomeUseStrategyAdapter adapter;
    /**
     * Offset of the latest request: 0 on refresh and items.size() on load more.
     */
    private int start_idx;
    /**
     * Read from the "Type" argument. newInstance sets no such key, so Bundle.getInt leaves it at
     * 0.
     */
    private int type;

    public static HomeUseStrategyFragment newInstance() {
        Bundle bundle = new Bundle();

        HomeUseStrategyFragment fragment = new HomeUseStrategyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplies the status bar style each time the fragment becomes visible again, for example
        // when returning from another fragment.
        initImmersionBar();
    }

    @Override
    public void initView(View view) {
        tvToolbarTitle.setText("使用攻略");
        toolbar.setNavigationOnClickListener(v -> {
            _mActivity.onBackPressed();
        });

        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        // The adapter is created once, so the fragment keeps its items across view re-creation;
        // each new recycler view gets it attached.
        if (adapter == null) {
            adapter = new HomeUseStrategyAdapter(_mActivity, items);
        }
        recyclerView.setAdapter(adapter);

        if (springView != null) {
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);
            // The footer stays off until a response returns a full page.
            springView.setEnableFooter(false);
            springView.setListener(this);
            // Starts the header refresh after a short delay, which leads to onRefresh and the
            // first request.
            springView.callFreshDelay();
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("Type");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_home_use_strategy_layout;
    }

    @Override
    public void onRefresh() {
        start_idx = 0;
        getPageData(start_idx, type, true);
    }

    @Override
    public void onLoadmore() {
        // The footer installed after a full page is an AutoFooter, and more items are loaded only
        // while it reports being in progress.
        if (springView.getFooter(AutoFooter.class).isInProgress()) {
            // For example, after two full pages items.size() is 40, so the next request starts at
            // offset 40.
            start_idx = items.size();
            getPageData(start_idx, type, false);
        }
    }

    public void getPageData(int start_idx, int type, boolean isFirst) {
        String mUserID = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID,"");
        HttpRequestUtils.getInstance().strategyList(_mActivity, "", start_idx, new BaseCallback<KnowLedgeHomeListBean>() {


            @Override
            public void onError(Call call, Exception e, int requestId) {
                // On a network error the items stay unchanged, and only the refresh or load
                // indicator is stopped.
                showToast("网络错误");
                if (null != springView) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<KnowLedgeHomeListBean> response, int requestId) {
                // When the view has been unbound, springView is null and the whole response is
                // dropped, including the list update.
                if (null != springView) {
                    // The refresh or load indicator is stopped before the result is checked, so it
                    // also ends when the server reports failure.
                    springView.onFinishFreshAndLoad();
                    if (!response.isSuccess()) {
                        showToast(response.getMsg());
                    } else {
                        KnowLedgeHomeListBean knowLedgeHomeListBean = response.getDataParse(KnowLedgeHomeListBean.class);
                        List<KnowLedgeHomeListBean.ItemsBean> itemBeans = knowLedgeHomeListBean.getItems();
                        // A first page replaces the items and a later page appends to them. A null
                        // item list on a first page leaves items empty.
                        if (isFirst) {
                            items.clear();
                            if (itemBeans != null) {
                                items.addAll(itemBeans);
                            }
                        } else {
                            if (itemBeans != null) {
                                items.addAll(itemBeans);
                            }
                        }

                        // A short page is treated as the last one. For example, pages of 20 and
                        // then 7 give 27 items, which is above 20, so the bottom line is shown and
                        // the footer is turned off. A single page of 12 turns the footer off
                        // without a bottom line. A page of exactly 20 keeps the footer on, so the
                        // next load may return nothing.
                        if (null == itemBeans || itemBeans.size() < 20) {
                            if (items.size() > 20) {
                                // items only exceeds 20 after an earlier full page in the same
                                // sequence has installed an AutoFooter, so this lookup finds one.
                                springView.getFooter(AutoFooter.class).showBottomLine();
                            }
                            springView.setEnableFooter(false);
                        } else {
                            springView.setEnableFooter(true);
                            // A new AutoFooter is installed after every full page.
                            springView.setFooter(new AutoFooter());
                        }


                        // The adapter receives the same list instance that this fragment mutates.
                        adapter.updateDataSource(items);

                        // An empty result hides the list and shows the tappable empty hint in its
                        // place.
                        if (null == items || items.size() == 0) {
                            rlEmptyHint.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            rlEmptyHint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Tapping the empty hint reloads from the first page.
     */
    @OnClick(R.id.rl_empty_hint)
    public void onViewClicked() {
        onRefresh();
    }
}
