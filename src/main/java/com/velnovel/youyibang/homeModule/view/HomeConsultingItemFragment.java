/*
 * Shows one paged list of consultations for the type given at creation, filled by consultList
 * requests. A request starts on pull-to-refresh, on footer load-more, when the fragment becomes
 * visible again, on a chat-list refresh event, or on a tap on the empty hint. Page 1 replaces the
 * contents of the shared items list the adapter reads, and later pages append to it. Each
 * successful response also posts the three counts on the event bus, and the parent list fragment
 * uses them to retitle its tabs. The page counter is advanced before a load-more request and
 * stepped back when that request fails.
 */
package com.velnovel.youyibang.homeModule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.homeModule.adapter.HomeConsultAdapter;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeConsultingItemFragment extends BaseBackFragment implements SpringView.OnFreshListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
/**
 * Read from the "Type" argument in initView, or 0 if there are no arguments; the parent passes 1,
 * 2 or 3 in tab order, and the value is sent unchanged to consultList.
 */
private int type;
    /**
     * The one list the adapter was built with; it is cleared and appended in place rather than
     * replaced, so the adapter always sees the current rows.
     */
    private List<HomeConsultBean.PatientsBean> items=new ArrayList<>();
    /**
     * Lets the first onSupportVisible skip its refresh, because initView already schedules the
     * first load through callFreshDelay; later visibility changes refresh.
     */
    private boolean isFirstLoad;
    /**
     * Holds the page index sent to consultList, not a size: onRefresh resets it to 1 and
     * onLoadmore pre-increments it.
     */
    private int pageSize;
    private HomeConsultAdapter homeConsultAdapter;

    public static HomeConsultingItemFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);//id/pos
        HomeConsultingItemFragment fragment = new HomeConsultingItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int initLayout() {
        return R.layout.fragment_home_consulting_item_layout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        setSwipeBackEnable(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("Type");
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        // Built once per fragment instance, so items and the adapter survive a view being
        // recreated.
        if (homeConsultAdapter == null) {
            homeConsultAdapter = new HomeConsultAdapter(_mActivity, items);
        }
        // Attached on every initView so a recreated recyclerView also gets the adapter.
        recyclerView.setAdapter(homeConsultAdapter);
        if (springView != null) {
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);
            // The footer stays off until a response returns a full page of 20 patients.
            springView.setEnableFooter(false);
            springView.setListener(this);
            // Schedules the first onRefresh through the SpringView listener, which loads page 1.
            springView.callFreshDelay();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isFirstLoad) {
            onRefresh();
        } else {
            isFirstLoad = false;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {

        int eventType = baseEventBean.getEventType();
        // Every registered instance receives this event, so each tab reloads its page 1.
        if (eventType == BaseEventTypeConstant.typeRefreshChatList) {//刷新面诊列表
            onRefresh();
        }
    }
    @Override
    public void onRefresh() {
        pageSize = 1;
        getPageData(pageSize,type,true);
    }

    @Override
    public void onLoadmore() {
        // The footer exists only after a full page has arrived, so load-more runs only then. For
        // example, after 20 rows on page 1, scrolling to the end moves the counter from 1 to 2 and
        // requests page 2.
        if (springView != null && springView.getFooter(AutoFooter.class).isInProgress()) {
            getPageData(++pageSize,type,false);
        }
    }
    /**
     * The parameters shadow the fields of the same names, so the callbacks reach the field through
     * HomeConsultingItemFragment.this.
     */
    public void getPageData(final int pageSize, final int type, final boolean isFirstPage) {
        HttpRequestUtils.getInstance().consultList(_mActivity, pageSize, type, new BaseCallback<HomeConsultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // Steps back only if no newer request has moved the counter. For example, if page
                // 3 fails while the field still reads 3, it returns to 2, and the next load-more
                // asks for page 3 again.
                if (!isFirstPage && HomeConsultingItemFragment.this.pageSize == pageSize) {
                    HomeConsultingItemFragment.this.pageSize--;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<HomeConsultBean> response, int id) {

                // When springView is null the whole response is ignored, including the list update
                // and the page rollback.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response != null && response.isSuccess()) {
                        HomeConsultBean dataParse = response.getDataParse(HomeConsultBean.class);
                        if (dataParse != null) {
                            // Counts are posted on load-more pages too; the new bean carries only
                            // the three totals.
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeMyConsultCountRefresh, new HomeConsultBean(dataParse.getTotalCount(), dataParse.getConsultingCount(), dataParse.getWaitCount())));
                        }
                        List<HomeConsultBean.PatientsBean> patients = dataParse != null ? dataParse.getPatients() : null;

                        // A null patient list leaves items untouched, even on page 1.
                        if (patients != null) {
                            if (isFirstPage) {
                                items.clear();
                                items.addAll(patients);
                            } else {
                                items.addAll(patients);
                            }
                        }
                        // Exactly 20 rows count as a full page. For example, 20 rows enable the
                        // footer, while 7 rows on page 2 (27 in total) show the bottom line and
                        // disable the footer.
                        if (patients != null && patients.size() >= 20) {
                            springView.setEnableFooter(true);
                            springView.setFooter(new AutoFooter());
                        } else {
                            // The end marker appears only once at least one full page has been
                            // shown, so a short single-page list gets none.
                            if (items.size() >= 20) {
                                springView.getFooter(AutoFooter.class).showBottomLine();
                            }
                            springView.setEnableFooter(false);
                        }
                        // The empty hint replaces the whole SpringView, and tapping it calls
                        // onRefresh to retry page 1.
                        if (items == null || items.size() == 0) {
                            rlEmptyHint.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            rlEmptyHint.setVisibility(View.GONE);
                        }
                        // The notify is queued on the RecyclerView after the visibility switch,
                        // not run inline in the callback.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (homeConsultAdapter != null) {
                                    homeConsultAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        // Rolls the counter back for a non-success reply in the same way as for a
                        // network error.
                        if (!isFirstPage && HomeConsultingItemFragment.this.pageSize == pageSize) {
                            HomeConsultingItemFragment.this.pageSize--;
                        }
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
