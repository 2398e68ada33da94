/*
 * Loads one tab of the consult list, picked by the integer type passed in the arguments, and shows
 * it through FHHomeConsultAdapter. A reload starts from a pull on the SpringView, from becoming
 * visible again, from a typeRefreshChatList event, or from a tap on the empty hint. Each reload
 * goes through getPageData, which asks for one page and then either replaces or extends the shared
 * items list. After a successful response it posts the tab counts for the host fragment, sets the
 * load-more footer, and switches between the list and the empty hint. Type 1 pages in steps of 20,
 * while higher types fetch up to 200 rows at once with no paging.
 */
package com.dratezo.im.consultroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.im.consultroom.adapter.FHHomeConsultAdapter;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页——会话状态
public class FHHomeConsultingItemFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    /**
     * Set true in onCreate. The first onSupportVisible only clears it, because initView has
     * already started a refresh through springView.callFreshDelay. Every later visibility triggers
     * onRefresh.
     */
    private boolean isFirstLoad;
    /**
     * Tab type from the arguments, 1 to 4 when created by the list fragment. It stays 0 if no
     * "Type" argument exists.
     */
    private int type;
    /**
     * Holds the last requested page number: onRefresh sets it to 1, onLoadmore pre-increments it,
     * and onError may step it back.
     */
    private int pageSize;

    @BindView(R2.id.spring_view)
    SpringView springView;
    @BindView(R2.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The same list object the adapter reads, so the network callbacks change it in place and then
     * call notifyDataSetChanged.
     */
    private List<FHHomeConsultBean.FHPatientsBean> items = new ArrayList<>();
    private FHHomeConsultAdapter homeConsultAdapter;

    public static FHHomeConsultingItemFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("Type", type);
        FHHomeConsultingItemFragment fragment = new FHHomeConsultingItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.im_fragment_home_consulting_item_layout;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initView(View view) {
        setSwipeBackEnable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("Type");
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        // Built only once per fragment instance, so the adapter stays bound to the same items
        // list.
        if (homeConsultAdapter == null) {
            homeConsultAdapter = new FHHomeConsultAdapter(_mActivity, items);
            recyclerView.setAdapter(homeConsultAdapter);
        }

        //刷新数据
        if (springView != null) {
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);
            // The footer stays off until a response returns a full page for type 1.
            springView.setEnableFooter(false);
            springView.setListener(this);
            springView.callFreshDelay();
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skips the first visibility only, to avoid a second request on top of the delayed refresh
        // started in initView.
        if (!isFirstLoad) {
            onRefresh();
        } else {
            isFirstLoad = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        switch (event.getEventType()) {
            // The list fragment posts this, among other places, after event 90051, so every
            // registered tab reloads its first page.
            case BaseEventTypeConstant.typeRefreshChatList:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, and passing true makes the response replace items instead of
        // appending.
        pageSize = 1;
        getPageData(pageSize, type, true);
    }

    @Override
    public void onLoadmore() {
        // Requests the next page only while the AutoFooter reports a load in progress.
        if (springView != null && springView.getFooter(AutoFooter.class).isInProgress()) {
            getPageData(++pageSize, type, false);
        }

    }

    /**
     * 获取page数据
     *
     * @param page
     * @param type
     * @param isFirstPage
     */
    public void getPageData(int page, int type, boolean isFirstPage) {
        String consultStatus = getConsultStatusByType(type);
        Map<String, Object> mapReq = new HashMap<String, Object>();
        mapReq.put("appType", "android");
        mapReq.put("consultStatus", consultStatus);
        mapReq.put("doctorId", SharePreferenceUtils.getString(BaseApplication.getInstance(), "mUserID", ""));
        mapReq.put("entranceSource", "DALBEVIO_HEALTH");
        mapReq.put("masterCode", "DALBEVIO_HEALTH");

        // This local shadows the page-number field. For example, type 3 sends consultStatus
        // "WAITING_TREATMENT" with pageSize 200, while type 1 sends an empty status with pageSize
        // 20.
        int pageSize = 20;
        if (type > 1) {
            pageSize = 200;
        }

        Map<String, Object> mapNew = new HashMap<String, Object>();
        mapNew.put("req", mapReq);
        mapNew.put("currentPage", page);
        mapNew.put("pageSize", pageSize);
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getQueryConsultOrders(),
                IMNetConstant.INSTANCE.getQueryConsultOrders(),
                mapNew, new BaseCifCallBack<FHHomeConsultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastHelper.show("网络错误");
                        // Rolls back only if no newer request has moved the field since. For
                        // example, a failed load of page 3 leaves the field at 3, so it returns to
                        // 2 and the next load-more asks for page 3 again.
                        if (!isFirstPage && FHHomeConsultingItemFragment.this.pageSize == page) {
                            FHHomeConsultingItemFragment.this.pageSize = page - 1;
                        }
                        if (springView != null) {
                            springView.onFinishFreshAndLoadDelay();
                        }
                    }

                    @Override
                    public void onResponse(BaseDto<FHHomeConsultBean> response, int id) {
                        super.onResponse(response, id);
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }

                        if (response != null && response.isSuccess()) {
                            FHHomeConsultBean data = response.getResultParse(FHHomeConsultBean.class);
                            if (data == null)
                                return;
                            // Posted on every successful response, even when the patient list is
                            // null, and the host fragment turns it into tab title counts.
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeMyConsultCountRefresh, new FHHomeConsultBean(data.getTotalCount(), data.getConsultingCount(), data.getWaitCount(), data.getSubscribeBookingAcceptedCount())));
                            List<FHHomeConsultBean.FHPatientsBean> mDataList = data.getPatients();
                            // A null patient list leaves items unchanged, even on a first-page
                            // refresh.
                            if (mDataList != null) {
                                if (isFirstPage) {
                                    items.clear();
                                    items.addAll(mDataList);
                                } else {
                                    items.addAll(mDataList);
                                }
                            }

                            //配置加载更多
                            if (type > 1) {
                                if (springView != null) {
                                    springView.setEnableFooter(false);
                                }
                            } else {
                                if (mDataList != null && mDataList.size() >= 20) {
                                    if (springView != null) {
                                        springView.setEnableFooter(true);
                                        springView.setFooter(new AutoFooter());
                                    }
                                } else {
                                    if (items.size() >= 20) {
                                        if (springView != null) {
                                            springView.getFooter(AutoFooter.class).showBottomLine();
                                        }
                                    }
                                    if (springView != null) {
                                        springView.setEnableFooter(false);
                                    }
                                }
                            }

                            if (springView != null) {
                                // With no items the empty hint replaces the SpringView, and a tap
                                // on the hint starts onRefresh again.
                                if (items == null || items.size() == 0) {
                                    rlEmptyHint.setVisibility(View.VISIBLE);
                                    springView.setVisibility(View.GONE);
                                } else {
                                    springView.setVisibility(View.VISIBLE);
                                    rlEmptyHint.setVisibility(View.GONE);
                                }
                            }
                            if (homeConsultAdapter != null)
                                homeConsultAdapter.notifyDataSetChanged();
                        } else {
                            // Shows the server's message, or the fixed fallback text when no
                            // response object arrived.
                            showToast(response != null ? response.getMsg() : "请求失败");
                        }
                    }
                });
    }

    /**
     * Maps tab type to the request's consultStatus. Type 1, and any value outside 2 to 4, yields
     * an empty string.
     */
    private String getConsultStatusByType(int type) {
        String s = "";
        switch (type) {
            case 2:
                s = "RECEIVING";
                break;
            case 3:
                s = "WAITING_TREATMENT";
                break;
            case 4:
                s = "SUBSCRIBE_CONSULT";
                break;
        }
        return s;
    }

    @OnClick({R2.id.rl_empty_hint})
    public void onViewClicked() {
        onRefresh();//刷新
    }

}
