/*
 * Shows service package orders as a paged pull-to-refresh list, filtered by package name and by
 * status through two drop-down popups. getPageData turns the two chosen labels into request
 * parameters, replaces or extends items, and keeps the auto-loading footer on only while pages
 * come back with 20 or more records. A refresh resets the page counter to 1 and onLoadmore
 * advances it. The callback winds it back when a next-page request fails. Each response is kept in
 * baseBean, whose package names feed the first filter popup, and its total money and unread count
 * are broadcast on EventBus under servicePackageMoney.
 */
package com.velnovel.youyibang.homeModule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomeServiceItemOrderFormBean;
import com.velnovel.youyibang.beans.service.HomeServiceMoneyAndUnReadCountBean;
import com.velnovel.youyibang.homeModule.adapter.HomeServiceItemOrderFormAdapter;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.expertconsultation.CustomSelectPartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceItemOrderFormFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    //item1
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    //item2
    @BindView(R.id.iv_item1)
    ImageView ivItem1;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    // 空视图提示
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;

    /**
     * Last parsed response, kept so the package filter can list getPackNameList; while it is null,
     * the filter shows a toast instead of opening.
     */
    private HomeServiceItemOrderFormBean baseBean;
    private List<HomeServiceItemOrderFormBean.RecordsBean> items = new ArrayList<>();
    private HomeServiceItemOrderFormAdapter homeConsultAdapter;
    private boolean isFirstLoad;
    //筛选
    private List<String> itemStrings0 = new ArrayList<>();
    /**
     * Status labels, filled on the first status tap; they must match the strings getPageData
     * compares, or the request goes out with an empty status.
     */
    private List<String> itemStrings1 = new ArrayList<>();
    /**
     * At most one popup is held; each filter tap dismisses and drops it, so showSelectPopup builds
     * a fresh one anchored to the filter that was tapped.
     */
    private CustomSelectPartShadowPopupView popupView;
    /**
     * Current filter labels; the defaults are the "all" entries, which getPageData sends as empty
     * strings.
     */
    private String item0 = "全部服务包";
    private String item1 = "全部状态";
    //页数
    private int pageSize;

    public static HomeServiceItemOrderFormFragment newInstance() {
        Bundle args = new Bundle();
        HomeServiceItemOrderFormFragment fragment = new HomeServiceItemOrderFormFragment();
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
        return R.layout.fragment_home_service_item_order_form_layout;
    }

    @Override
    public void initView(View view) {
        setSwipeBackEnable(false);
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        if (homeConsultAdapter == null) {
            homeConsultAdapter = new HomeServiceItemOrderFormAdapter(_mActivity, items);
            recyclerView.setAdapter(homeConsultAdapter);
        }

        if (springView != null) {
            springView.setHeader(new AliHeader(_mActivity, true));
            springView.setType(SpringView.Type.FOLLOW);
            springView.setEnableFooter(false);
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
    public void onSupportVisible() {
        super.onSupportVisible();
        // After the first showing, each return to visibility reloads from page 1 with the current
        // filters.
        if (!isFirstLoad) {
            onRefresh();
        } else {
            isFirstLoad = false;
        }
    }

    //接收事件总线，用于刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        // Only servicePackage reloads the list; the servicePackageMoney event this fragment posts
        // itself also arrives here and is ignored.
        switch (event.getEventType()) {
            case EventTypeConstant.servicePackage://刷新订单列表
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the counter first means the next onLoadmore asks for page 2, whatever was
        // loaded before.
        pageSize = 1;
        getPageData(1, true);
    }

    @Override
    public void onLoadmore() {
        // Paging only advances while the footer is actually loading. pageSize is the next page
        // number, not a page length; a request that fails with a network error rolls it back.
        if (springView != null && springView.getFooter(AutoFooter.class).isInProgress()) {
            getPageData(++pageSize, false);
        }

    }

    public void getPageData(int pageSize, final boolean isFirstPage) {
        // Example: with item0 at its default label, packName is empty; any other choice is sent
        // unchanged.
        String packName = item0.equals("全部服务包") ? "" : item0;
        String packStatus = "";
        // The status labels map to the codes 1, 3 and 4; the "all" label and any unmatched label
        // send an empty status.
        if (item1.trim().equals("全部状态")) {
            packStatus = "";
        } else if (item1.trim().equals("进行中")) {
            packStatus = "1";
        } else if (item1.trim().equals("已完成")) {
            packStatus = "3";
        } else if (item1.trim().equals("已退款")) {
            packStatus = "4";
        }

        // Captured so the error callback can check whether the counter still points at the page
        // this request asked for.
        final int requestedPage = pageSize;
        // isFirstPage is sent as the string 1 or 0 next to the page number.
        HttpRequestUtils.getInstance().getListByAssetsOrder(_mActivity, packName, packStatus, String.valueOf(pageSize), isFirstPage ? "1" : "0", new BaseCallback<HomeServiceItemOrderFormBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // Example: onLoadmore moves pageSize from 1 to 2 and page 2 fails, so it drops
                // back to 1 and the next load-more asks for page 2 again; if a refresh has reset
                // it to 1 in the meantime, the values differ and nothing is undone.
                if (!isFirstPage && HomeServiceItemOrderFormFragment.this.pageSize == requestedPage) {
                    HomeServiceItemOrderFormFragment.this.pageSize--;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }


            @Override
            public void onResponse(BaseResponseBean<HomeServiceItemOrderFormBean> response, int id) {
                if (springView != null) {
                    // When SpringView is gone, the whole response is dropped, so neither the list
                    // nor the money broadcast is updated.
                    springView.onFinishFreshAndLoad();
                    if (response != null && response.isSuccess()) {
                        // Overwritten on every successful response, even when the parse gives
                        // null; the package filter then won't open until a later load parses.
                        baseBean = response.getDataParse(HomeServiceItemOrderFormBean.class);
                        if (baseBean != null) {

                            HomeServiceMoneyAndUnReadCountBean moneyAndUnReadCountBean = new HomeServiceMoneyAndUnReadCountBean();
                            moneyAndUnReadCountBean.setTotalMoney(baseBean.getTotalMoney());
                            moneyAndUnReadCountBean.setUnReadCount(baseBean.getUnReadCount());
                            // Sent as JSON text, so subscribers have to parse it back into
                            // HomeServiceMoneyAndUnReadCountBean.
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.servicePackageMoney, String.valueOf(GsonTools.createGsonString(moneyAndUnReadCountBean))));

                            if (baseBean.getRecords() != null) {
                                if (isFirstPage) {
                                    items.clear();
                                }

                                items.addAll(baseBean.getRecords());
                            } else {
                                // A first page with no records still clears the list, so a filter
                                // that matches nothing ends on the empty hint.
                                if (isFirstPage) {
                                    items.clear();
                                }
                            }

                            // A page of 20 or more records means more may follow, so the footer is
                            // turned on with a new AutoFooter.
                            if (baseBean.getRecords() != null && baseBean.getRecords().size() >= 20) {
                                springView.setEnableFooter(true);
                                springView.setFooter(new AutoFooter());
                            } else {
                                // Example: pages of 20, 20 and then 5 records give 45 items, so
                                // the current footer shows its bottom line before it is turned
                                // off; a first page of 12 shows no line.
                                if (items.size() >= 20) {
                                    springView.getFooter(AutoFooter.class).showBottomLine();
                                }
                                springView.setEnableFooter(false);
                            }

                            // Hiding SpringView on an empty list removes pull-down, so the empty
                            // hint's tap in onClick becomes the way to reload.
                            if (items == null || items.size() == 0) {
                                rlEmptyHint.setVisibility(View.VISIBLE);
                                springView.setVisibility(View.GONE);
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                rlEmptyHint.setVisibility(View.GONE);
                            }

                            // Queued on the list's message queue, so the adapter is notified after
                            // this callback returns.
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
                        showToast(response != null ? response.getMsg() : "请求失败");
                    }

                }
            }
        });
    }

    @OnClick({R.id.tv_item0, R.id.tv_item1, R.id.iv_item0, R.id.iv_item1, R.id.rl_empty_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_item0:
            case R.id.tv_item0:
                if (popupView != null) {
                    popupView.dismiss();
                    popupView = null;
                }
                // Rebuilt on every tap from the "all" label plus the package names of the latest
                // response, so the choices follow the last load.
                if (itemStrings0.size() != 0) {
                    itemStrings0.clear();
                }
                itemStrings0.add("全部服务包");
                // Without package names no popup is shown, although the earlier popup has already
                // been dismissed above.
                if ((baseBean != null) && (baseBean.getPackNameList() != null) && (baseBean.getPackNameList().size() != 0)) {
                    itemStrings0.addAll(baseBean.getPackNameList());
                    showSelectPopup(0);
                } else {
                    showToast("服务包数据更新中,请稍后");
                }
                break;

            case R.id.iv_item1:
            case R.id.tv_item1:
                if (popupView != null) {
                    popupView.dismiss();
                    popupView = null;
                }

                // The fixed status list is filled once; later taps reuse it.
                if (itemStrings1.size() == 0) {
                    itemStrings1.add("全部状态");
                    itemStrings1.add("进行中");
                    itemStrings1.add("已完成");
                    itemStrings1.add("已退款");
                }
                showSelectPopup(1);
                break;

            case R.id.rl_empty_hint:
                onRefresh();
                break;
            default:
                break;
        }
        // Each click handled here, including the empty hint, is reported to the Sensors Data
        // analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * type picks the anchor, the choice list and the current label: 0 for the package filter, any
     * other value for the status filter.
     */
    private void showSelectPopup(final int type) {

        // Built only when no popup is held; onClick always clears it first, so each tap makes a
        // popup for its own type.
        if (popupView == null) {
            popupView = (CustomSelectPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(type == 0 ? tvItem0 : tvItem1)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new CustomSelectPartShadowPopupView(getContext(), type == 0 ? itemStrings0 : itemStrings1, type == 0 ? item0 : item1));

            popupView.setListener(new CustomSelectPartShadowPopupView.Listener() {
                @Override
                public void onItemClick(int postion, String item) {
                    if (popupView != null) {
                        popupView.dismiss();
                    }

                    if (type == 0) {
                        item0 = item;
                        tvItem0.setText(String.valueOf(item));
                        tvItem0.setTextColor(getActivity().getResources().getColor(R.color.color_blue_03));
                    } else {
                        item1 = item;
                        tvItem1.setText(String.valueOf(item));
                        tvItem1.setTextColor(getActivity().getResources().getColor(R.color.color_blue_03));
                    }
                    //刷新
                    onRefresh();
                }
            });
        }

        // Marks the current label as selected before the popup is shown.
        popupView.setSelectItem(type == 0 ? item0 : item1);
        popupView.show();
    }

}
