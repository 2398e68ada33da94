/*
 * Shows a doctor's patient list in pages of 20 fetched from the server, with pull-to-refresh, auto
 * load-more and an optional tag filter. getPageData drives the list: it sends the comma-joined ids
 * of selectTagItems and a start offset, then replaces or extends dateItems and pushes them into
 * the adapter. The filter popup runs through EventBus. Tapping the page's filter bar posts an
 * event that this fragment receives; it then fetches tag counts and shows the popup. Confirming
 * posts another event that replaces selectTagItems and reloads from the first page, so the
 * fragment must stay registered from onCreate to onDestroy.
 */
package com.velnovel.youyibang.patientmanager.managerlist;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.FilterResult;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientManagerAdapter1;
import com.velnovel.youyibang.patientmanager.adapter.PatientManagerScreenAdapter;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.MaxHeightRecyclerView;

import me.yokeyword.fragmentation.SupportFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SpringView.OnFreshListener so the spring container calls onRefresh and onLoadmore. It
 * implements View.OnClickListener for the views inside the popup, which ButterKnife does not bind;
 * the page's own views go to onViewClicked instead.
 */
public class PatientManagerFragment extends BaseFragment implements
        SpringView.OnFreshListener, View.OnClickListener {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_filter_iv)
    ImageView llFilterIv;
    @BindView(R.id.ll_filter_tv)
    TextView llFilterTv;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.recycler_view)
    ShimmerRecyclerView recyclerView;
    /**
     * Stores type in the arguments, where initData and initImmersionBar read it back. Only the
     * value 1 makes this fragment start pages itself and style the status bar at once.
     */
    public static PatientManagerFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PatientManagerFragment fragment = new PatientManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        // Read from a dimension resource in pixels; the scroll listener in initView compares the
        // accumulated scroll offset with it to decide when to show the pinned filter bar.
        targetY = (int) getResources().getDimension(R.dimen.dp164);
        return R.layout.fragment_patient_manager_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so refresh and filter events posted while
        // another page is on top are still handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so unregister only runs for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Forgets the tag names remembered for the popup and closes the popup if it is still open.
        // Setting isLomerData to false keeps load-more inactive until a new first page arrives.
        popupWindowBtnList.clear();
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
        isLomerData = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean eventBean) {
        // Runs on the main thread because of ThreadMode.MAIN, which the view updates below rely
        // on. A list-refresh or main-data reload event restarts from the first page. A
        // filter-select event carries the chosen tags and reloads with them. A screening event
        // opens the filter popup, but only when the list already holds patients.
        if (eventBean.getEventType() == EventTypeConstant.typePatientListRefesh || eventBean.getEventType() == BaseEventTypeConstant.typeReloadMainData) {
            onRefresh();
        } else if (eventBean.getEventType() == EventTypeConstant.typePatientFilterSelectSearcg) {
            //使用选中的标签重新加载列表
            if (eventBean.eventDetail != null) {
                // The detail is cast without a check, so the poster must send a List of
                // PatientTagBean. The confirm button in onClick sends the selected tags, or an
                // empty list to clear the filter; an empty list empties selectTagItems before the
                // reload.
                List<PatientTagBean> items = (List<PatientTagBean>) eventBean.eventDetail;
                if (items != null) {
                    selectTagItems.clear();
                    selectTagItems.addAll(items);
                }
                onRefresh();
            }
        } else if (eventBean.getEventType() == EventTypeConstant.typeDressingByScreening) {
            // With no loaded patients the tag request is not made and only a toast shows.
            if (dateItems == null || dateItems.size() == 0)
                ToastUtil.show(getContext(), "暂无患者信息");
            else
                getScreenData();
        }
    }


    ImmersionBar mimmersionBar;
    /**
     * Patients loaded so far across all pages. The adapter receives this same list, and its size
     * is the start offset for the next page.
     */
    private List<PatientManagerBean.PatientsBean> dateItems = new ArrayList<>();
    private PatientManagerAdapter1 adapter;
    private int type;
    private PopupWindow mPopupWindow;
    private ImageView pupopImageView;
    private TextView pupopTextView;
    /**
     * Tags returned by the count request, each with a selected flag; the popup adapter shows them,
     * and taps toggle the flags in place.
     */
    private ArrayList<PatientTagBean> tempItems;
    /**
     * Offset sent with each page request: 0 for a first page, otherwise the number of patients
     * already loaded.
     */
    private int startIndex = 0;
    /**
     * Becomes true only after a first page loads successfully. onLoadmore fetches more only while
     * it is true, and onResume and onDestroy reset it.
     */
    private boolean isLomerData;
    private LinearLayout pupopLl0;
    private ImageView popopLl0Iv;
    private PatientManagerBean baseBean;
    private TextView pupopTvTitle;
    private TextView pupopTag1;
    private PatientManagerScreenAdapter managerScreenAdapter;
    /**
     * Tags that filter the list. initIds joins their ids for both the page request and the popup's
     * count request, and the same list is handed to the list adapter.
     */
    private List<PatientTagBean> selectTagItems = new ArrayList<>();
    @BindView(R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(R.id.ll_newpatient_hint)
    LinearLayout llNewpatientHint;
    @BindView(R.id.tv_newpatient_num)
    TextView tvNewpatientNum;
    @BindView(R.id.iv_hint_close)
    ImageView ivHintClose;
    @BindView(R.id.tv_click_review)
    TextView tvClickReview;
    /**
     * Sum of every vertical scroll delta since the last first-page load, used as the list's scroll
     * position in pixels.
     */
    private int scrollY = 0;
    private int targetY;
    /**
     * Names of the tags confirmed last time; getScreenData marks tags with the same name as
     * selected when the popup opens again. Matching is by tag name, not by id.
     */
    private List<String> popupWindowBtnList = new ArrayList<>();
    @BindView(R.id.ll_manager_filter)
    LinearLayout llManagerFilter;
    @BindView(R.id.rl_sukexin)
    RelativeLayout rlSuKeXin;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_item0)
    RelativeLayout rlItem0;
    @BindView(R.id.tv_item0)
    TextView tvItem0;

    @Override
    public void initView(View view) {
        // Hidden until the list scrolls past targetY.
        llManagerFilter.setVisibility(View.GONE);
        if (etSearch != null){
            // Not focusable, so a tap brings up no keyboard and reaches onViewClicked instead,
            // which opens the search page.
            etSearch.setFocusable(false);
            etSearch.setFocusableInTouchMode(false);
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private int dy;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Starting a drag and coming to rest both hide the new-patient hint, so any
                    // scroll removes it.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (llNewpatientHint != null && llNewpatientHint.getVisibility() == View.VISIBLE) {
                            llNewpatientHint.setVisibility(View.GONE);
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (llNewpatientHint != null) {
                            llNewpatientHint.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: with targetY at 400 px, scrolls of 150, 150 and 120 give a scrollY
                    // of 420, so the pinned filter bar appears; scrolling back by 30 gives 390 and
                    // hides it again.
                    scrollY += dy;
                    Log.e("xxxxxxxxx", "dx:" + dx + ";dy:" + dy + ";targetY:" + targetY + ";scrollY:" + scrollY);
                    //获取滑动的距离
                    if (scrollY >= targetY) {
                        //滑动距离超过临界点时显示顶部筛选栏
                        llManagerFilter.setVisibility(View.VISIBLE);
                        // While the bar is pinned, the report banner and its spacer follow
                        // skxReportUrl as set by the latest getPageData response: they show only
                        // when the link is non-empty.
                        if (rlSuKeXin != null && viewSpace != null) {
                            if (!TextUtils.isEmpty(skxReportUrl)) {
                                rlSuKeXin.setVisibility(View.VISIBLE);
                                viewSpace.setVisibility(View.VISIBLE);
                            } else {
                                rlSuKeXin.setVisibility(View.GONE);
                                viewSpace.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        llManagerFilter.setVisibility(View.GONE);
                    }
                }
            });
        }

        if (springview != null) {
            springview.setListener(this);
            // Refresh header and footer. getPageData swaps the footer to AutoFooter only when a
            // full page arrives, and onLoadmore checks for exactly that.
            springview.setHeader(new AliHeader(_mActivity, true));
            springview.setFooter(new AliFooter(_mActivity));
        }

        // Attaches the adapter once; it shares dateItems and selectTagItems with this fragment, so
        // later updates go through those lists.
        initAdapter();
    }


    private void initAdapter() {
        // Creates the adapter only on the first call; a later call just notifies it of a data
        // change.
        if (adapter == null) {
            adapter = new PatientManagerAdapter1(getActivity(), dateItems, selectTagItems, false);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                }
            });
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                // The shimmer placeholder stays until a first page arrives and getPageData hides
                // it.
                recyclerView.showShimmerAdapter();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initData() {
        // Reads the type stored by newInstance; startPage later uses it to choose who starts the
        // next page.
        type = getArguments().getInt("type");

        // With type 1 the toolbar gets a back arrow that calls the activity's onBackPressed, and
        // the status bar is styled at once; any other value only shows the toolbar.
        if (type == 1) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.left_arrow);
            if (toolbar != null)
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            ImmersionBar.with(_mActivity)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplies the status bar style each time this fragment becomes visible, not just on
        // creation.
        initImmersionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so returning from search, tag management or another
        // page shows fresh data. Load-more stays off until that page arrives.
        isLomerData = false;
        SendSensorsDataUtils.getInstance().sendEvent("pageView", "医生端患者页");
        startIndex = 0;
        getPageData(true);
    }

    @Override
    protected void setPageName() {
        pageName = "患者管理";
    }

    public void onDestroyView() {
        super.onDestroyView();
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);

        }
    }

    @Override
    public void initImmersionBar() {
        // With type 1 the bar is styled at once and fits system windows. Otherwise the same style,
        // without fitsSystemWindows, is applied 100 ms later through a Handler on the calling
        // thread.
        type = getArguments().getInt("type");
        if (type == 1) {
            ImmersionBar.with(_mActivity)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();
        } else {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImmersionBar.with(_mActivity)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(false)
                            .statusBarColor(R.color.white_FFFFFFFF)
                            .init();
                }
            }, 100);
        }
    }

    /**
     * Report link from the latest page response. An empty or null value hides the report banner,
     * and tv_detail opens the link in a web view only when it is non-empty.
     */
    private String skxReportUrl;

    private void getScreenData() {
        // Fetches the tags with their patient counts, restores the previous selection onto them
        // and only then opens the popup. An empty tag list shows a toast and no popup.
        HttpRequestUtils.getInstance().groupPatientCountByTag(_mActivity, "", new BaseCallback<PatientTagBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PatientTagBean> response, int id) {
                if (response.isSuccess()) {
                    tempItems = (ArrayList<PatientTagBean>) response.jsonStringToList(PatientTagBean.class);
                    if (tempItems != null && tempItems.size() > 0) {
                        // Example: if the last confirm kept the names A and C and the server
                        // returns A, B and C, the nested loops set the selected flag on A and C,
                        // so the popup opens with both highlighted. Tags with empty names are
                        // never matched.
                        if (popupWindowBtnList.size() > 0) {
                            for (int i = 0; i < popupWindowBtnList.size(); i++) {
                                String btnStr = popupWindowBtnList.get(i);
                                if (!TextUtils.isEmpty(btnStr)) {
                                    for (int j = 0; j < tempItems.size(); j++) {
                                        String itemStr = tempItems.get(j).getTagName();
                                        if (!TextUtils.isEmpty(itemStr)) {
                                            if (btnStr.equals(itemStr)) {
                                                PatientTagBean bean = tempItems.get(j);
                                                bean.setBtn(true);
                                                tempItems.set(j, bean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // tempItems must be assigned before this call, since the popup adapter and
                        // all of its click handlers work on it.
                        showPopupWindows();
                    } else {
                        ToastUtil.show(getContext(), "暂无筛选数据");
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void showPopupWindows() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_patient_screen, null);
        popView.setFocusable(true);
        popView.setFocusableInTouchMode(true);

        // Each -1 is MATCH_PARENT, so the popup fills the window from the decor view's top-left
        // corner. It is focusable and outside-touchable.
        mPopupWindow = new PopupWindow(popView, -1, -1, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(_mActivity.getWindow().getDecorView(),
                Gravity.NO_GRAVITY, 0, 0);
        ClearEditText popupEditText = (ClearEditText) popView.findViewById(R.id.et_search);
        // The popup's search box is also unfocusable, so a tap goes to onClick, which opens search
        // and closes the popup.
        popupEditText.setFocusable(false);
        popupEditText.setFocusableInTouchMode(false);

        LinearLayout popupllFilter = (LinearLayout) popView.findViewById(R.id.ll_filter);
        pupopImageView = (ImageView) popView.findViewById(R.id.ll_filter_iv);
        pupopTextView = (TextView) popView.findViewById(R.id.ll_filter_tv);
        pupopLl0 = (LinearLayout) popView.findViewById(R.id.ll0);
        popopLl0Iv = (ImageView) popView.findViewById(R.id.iv_item0);
        pupopTvTitle = (TextView) popView.findViewById(io.rong.imkit.R.id.tv_title);
        final MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) popView.findViewById(com.dratezo.common.R.id.recycler);
        TextView pupopTag0 = (TextView) popView.findViewById(R.id.tv_tag0);

        pupopTag1 = (TextView) popView.findViewById(R.id.tv_tag1);
        View view = popView.findViewById(R.id.view);
        // screenNumber keeps the last count from patientManageSickCountByTag or the reset button.
        // The confirm button therefore reopens with the same count text, and the filter icon is
        // highlighted while that count is above zero.
        if (screenNumber > 0) {
            setImageView(true);
            pupopTag1.setText(String.valueOf("查看" + screenNumber + "位患者"));

        } else {
            setImageView(false);
            pupopTag1.setText(String.valueOf("查看患者"));
        }
        // Closing the popup in any way stops the loading spinner and returns the filter icon and
        // the confirm button text to their unfiltered look; screenNumber itself is left as it was.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//弹出面板消失监听事件
            @Override
            public void onDismiss() {
                pupopLl0.setVisibility(View.GONE);
                pupopTag1.setVisibility(View.VISIBLE);
                popopLl0Iv.clearAnimation();
                setImageView(false);
                pupopTag1.setText(String.valueOf("查看患者"));
            }
        });

        // These views live in the popup and are not bound by ButterKnife, so their clicks go to
        // onClick below rather than to onViewClicked.
        popupllFilter.setOnClickListener(this);
        view.setOnClickListener(this);
        pupopTag0.setOnClickListener(this);
        pupopTag1.setOnClickListener(this);
        popupEditText.setOnClickListener(this);
        pupopTvTitle.setOnClickListener(this);
        if (recyclerView != null) {
            // Flexbox rows lay out the tag chips left-aligned and wrapping; nested scrolling is
            // turned off for this list.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(_mActivity);
            layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式：水平排列
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式：左对齐
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            managerScreenAdapter = new PatientManagerScreenAdapter(getContext(), tempItems);
            recyclerView.setAdapter(managerScreenAdapter);
            managerScreenAdapter.setOnItemClickListener(new PatientManagerScreenAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Toggles the tapped tag's flag in place; a null entry is ignored.
                    PatientTagBean bean = tempItems.get(position);
                    if (bean == null) return;
                    if (bean.isBtn()) {
                        bean.setBtn(false);
                    } else {
                        bean.setBtn(true);
                    }
                    tempItems.set(position, bean);
                    // Rebuilds selectTagItems from every flagged tag in list order before asking
                    // for the new count. Example: with B already selected, tapping D gives
                    // selectTagItems [B, D] and a count request for their ids.
                    selectTagItems.clear();
                    for (PatientTagBean temp : tempItems) {
                        if (temp.isBtn())
                            selectTagItems.add(temp);
                    }
                    managerScreenAdapter.updateDataSource(tempItems);
                    // Because selectTagItems already holds the new choice, any list reload that
                    // happens now also filters by it, even before the confirm button is pressed.
                    patientManageSickCountByTag();
                }
            });
        }

    }

    /**
     * Patient count for the current selection as last reported by the server; zero shows the plain
     * button text.
     */
    int screenNumber = 0;

    @Override
    public void onClick(View v) {
        // Handles clicks from views inside the popup. The popup's ll_filter closes the popup,
        // while the page's ll_filter, handled in onViewClicked, opens it.
        switch (v.getId()) {
            case R.id.et_search://跳转搜索页
                SendSensorsDataUtils.getInstance().sendEvent("searchClick", "医生端患者页");
                startPage(PatientSearchFragment.newInstance(null));
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
                break;
            case R.id.view://点击隐藏筛选框
            case R.id.ll_filter:
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
                break;

            case R.id.tv_tag0://重置
                // Clears every flag and the remembered names so the next popup opens with nothing
                // selected. selectTagItems and the list itself stay unchanged until the confirm
                // button is pressed.
                for (int i = 0; i < tempItems.size(); i++) {
                    PatientTagBean bean = tempItems.get(i);
                    bean.setBtn(false);
                    tempItems.set(i, bean);
                }
                managerScreenAdapter.updateDataSource(tempItems);
                pupopTag1.setText(String.valueOf("查看患者"));
                popupWindowBtnList.clear();
                screenNumber = 0;
                break;
            case R.id.tv_tag1://返回筛选后的数据
                // The indices of the flagged tags decide the path. With any selected, the spinner
                // replaces the confirm button and the popup stays open until getPageData finishes.
                // With none selected, selectTagItems is cleared and the popup closes at once.
                List<Integer> temps = isScreenNumber(tempItems);
                List<PatientTagBean> items = new ArrayList<>();

                if (temps.size() > 0) {
                    for (int i = 0; i < temps.size(); i++) {
                        items.add(tempItems.get(temps.get(i)));
                    }
                    if (items.size() == 0) {
                        ToastUtil.show(getContext(), "暂无数据");
                    } else {
                        pupopLl0.setVisibility(View.VISIBLE);
                        pupopTag1.setVisibility(View.GONE);
                        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ratingbar_rotation);
                        popopLl0Iv.startAnimation(rotateAnimation);
                    }
                } else {// 清空筛选条件
                    if (mPopupWindow != null && mPopupWindow.isShowing() && pupopLl0 != null
                            && pupopTag1 != null && popopLl0Iv != null) {
                        items.clear();
                        selectTagItems.clear();
                        pupopLl0.setVisibility(View.GONE);
                        pupopTag1.setVisibility(View.VISIBLE);
                        popopLl0Iv.clearAnimation();
                        mPopupWindow.dismiss();
                    }
                }
                // Posting instead of calling onRefresh directly routes through onMessageEvent,
                // which copies items into selectTagItems and reloads from the first page; an empty
                // items list clears the filter.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientFilterSelectSearcg, items));
                // Remembers the flagged names for the next getScreenData, replacing the previous
                // set.
                addPopupWindowIndex(tempItems);

                break;
            case io.rong.imkit.R.id.tv_title://跳转到标签管理页
                SendSensorsDataUtils.getInstance().sendEvent("dlabelClick", "医生端患者页");
                startPage(PatientTagManagerFragment.newInstance(null));
                if (mPopupWindow != null) mPopupWindow.dismiss();
                break;
        }
        // Reports the click to Sensors analytics in every case, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Works only after showPopupWindows has looked up the popup's icon and text views. It
     * highlights them when called with true, as happens when the selection has a patient count
     * above zero.
     */
    private void setImageView(boolean isBtn) {
        if (isBtn) {
            pupopImageView.setBackgroundResource(R.mipmap.icon_patien_manager_header_filter_yes);
            pupopTextView.setTextColor(getContext().getResources().getColor(R.color.gray_4385F5));
        } else {
            pupopTextView.setTextColor(getContext().getResources().getColor(R.color.black_333333));
            pupopImageView.setBackgroundResource(R.mipmap.icon_patien_manager_header_filter_no);
        }
    }

    /**
     * 返回选中标签的下标
     */
    private List<Integer> isScreenNumber(ArrayList<PatientTagBean> tempItems) {
        // Returns positions in list order; an empty result means no tag is selected.
        List<Integer> temps = new ArrayList<>();
        for (int i = 0; i < tempItems.size(); i++) {
            if (tempItems.get(i).isBtn()) {
                temps.add(i);//把选中项的下标添加进去
            }
        }
        return temps;
    }

    /**
     * 添加筛选条件
     */
    private void addPopupWindowIndex(ArrayList<PatientTagBean> tempItems) {
        //每次必须重置
        popupWindowBtnList.clear();
        // Example: flags set on B and D give ["B", "D"]. Tags are stored by name, so two tags
        // sharing a name both match it later.
        for (int i = 0; i < tempItems.size(); i++) {
            PatientTagBean bean = tempItems.get(i);
            if (bean.isBtn()) {
                popupWindowBtnList.add(bean.getTagName());
            }
        }

    }

    /**
     * 根据筛选条件查询满足条件的患者数量
     */
    public void patientManageSickCountByTag() {
        // Empty ids when nothing is selected; the count is asked for exactly what selectTagItems
        // holds at this moment.
        String ids = initIds();
        HttpRequestUtils.getInstance().patientManageSickCountByTag(_mActivity, ids, new BaseCallback<FilterResult>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<FilterResult> response, int id) {
                if (response.isSuccess()) {
                    FilterResult data = response.getDataParse(FilterResult.class);
                    // The count only changes the confirm button text and the filter icon; the list
                    // is not reloaded here.
                    screenNumber = data.patientCount;
                    if (screenNumber > 0) {
                        setImageView(true);
                        pupopTag1.setText(String.valueOf("查看" + screenNumber + "位患者"));
                    } else {
                        setImageView(false);
                        pupopTag1.setText("查看患者");
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Bound by ButterKnife to views of the page itself, not of the popup; the search box and the
     * search bar container both open the search page.
     */
    @OnClick({R.id.et_search, R.id.ll_patient_filter, R.id.ll_filter, R.id.iv_hint_close, R.id.tv_click_review, R.id.tv_detail, R.id.tv_item0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search://跳转搜索页
            case R.id.ll_patient_filter:
                startPage(PatientSearchFragment.newInstance(null));
                SendSensorsDataUtils.getInstance().sendEvent("searchClick", "医生端患者页");
                break;
            case R.id.iv_hint_close://关闭新患者提示
                if (llNewpatientHint != null)
                    llNewpatientHint.setVisibility(View.GONE);
                break;
            case R.id.ll_filter:
                SendSensorsDataUtils.getInstance().sendEvent("screenClick", "医生端患者页");
                // Posted to EventBus instead of calling getScreenData directly, so the request
                // passes through onMessageEvent, which first checks that patients are loaded.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDressingByScreening, "1"));//点击显示popwindow

                break;
            case R.id.tv_click_review://查看新患者
                startPage(PatientNewFragment.newInstance());
                break;
            case R.id.tv_detail://查看苏克欣报告
                // Nothing happens while no report link has arrived.
                if (!TextUtils.isEmpty(skxReportUrl)) {
                    JumpUtils.showWebViewDetail(getContext(), "苏可欣患者近况分析", skxReportUrl);
                }
                break;
            case R.id.tv_item0://跳转到患者管理首页
                startPage(PatientManagerHomeFragment.Companion.newInstance(0));
                break;
        }
    }

    /**
     * Opens a page over this list: with type 1 this fragment starts it itself, otherwise its
     * parent does.
     */
    private void startPage(SupportFragment page) {
        if (type == 1) {
            start(page);
        } else {
            ((BaseFragment) getParentFragment()).startBrotherFragment(page);
        }
    }

    @Override
    public void onRefresh() {
        // A fresh AliFooter with the footer disabled keeps load-more off until getPageData
        // receives a full page and installs AutoFooter.
        if (springview != null) {
            springview.setFooter(new AliFooter(_mActivity));
            springview.setEnableFooter(false);
        }
        startIndex = 0;
        getPageData(true);
    }

    @Override
    public void onLoadmore() {
        // Load-more only proceeds while AutoFooter is installed, which getPageData does only after
        // a page of 20. Otherwise the spinner is stopped and nothing is fetched.
        if (springview != null && !(springview.getFooter(Object.class) instanceof AutoFooter)) {
            springview.onFinishFreshAndLoad();
            return;
        }
        if (isLomerData)
            if (springview != null && springview.getFooter(AutoFooter.class).isInProgress()) {
                // The next offset is the number of patients already shown. Example: after two
                // pages of 20, startIndex is 40.
                startIndex = dateItems.size();
                getPageData(false);
            }
    }

    public void getPageData(boolean isFirstPage) {
        // The page size is 20; isFirstPage decides whether the results replace dateItems or are
        // appended to it.
        String ids = initIds();
        HttpRequestUtils.getInstance().getPatitentPageShow(_mActivity, ids, "",
                String.valueOf(startIndex), "20", new BaseCallback<PatientManagerBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误");
                        // On failure the spinner stops, load-more is disabled and the popup's
                        // loading view turns back into the confirm button; dateItems stays as it
                        // was.
                        if (springview != null) {
                            springview.onFinishFreshAndLoadDelay();
                            springview.setEnableFooter(false);
                        }
                        if (pupopLl0 != null && pupopTag1 != null && popopLl0Iv != null) {
                            pupopLl0.setVisibility(View.GONE);
                            pupopTag1.setVisibility(View.VISIBLE);
                            popopLl0Iv.clearAnimation();
                        }
                    }

                    @Override
                    public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                        // The refresh or load-more animation is ended first, whatever the
                        // response.
                        if (springview != null)
                            springview.onFinishFreshAndLoad();
                        if (response != null) {
                            if (response.isSuccess()) {
                                baseBean = response.getDataParse(PatientManagerBean.class);
                                List<PatientManagerBean.PatientsBean> items = baseBean.getPatients();
                                // A first page clears the old rows, resets scroll tracking and the
                                // pinned bar, removes the shimmer placeholder and turns load-more
                                // on.
                                if (isFirstPage && llManagerFilter != null) {
                                    isLomerData = true;
                                    scrollY = 0;
                                    llManagerFilter.setVisibility(View.GONE);
                                    dateItems.clear();
                                    if (recyclerView != null)
                                        recyclerView.hideShimmerAdapter();
                                }
                                // Once data arrives, this closes the popup that the confirm button
                                // left open with its spinner.
                                if (mPopupWindow != null && mPopupWindow.isShowing() && pupopLl0 != null
                                        && pupopTag1 != null && popopLl0Iv != null) {
                                    mPopupWindow.dismiss();
                                    pupopLl0.setVisibility(View.GONE);
                                    pupopTag1.setVisibility(View.VISIBLE);
                                    popopLl0Iv.clearAnimation();
                                }


                                //苏科信接口返回数据
                                if (baseBean != null) {
                                    // Each successful page replaces the report link. A non-empty
                                    // link shows the banner and spacer and is passed to the
                                    // adapter.
                                    skxReportUrl = baseBean.getSkxReportUrl();
                                    if (rlSuKeXin != null && viewSpace != null) {
                                        if (!TextUtils.isEmpty(skxReportUrl)) {
                                            rlSuKeXin.setVisibility(View.VISIBLE);
                                            viewSpace.setVisibility(View.VISIBLE);
                                            adapter.setSkxUrl(skxReportUrl);
                                        } else {
                                            rlSuKeXin.setVisibility(View.GONE);
                                            viewSpace.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    if (rlSuKeXin != null && viewSpace != null) {
                                        rlSuKeXin.setVisibility(View.GONE);
                                        viewSpace.setVisibility(View.GONE);
                                    }
                                }

                                if (items != null) {
                                    if (springview != null) {
                                        dateItems.addAll(items);
                                        // A short page ends paging. Example: pages of 20 and then
                                        // 7 give 27 loaded, which is above 20, so the AutoFooter
                                        // shows its bottom line; a first page of 12 gets a plain
                                        // AliFooter instead. A full page of 20 enables AutoFooter
                                        // for another load.
                                        if (items.size() < 20) {
                                            if (dateItems.size() > 20) {
                                                springview.getFooter(AutoFooter.class).showBottomLine();
                                            } else {
                                                springview.setFooter(new AliFooter(_mActivity));
                                            }
                                            springview.setEnableFooter(false);
                                        } else {
                                            springview.setEnableFooter(true);
                                            springview.setFooter(new AutoFooter());
                                        }
                                        if (adapter != null) {
                                            // Also passes the totals from the response, plus a
                                            // flag that is true only when a tag filter is active
                                            // and the filtered list has patients.
                                            adapter.updateDataSource(dateItems, baseBean.getTotalCount(), baseBean.getCurrentCount(),
                                                    baseBean.getCurDayAddTotalCount(), baseBean.getCurWeekAddTotalCount(), baseBean.getCurMonthAddTotalCount(),
                                                    !TextUtils.isEmpty(ids) && dateItems.size() > 0);
                                        }
                                        if (isFirstPage && llNewpatientHint != null) {
                                            llNewpatientHint.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                // The header row shows only while patients are loaded; otherwise
                                // the empty hint takes its place.
                                if (rlItem0 != null && rlEmptyHint != null) {
                                    if (dateItems.size()>0){
                                        rlItem0.setVisibility(View.VISIBLE);
                                        rlEmptyHint.setVisibility(View.GONE);
                                    }else {
                                        rlItem0.setVisibility(View.GONE);
                                        rlEmptyHint.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * 组合筛选的条件的id
     */
    private String initIds() {
        // Joins the ids of selectTagItems with commas, in list order. Example: tags with ids 3, 7
        // and 9 give "3,7,9"; no selection gives an empty string.
        String ids = "";
        if (selectTagItems != null && selectTagItems.size() > 0) {
            for (int i = 0; i < selectTagItems.size(); i++) {
                PatientTagBean bean = selectTagItems.get(i);
                // The first id is written without a comma, and every later one is prefixed by one.
                if (TextUtils.isEmpty(ids)) {
                    ids += bean.getTagId();
                } else {
                    ids += "," + bean.getTagId();
                }
            }
        }
        return ids;
    }

}
