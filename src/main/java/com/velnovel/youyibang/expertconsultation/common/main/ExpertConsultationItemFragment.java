/*
 * Shows one tab of paged consultation records for a given type, with pull-to-refresh, an
 * auto-loading footer and a status filter popup anchored under the toolbar. onCreate reads the
 * type and basic-doctor flag from the arguments, and initView, the requests and the event handler
 * all depend on them. Each page request sends consultationStatusCode, type and start_idx, then
 * fills the shared items list that backs the adapter. The filter options come from a separate
 * status-list request, which runs only in basic-doctor mode. EventBus events can also change the
 * filter code or force a reload.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationStatusBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertConsultationAdapter;
import com.velnovel.youyibang.expertconsultation.common.expertselect.ExpertConsultationExpertSelectFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.expertconsultation.CustomSelectPartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专病会诊主界面的item的fragment
 */
public class ExpertConsultationItemFragment extends BaseBackFragment implements SpringView.OnFreshListener,
        CustomSelectPartShadowPopupView.Listener {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;


    private ExpertConsultationAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<ConsultationRecordBean> items = new ArrayList<>();


    /**
     * Read from the "Type" argument, sent with both requests, and compared with the prefix of
     * filter events; type 1 also shows the bottom operate bar.
     */
    private int type;      //标志是哪个item
    /**
     * Set true in onCreate and cleared on the first onSupportVisible; nothing else here reads it.
     */
    private boolean isFirstLoad;  //标志是不是第一次加载
    private boolean isBasicDoctor; //标志是不是基层医院的医生
    /**
     * Offset for the page request: 0 on refresh, and the current item count on load more.
     */
    private int start_idx;   //加载更多用的起始下标

    /**
     * Factory carrying both the basic-doctor flag and the tab type in the arguments Bundle.
     */
    public static ExpertConsultationItemFragment newInstance(boolean isBasicDoctor, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        bundle.putBoolean("isBasicDoctor", isBasicDoctor);
        ExpertConsultationItemFragment fragment = new ExpertConsultationItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Omits "isBasicDoctor", so getBoolean falls back to false and the toolbar, status-list and
     * immersion-bar branches stay off.
     */
    public static ExpertConsultationItemFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        ExpertConsultationItemFragment fragment = new ExpertConsultationItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_expert_consultation_item_layout;
    }

    @Override
    public void initView(View view) {
        if (isBasicDoctor) {
            appBarLayout.setVisibility(View.VISIBLE);
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // Only this mode fetches the filter options, so in the other mode the popup list stays
            // empty.
            consultationStatusList();

        } else {
            setSwipeBackEnable(false);
        }

        // The operate bar with the next-step button is shown only for type 1.
        llOperate.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        if (springView != null) {
            // Follow-style header and no footer until a full page arrives; callFreshDelay fires
            // onRefresh through the listener, which loads the first page automatically.
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);                                 //头部的效果为Follow
            springView.setEnableFooter(false);                                //禁用尾部上拉加载
            springView.setListener(this);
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
    public void initImmersionBar() {
        if (isBasicDoctor) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();
        }
    }

    /**
     * Registration here is paired with unregister in onDestroy, so events reach the fragment for
     * its whole lifetime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        isFirstLoad = true;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("Type");
            isBasicDoctor = arguments.getBoolean("isBasicDoctor");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isFirstLoad) {
            isFirstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches on event type: a filter-change event goes through resetFilterDataEvent, and a
     * message event reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {

        int type = baseEventBean.getEventType();
        switch (type) {
            case EventTypeConstant.typeRereshConsulationRecord:         //筛选条件变化后刷新
                resetFilterDataEvent(baseEventBean);
                break;
            case EventTypeConstant.typeExpertConsulationMessage:      //刷新列表
                onRefresh();
                break;
        }
    }


    /**
     * Expects eventDetail as "type-statusCode", e.g. "1-3" splits into ["1","3"] and applies
     * status 3 only if this tab's type is 1; "1-3-2" gives three parts and is ignored.
     * Long.parseLong throws if the second part is not numeric.
     */
    private void resetFilterDataEvent(BaseEventBean baseEventBean) {
        if (baseEventBean != null) {
            String eventDetail = (String) baseEventBean.eventDetail;
            if (!TextUtils.isEmpty(eventDetail) && eventDetail.contains("-")) {
                String[] split = eventDetail.split("-");
                if (split.length == 2) {
                    String type = split[0];
                    String statuCode = split[1];
                    if (type.equals(this.type + "")) {
                        consultationStatusCode = Long.parseLong(statuCode);
                        onRefresh();
                    }
                }
            }
        }
    }

    /**
     * Resets the offset to 0, so the response handler replaces items instead of appending.
     */
    @Override
    public void onRefresh() {
        start_idx = 0;
        getPageData(start_idx, type, true);
    }

    /**
     * Acts only while the AutoFooter reports it is in progress, using the current item count as
     * the next offset.
     */
    @Override
    public void onLoadmore() {
        if (springView != null && springView.getFooter(AutoFooter.class).isInProgress()) {
            start_idx = items.size();
            getPageData(start_idx, type, false);
        }
    }

    /**
     * Status filter sent with every page request; it stays 0 until an event or a popup choice sets
     * it.
     */
    private long consultationStatusCode;

    /**
     * Callback that merges one page into items and decides whether load-more stays available.
     */
    public void getPageData(int start_idx, int type, boolean isFirstPage) {
        HttpRequestUtils.getInstance().consultationRecordList(_mActivity, consultationStatusCode, type, start_idx, new BaseCallback<ConsultationRecordBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultationRecordBean> response, int id) {

                if (springView != null) {
                    // Stops the header or footer animation before the success check, so a failed
                    // response still ends the spinner.
                    springView.onFinishFreshAndLoad();

                    if (response.isSuccess()) {
                        List<ConsultationRecordBean> list = response.jsonStringToList(ConsultationRecordBean.class);
                        // The adapter is created on the first successful response and bound to the
                        // shared items list.
                        if (adapter == null) {
                            adapter = new ExpertConsultationAdapter(_mActivity, items, isBasicDoctor);
                            recyclerView.setAdapter(adapter);
                        }

                        if (isFirstPage) {
                            items.clear();
                            items.addAll(list);
                        } else {
                            items.addAll(list);
                        }

                        // The page size is taken as 20. For example, 20 results keep a fresh
                        // AutoFooter enabled. Getting 7 after 40 gives 47 items, which is over 20,
                        // so the bottom line is shown and the footer is disabled.
                        if (list != null && list.size() >= 20) {
                            //加载更多还有数据
                            springView.setEnableFooter(true);
                            springView.setFooter(new AutoFooter());
                        } else {
                            //加载更多不再有数据
                            if (items.size() > 20) {
                                // The bottom line appears only once more than one page is loaded,
                                // so a short first page shows no end marker.
                                springView.getFooter(AutoFooter.class).showBottomLine();
                            }
                            springView.setEnableFooter(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failure uses the delayed finish; items and the footer state are left as
                // they were.
                showToast("网络错误");
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }
        });
    }


    /**
     * tv_filter opens the status filter; ll_confirm moves on to expert selection.
     */
    @OnClick({R.id.tv_filter, R.id.ll_confirm})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_filter) {        //筛选
            showSelectPopup();        //显示筛选框
        } else if (i == R.id.ll_confirm) {        //下一步
            _mActivity.start(ExpertConsultationExpertSelectFragment.newInstance());
        }
    }

    /**
     * selectItems and tempSelectItems share indexes, so a popup position maps straight to a status
     * code.
     */
    private List<ConsultationStatusBean.ConsultationStatusListBean> selectItems;    //从接口得到的筛选的条件集合
    private List<String> tempSelectItems = new ArrayList<>();   //筛选的条件中的条件名称
    private CustomSelectPartShadowPopupView popupView;
    private String selectItem;      //选择的具体条件

    /**
     * The popup is built once and given tempSelectItems and the current selection. The filter
     * arrow points up while it is open, and the dismiss callback turns it back down.
     */
    private void showSelectPopup() {
        if (popupView == null) {
            popupView = (CustomSelectPartShadowPopupView) new XPopup
                    .Builder(getContext())
                    .atView(toolbar)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            if (tvFilter != null) {
                                tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_down), null);
                            }
                        }
                    })
                    .asCustom(new CustomSelectPartShadowPopupView(getContext(), tempSelectItems, selectItem));
            // Item clicks come back to onItemClick through the Listener interface.
            popupView.setListener(this);
        }


        if (tvFilter != null) {
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_up), null);
        }

        // Passes the current selection before each show, since the popup instance is reused.
        popupView.setSelectItem(selectItem);
        popupView.show();
    }


    @Override
    public void onItemClick(int postion, String item) {

        if (popupView != null) {
            popupView.dismiss();
        }

        if (item.equals(selectItem)) {
            return;
        }

        selectItem = item;

        if (tvFilter != null) {
            tvFilter.setText(item);
        }

        if (selectItems != null && postion <= selectItems.size() - 1) {
            consultationStatusCode = selectItems.get(postion).getStatusCode();
        }

        onRefresh();
    }


    /**
     * Fetches the filter options for this type; errors are silently ignored, leaving the previous
     * options.
     */
    public void consultationStatusList() {
        HttpRequestUtils.getInstance().consultationStatusList(_mActivity, type, new BaseCallback<ConsultationStatusBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultationStatusBean> response, int id) {
                if (response == null) return;

                if (response.isSuccess()) {
                    ConsultationStatusBean dataParse = response.getDataParse(ConsultationStatusBean.class);
                    selectItems = dataParse.getConsultationStatusList();
                    resetSelectItems();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Rebuilds the name list in the same order as selectItems. It clears the existing list rather
     * than replacing it, so the popup's reference to it stays the same.
     */
    private void resetSelectItems() {
        if (tempSelectItems == null) {
            tempSelectItems = new ArrayList<>();
        } else {
            tempSelectItems.clear();
        }
        if (selectItems != null && selectItems.size() > 0) {
            for (int i = 0; i < selectItems.size(); i++) {
                ConsultationStatusBean.ConsultationStatusListBean consultationStatusListBean = selectItems.get(i);
                tempSelectItems.add(consultationStatusListBean.getStatusName());
            }
        }
    }
}
