/*
 * Shows a paged list of mass-send records loaded from the server, with pull-to-refresh and
 * automatic load-more through the SpringView. onRefresh resets the offset to 0 and onLoadmore sets
 * it to the number of rows already held; both then call getPageData. The response callback then
 * fills the shared items list, switches footers and lazily creates the adapter over that same
 * list. An EventBus subscription reloads the list when a mass-list event arrives, and the confirm
 * views open the tag-selection screen to start a new mass send.
 */
package com.velnovel.youyibang.patientmanager.massassistant;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassListItemBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.massassistant.tagselect.MassAssistantTagSelectFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientMassAssistantFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.recyclerPatientManager)
    RecyclerView recyclerPatientManager;
    @BindView(R.id.springview)
    SpringView springview;

    private PatientMassAssistantAdapter adapter;
    /**
     * Passed by reference to the adapter on the first successful load, so it is only ever changed
     * in place with clear/addAll; swapping in a new list would leave the adapter showing stale
     * rows.
     */
    private List<MassListItemBean> items = new ArrayList<>();
    /**
     * Row offset sent to massListRecord: 0 for the first page, items.size() for each later page.
     */
    private int start_idx;

    /**
     * Takes no parameters; the Bundle is empty but attached so getArguments() is non-null.
     */
    public static PatientMassAssistantFragment newInstance() {
        Bundle args = new Bundle();
        PatientMassAssistantFragment fragment = new PatientMassAssistantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_mass_assistant;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not just while the view exists, so an event
        // can arrive after the view is torn down; the network callback checks springview for null
        // for that reason.
        EventBus.getDefault().register(this);//注册eventbus
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so onDestroy cannot unregister twice.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean event) {
        if (event != null) {
            // Every other event type is ignored; only this one triggers a full reload from offset
            // 0.
            if (event.getEventType() == EventTypeConstant.typePatientMassList) {
                //刷新列表
                onRefresh();
            }
        }
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "群发记录");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            recyclerPatientManager.addItemDecoration(Divider.builder()
                    .color(getResources().getColor(R.color.gray_E6E6E6))
                    .height((int) getResources().getDimension(R.dimen.dp0_5)).build());
        }
        // Starts with an AutoFooter; getPageData later replaces or disables the footer depending
        // on how many rows came back.
        if (springview != null) {
            springview.setListener(this);
            springview.setHeader(new AliHeader(_mActivity, true));
            AutoFooter autoFooter = new AutoFooter();
            springview.setFooter(autoFooter);
        }
        initAdapter();
    }

    @Override
    public void initData() {
        // The first page is requested as soon as data initialisation runs.
        onRefresh();
    }


    @Override
    public void onDestroyView() {
        // The immersion bar state tied to this fragment is released before the view is destroyed.
        if (mImmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)  //深色字体
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    //=================================================下拉刷新=====================================

    @Override
    public void onRefresh() {
        // Resetting the offset before the request makes the callback treat the result as page one
        // and clear the old rows.
        start_idx = 0;
        getPageData(true);
    }

    @Override
    public void onLoadmore() {
        // Loads only while the AutoFooter reports it is in progress, so a load-more callback under
        // another footer state requests nothing; e.g. with 20 rows held the next request uses
        // offset 20.
        if (springview.getFooter(AutoFooter.class).isInProgress()) {
            start_idx = items.size();
            getPageData(false);
        }
    }

    @OnClick({R.id.ll_confirm, com.dratezo.im.R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_confirm || id == com.dratezo.im.R.id.tv_confirm) {
            //新建群发
            SendSensorsDataUtils.getInstance().sendEvent("newClick ", "群发记录");
            ((BaseActivity) getActivity()).start(MassAssistantTagSelectFragment.newInstance());
        }
    }

    /**
     * @param isFirstPage 是否为第一页数据
     */
    public void getPageData(final boolean isFirstPage) {

        // Both refresh and load-more go through this one request; isFirstPage alone decides
        // whether results replace or extend items.
        HttpRequestUtils.getInstance().massListRecord(_mActivity, start_idx, new BaseCallback<MassListItemBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure items and the adapter are left untouched; only the spinner is
                // stopped, with a delay.
                showToast("网络错误");
                if (springview != null)
                    springview.onFinishFreshAndLoadDelay();
            }

            @Override
            public void onResponse(BaseResponseBean<MassListItemBean> response, int id) {
                if (springview != null) {
                    // The refresh or load animation is finished before the data is handled,
                    // whether or not the response reports success.
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        List<MassListItemBean> data = response.jsonStringToList(MassListItemBean.class);
                        List<MassListItemBean> dataList = data;
                        // Page one replaces the list; later pages append, so offsets stay aligned
                        // with items.size().
                        if (isFirstPage) {
                            items.clear();
                            items.addAll(dataList);
                        } else {
                            items.addAll(dataList);
                        }
                        // A full page of 20 or more implies more rows may exist, so a fresh
                        // AutoFooter is installed and enabled; e.g. 20 rows at offset 0 allow the
                        // next load from offset 20.
                        if (dataList != null && dataList.size() >= 20) {
                            springview.setEnableFooter(true);
                            AutoFooter autoFooter = new AutoFooter();
                            springview.setFooter(autoFooter);//只有上拉加载
                        } else {
                            // A short page ends paging: with more than 20 rows in total the
                            // existing AutoFooter shows its bottom line (e.g. 20 + 5 = 25),
                            // otherwise it is replaced by an AliFooter (e.g. a first page of 12);
                            // either way the footer is then disabled.
                            if (items.size() > 20) {
                                AutoFooter autoFooter = springview.getFooter(AutoFooter.class);
                                autoFooter.showBottomLine();
                            } else {
                                springview.setFooter(new AliFooter(_mActivity));
                            }

                            springview.setEnableFooter(false);
                        }

                        // The adapter is built only once, on the first successful response, over
                        // the shared items list; later responses just notify it.
                        if (adapter == null) {
                            adapter = new PatientMassAssistantAdapter(getActivity(), items);

                            if (recyclerPatientManager != null) {

                                recyclerPatientManager.setAdapter(adapter);
                            }

                        } else {
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        // A non-success response shows the server message and keeps the current
                        // rows.
                        showToast(response.getMsg());
                    }
                }
            }
        });

    }

    private void initAdapter() {
    }

}
