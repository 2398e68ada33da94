/*
 * Loads the history of sent mass text notifications from the server and lists them in a
 * pull-to-refresh RecyclerView. initData makes the only request, through getMassContentList. A
 * successful response replaces the contents of the shared items list. The adapter is created on
 * the first successful load and only notified after that. onSupportVisible and the
 * refresh-chat-list event both route to onRefresh. The first visibility after onCreate is skipped
 * through the isFirstLoad flag.
 */
package com.velnovel.youyibang.patientmanager.massassistant.textnotification.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantTextNotificationHistoryAdapter;
import com.dratezo.im.chat.view.Divider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 历史发送记录
 */
public class MassAssistantTextNotificationHistoryFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until the first successful response; created over the same items list that later
     * responses refill in place.
     */
    private PatientMassAssistantTextNotificationHistoryAdapter adapter;
    /**
     * Always refilled with clear then addAll instead of being reassigned, so the instance handed
     * to the adapter stays the one holding the data.
     */
    private List<MassSendItemBean> items = new ArrayList<>();
    private int start_idx, type;
    /**
     * Set in onCreate and consumed by the first onSupportVisible, so a newly created fragment does
     * not call onRefresh on its first appearance.
     */
    private boolean isFirstLoad;

    /**
     * Takes no parameters and puts nothing in the arguments bundle; the request type is decided
     * later, in initData.
     */
    public static MassAssistantTextNotificationHistoryFragment newInstance() {
        Bundle args = new Bundle();
        MassAssistantTextNotificationHistoryFragment fragment = new MassAssistantTextNotificationHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_text_notification_item;
    }

    @Override
    public void initView(View rootView) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates back first and then reports the click to the Sensors analytics
                    // helper.
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            // Thin grey separators between rows, inset from the left by the dp45 dimension.
            recyclerView.addItemDecoration(Divider.builder()
                    .color(getResources().getColor(R.color.gray_F6F6F6))
                    .height((int) getResources().getDimension(R.dimen.dp0_5))
                    .paddingLeft((int) getResources().getDimension(R.dimen.dp45))
                    .build());
        }

        if (springView != null) {
            // FOLLOW makes the header and footer move with the content while it is dragged.
            springView.setType(SpringView.Type.FOLLOW);
        }

    }

    @Override
    public void initData() {
        // objType is 1 when Localstr.isInDM is true and 2 otherwise; contentType is always 4 for
        // this screen.
        getMassContentList(Localstr.isInDM ? 1 : 2, 4);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first call only clears the flag; every later return to this fragment calls
        // onRefresh.
        if (!isFirstLoad) {
            onRefresh();
        } else {
            isFirstLoad = false;
        }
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
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }

    /**
     * Runs on the main thread; only typeRefreshChatList is handled, and every other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        switch (event.getEventType()) {
            case BaseEventTypeConstant.typeRefreshChatList:
                onRefresh();
                break;
        }
    }

    public void getMassContentList(int objType, int contentType) {
        HttpRequestUtils.getInstance().getMassContentList(_mActivity, objType, contentType, new BaseCallback<MassSendItemBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure keeps the current list as it is and only ends the spring
                // animation, with a delay.
                showToast("网络错误");
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<MassSendItemBean> response, int id) {
                // If springView is null the whole response is ignored, even a successful one, so
                // no list or adapter change happens without a bound view.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        List<MassSendItemBean> info = response.jsonStringToList(MassSendItemBean.class);
                        // Replaces the list rather than appending; an empty result clears the
                        // screen.
                        items.clear();

                        items.addAll(info);
                        // On the first success this builds the adapter; if recyclerView is null at
                        // that moment the adapter exists but is never attached, and later loads
                        // only notify it.
                        if (adapter == null) {
                            adapter = new PatientMassAssistantTextNotificationHistoryAdapter(getActivity(), items, false);
                            if (recyclerView != null) {
                                recyclerView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-success response shows the server message and keeps the previously
                        // shown rows.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }
}
