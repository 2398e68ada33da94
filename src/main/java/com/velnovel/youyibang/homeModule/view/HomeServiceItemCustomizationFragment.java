/*
 * Shows the records from HttpRequestUtils.getAssertPackage as one pull-to-refresh list with no
 * paging. Each load goes through getPageData, which refills items in place, switches between the
 * list and the empty hint, and then notifies the adapter. A successful response also broadcasts
 * its total money and unread count on EventBus, as JSON text under servicePackageMoney. Reloads
 * come from a pull-down, a servicePackage event, a tap on the empty hint, and every return to
 * visibility after the first.
 */
package com.velnovel.youyibang.homeModule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;
import com.velnovel.youyibang.beans.service.HomeServiceMoneyAndUnReadCountBean;
import com.velnovel.youyibang.homeModule.HomeServiceItemCustomizationadapter;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own SpringView listener, so a pull-down calls onRefresh; onLoadmore stays empty
 * because the footer is never enabled.
 */
public class HomeServiceItemCustomizationFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    // 空视图提示
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;

    /**
     * Holds the records of the latest load; if it is empty after a load, the screen switches to
     * the empty hint.
     */
    private List<HomeServiceCustomizationBean.RecordsBean> items = new ArrayList<>();
    private HomeServiceItemCustomizationadapter homeConsultAdapter;
    /**
     * True until the first onSupportVisible, which skips its refresh because initView has already
     * asked for the first load through callFreshDelay.
     */
    private boolean isFirstLoad;

    public static HomeServiceItemCustomizationFragment newInstance() {
        Bundle args = new Bundle();
        HomeServiceItemCustomizationFragment fragment = new HomeServiceItemCustomizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
        //注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_home_consulting_item_layout;
    }

    @Override
    public void initView(View view) {
        setSwipeBackEnable(false);

        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        // The adapter is built once per fragment instance and keeps a reference to items, so items
        // must be mutated in place and never reassigned. Each new list view gets it attached.
        if (homeConsultAdapter == null) {
            homeConsultAdapter = new HomeServiceItemCustomizationadapter(_mActivity, items);
        }
        recyclerView.setAdapter(homeConsultAdapter);

        if (springView != null) {
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);
            springView.setEnableFooter(false);
            springView.setListener(this);
            // Asks for the delayed refresh that acts as the first load, so setListener has to run
            // before it.
            springView.callFreshDelay();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Example: opening the tab only sets isFirstLoad to false; leaving and coming back later
        // runs onRefresh, so the list is fetched again on each return.
        if (!isFirstLoad) {
            onRefresh();
        } else {
            isFirstLoad = false;
        }
    }

    //接收事件总线，用于刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        // Only servicePackage reloads the list; other types fall through, including the
        // servicePackageMoney event this fragment posts itself.
        switch (event.getEventType()) {
            case EventTypeConstant.servicePackage://刷新列表
                onRefresh();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Always asks for a first-page load, so each reload clears items before adding the new
        // records.
        getPageData(true);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * isFirstPage only decides whether the callback clears items before appending; the request
     * itself carries no page number.
     */
    public void getPageData(final boolean isFirstPage) {
        HttpRequestUtils.getInstance().getAssertPackage(_mActivity, new BaseCallback<HomeServiceCustomizationBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }


            @Override
            public void onResponse(BaseResponseBean<HomeServiceCustomizationBean> response, int id) {
                // When the view is gone, the whole response is dropped, including the money
                // broadcast and the list update.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response != null && response.isSuccess()) {
                        HomeServiceCustomizationBean baseBean = response.getDataParse(HomeServiceCustomizationBean.class);
                        if (baseBean != null) {
                            HomeServiceMoneyAndUnReadCountBean moneyAndUnReadCountBean = new HomeServiceMoneyAndUnReadCountBean();
                            moneyAndUnReadCountBean.setTotalMoney(baseBean.getTotalMoney());
                            moneyAndUnReadCountBean.setUnReadCount(baseBean.getUnReadCount());
                            // The totals are sent as a JSON string, so subscribers to
                            // servicePackageMoney have to parse it back into
                            // HomeServiceMoneyAndUnReadCountBean.
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.servicePackageMoney, String.valueOf(GsonTools.createGsonString(moneyAndUnReadCountBean))));

                            List<HomeServiceCustomizationBean.RecordsBean> recordsBeans = baseBean.getRecords();
                            // A null records list leaves items untouched, even on a first-page
                            // load, so the previous list stays on screen.
                            if (recordsBeans != null) {
                                if (isFirstPage) {
                                    items.clear();
                                }

                                items.addAll(recordsBeans);
                            }

                            springView.setEnableFooter(false);

                            // When the list is empty, the whole SpringView is hidden, so pull-down
                            // can't be reached and a tap on the empty hint becomes the way to
                            // reload.
                            if (items == null || items.size() == 0) {
                                rlEmptyHint.setVisibility(View.VISIBLE);
                                springView.setVisibility(View.GONE);
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                rlEmptyHint.setVisibility(View.GONE);
                            }

                            // Queues the adapter notification on the list's message queue, so it
                            // runs after this callback has made the visibility changes above.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (homeConsultAdapter != null) {
                                        homeConsultAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }

                    } else {
                        // Falls back to a generic failure text only when there is no response at
                        // all; a failed response shows its own message.
                        showToast(response != null ? response.getMsg() : "请求失败");
                    }

                }
            }
        });
    }

    @OnClick(R.id.rl_empty_hint)
    public void onViewClicked() {
        onRefresh();
    }


}
