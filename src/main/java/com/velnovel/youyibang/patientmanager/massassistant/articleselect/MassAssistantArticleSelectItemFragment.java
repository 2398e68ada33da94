/*
 * Shows a pageable list of articles for one numeric type and marks the currently selected article.
 * newInstance stores the type in the arguments, initView reads it back, builds the adapter over
 * the items and selectItems lists, and triggers a delayed pull-to-refresh. Refresh and load-more
 * both go through getPageData, which asks for 20 articles from an offset, replaces or extends
 * items, and enables the footer only when a full page arrived. Main-thread event-bus messages
 * replace or clear the selection, or reload from the start; registration lasts from onCreate to
 * onDestroy.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleselect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantArticleSelectItemAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MassAssistantArticleSelectItemFragment extends BaseBackFragment implements SpringView.OnFreshListener{

    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built over this list; getPageData changes it in place and then hands it to
     * updateDataSource.
     */
    private List<MassArticleBean> items = new ArrayList<>();
    /**
     * Holds at most one article because the event handler clears it before adding; the adapter
     * shares this list, so changes show after notifyDataSetChanged.
     */
    private List<MassArticleBean> selectItems = new ArrayList<>();
    private PatientMassAssistantArticleSelectItemAdapter homeConsultAdapter;
    /**
     * Offset of the next request: 0 on refresh, the current item count on load-more.
     */
    private int start_idx;

    /**
     * Article category sent with each request; stays 0 when no arguments bundle was set.
     */
    private int type;

    public static MassAssistantArticleSelectItemFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("Type", type);
        MassAssistantArticleSelectItemFragment fragment = new MassAssistantArticleSelectItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_article_select_item;
    }

    @Override
    public void initImmersionBar() {
    }

    private boolean isFirstLoad;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean eventBean) {
        if (eventBean == null) return;

        // Article selection changed elsewhere
        if (eventBean.getEventType() == EventTypeConstant.typePatientArticleSelect){
            // The posting side must send a MassArticleBean or null; null means nothing is
            // selected.
            MassArticleBean articleBean = (MassArticleBean) eventBean.eventDetail;
            if (articleBean == null){
                selectItems.clear();
            } else {
                selectItems.clear();
                selectItems.add(articleBean);
            }
            homeConsultAdapter.notifyDataSetChanged();
            // Only type 4 refetches its first page after a selection change.
            if (type == 4) getPageData(0, type, true);
        }
    }


    @Override
    public void initView(View view) {
        setSwipeBackEnable(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent.
            type = bundle.getInt("Type");
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        // The adapter is created once and reused when the view is rebuilt, so it keeps the same
        // two lists.
        if (homeConsultAdapter == null) {
            homeConsultAdapter = new PatientMassAssistantArticleSelectItemAdapter(_mActivity,items,true,selectItems);
        }
        recyclerView.setAdapter(homeConsultAdapter);
        if (springView != null) {
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);
            // The footer stays off until a full page arrives (see getPageData).
            springView.setEnableFooter(false);
            springView.setListener(this);
            // Triggers the header refresh after a delay, which reaches onRefresh through the
            // listener set above and loads the first page.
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
        if (isFirstLoad) {
            isFirstLoad = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventBean){
        // Any refresh-chat-list event reloads this list from offset 0.
        if (eventBean.getEventType() == BaseEventTypeConstant.typeRefreshChatList) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        start_idx = 0;
        getPageData(start_idx, type, true);
    }

    @Override
    public void onLoadmore() {
        AutoFooter footer = springView.getFooter(AutoFooter.class);
        // Loads only while the auto footer reports a load in progress; the next offset is the
        // count already shown, e.g. 40 after two full pages.
        if(footer.isInProgress()){
            start_idx = items.size();
            getPageData(start_idx, type, false);
        }
    }

    public void getPageData(final int start_idx, int type, final boolean isFirstPage){

        // Page size is fixed at 20 and the type is sent as text, e.g. 4 becomes "4".
        HttpRequestUtils.getInstance().findDevelopingTeachingArticle(_mActivity, type+"", "", start_idx, 20, new BaseCallback<MassArticleBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springView != null) {
                    // The delayed finish still closes the refresh or load indicator after a
                    // failure; items stay unchanged.
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<MassArticleBean> response, int id) {

                // If the view is gone, the response is dropped, items included.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response != null && response.isSuccess()) {
                        List<MassArticleBean> articleBeans = response.jsonStringToList(MassArticleBean.class);
                        // A first page replaces the list; later pages append to it.
                        if (isFirstPage) {
                            items.clear();
                            items.addAll(articleBeans);
                        } else {
                            items.addAll(articleBeans);
                        }
                        // Fewer than 20 articles means no more data, so the footer is disabled;
                        // the bottom line shows only past 20 items, e.g. 20 + 7 = 27 shows it, a
                        // first page of 7 does not.
                        if (articleBeans == null || articleBeans.size() < 20) {
                            if (items.size() > 20) {
                                springView.getFooter(AutoFooter.class).showBottomLine();
                            }
                            springView.setEnableFooter(false);
                        } else {
                            // A full page means more may exist, so a new AutoFooter is installed
                            // to drive onLoadmore.
                            springView.setEnableFooter(true);
                            springView.setFooter(new AutoFooter());
                        }
                        // The same items list goes back to the adapter after each successful load.
                        homeConsultAdapter.updateDataSource(items,false);

                    } else {
                        // On failure the server's message is shown.
                        showToast(response != null ? response.getMsg() : "");
                    }
                }
            }
        });
    }
}
