/*
 * Builds a home page and keeps its parts filled from four independent network requests: menus, a
 * doctor summary, banner images, and a paged content list for the selected tab. initView wires up
 * the scroll fade of the top bar, the pull-to-refresh container, two RecyclerViews and the banner,
 * then calls onRefresh, which fires all four requests with no ordering between their replies. Taps
 * and paging change the shared startIndex (page) and startIndexType (tab); homePageRoot snapshots
 * both and drops any reply that no longer matches them. listBeans is the one list the content
 * adapter shows: it is cleared for page 1 and appended to for later pages. EventBus events
 * re-fetch only the doctor summary, and banner autoplay follows onStart and onStop.
 */
package com.velnovel.youyibang.mainPage;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.beans.village.VillageDoctorBannerMeunBean;
import com.velnovel.youyibang.beans.village.VillageDoctorGoldMenusBean;
import com.velnovel.youyibang.beans.village.VillageDoctorHomeBean;
import com.velnovel.youyibang.beans.village.VillageDoctorHomeBeans;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.village.adapter.ImageAdapter;
import com.velnovel.youyibang.village.adapter.VillageDoctorGoldgetDoctorMenusAdapter;
import com.velnovel.youyibang.village.adapter.VillageDoctorHomeAdapter;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：村医首页
 */
public class VillageDoctorFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    /**
     * Handed to ImmersionBar as the title bar, so it is laid out below the transparent status bar.
     */
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Rotating image banner fed from bannerListData; it plays only between onStart and onStop.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Two-column grid that shows the kingMenus list from getDoctorMenus; it is hidden when that
     * list is empty.
     */
    @BindView(R.id.recycler0)
    RecyclerView recycler0;
    /**
     * Content list for the selected tab, backed by listBeans.
     */
    @BindView(com.dratezo.common.R.id.recycler)
    RecyclerView recycler;
    /**
     * Pull-to-refresh and load-more container; this fragment is its listener, so it calls
     * onRefresh and onLoadmore.
     */
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    /**
     * Shares the settings action with ivTitleItem1 in onViewClicked.
     */
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    /**
     * llItem0, llItem1 and llItem2 are the in-page tab buttons; titleLl2, titleLl3 and titleLl4
     * are their copies in the sticky bar and get the same styling.
     */
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.iv_item1)
    ImageView ivItem1;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.iv_item2)
    ImageView ivItem2;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    /**
     * ivTitleItem0 and ivItem1 both show the doctor's head image, and tvTitleItem0 and tvItem0
     * both show the name.
     */
    @BindView(R.id.iv_title_item0)
    ImageView ivTitleItem0;
    @BindView(R.id.iv_title_item1)
    ImageView ivTitleItem1;
    @BindView(R.id.tv_title_item0)
    TextView tvTitleItem0;
    @BindView(R.id.tv_title_item1)
    TextView tvTitleItem1;
    /**
     * Opens the waiting list, or starts face collection first; tvItem1 shows the waiting count.
     */
    @BindView(R.id.ll_tv_item1)
    LinearLayout llTvItem1;
    @BindView(R.id.ll_tv_item2)
    LinearLayout llTvItem2;
    /**
     * Sticky copy of the tab bar, made visible once the page is scrolled past 2410.
     */
    @BindView(R.id.title_ll1)
    LinearLayout titleLl1;
    /**
     * Outer scroll view; its scroll position drives the title bar alpha and the sticky tab bar.
     */
    @BindView(R.id.sl_item0)
    NestedScrollView slItem0;
    /**
     * Top title bar; its alpha rises from 0 to 1 over the first 300 pixels of scroll.
     */
    @BindView(R.id.title_ll0)
    LinearLayout titleLl0;
    @BindView(R.id.title_ll2)
    LinearLayout titleLl2;
    /**
     * tvItem3, tvItem4 and tvItem5 are the in-page tab labels, set from tabMenus entries 0, 1 and
     * 2.
     */
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.title_ll3)
    LinearLayout titleLl3;
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    @BindView(R.id.title_ll4)
    LinearLayout titleLl4;
    @BindView(R.id.tv_item5)
    TextView tvItem5;
    /**
     * Swapped with titleLl1 according to scroll position and list length.
     */
    @BindView(R.id.ll_mingyi)
    LinearLayout llMingYi;
    @BindView(R.id.tv_title_item2)
    TextView tvTitleItem2;
    @BindView(R.id.tv_title_item3)
    TextView tvTitleItem3;

    @BindView(R.id.iv_item9)
    ImageView ivItem9;


    /**
     * Latest doctor summary from getIndexData, null until the first successful reply;
     * onViewClicked reads its professionType.
     */
    private HomePageRoot baseBean;
    /**
     * Latest banner reply; a banner click position indexes its getDoctorBannerVOS list, which is
     * in the same order as bannerListData.
     */
    private VillageDoctorBannerMeunBean doctorBannerMeunBean;
    /**
     * Grid adapter created in initView and refilled by getDoctorMenus.
     */
    private VillageDoctorGoldgetDoctorMenusAdapter goldgetDoctorMenusAdapter;
    private VillageDoctorHomeAdapter adapter;
    /**
     * The same list object is handed to the adapter at construction and on each updateData, and it
     * is mutated in place.
     */
    private List<VillageDoctorHomeBeans> listBeans = new ArrayList<>();
    /**
     * Assigned from getActivity in onSupportVisible and used as the context for requests, toasts
     * and navigation.
     */
    private BaseActivity mActivity;
    /**
     * Thumbnail URLs in banner order, shared with imageAdapter and rebuilt by menu().
     */
    private List<String> bannerListData = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * The last oldScrollY seen by the scroll listener; after a list reload it decides whether to
     * scroll back below 2410.
     */
    private int SlideTheDistance = 0;
    /**
     * 1-based page number sent with a page size of 20; reset to 1 by refresh and tab taps, and
     * incremented by onLoadmore.
     */
    private int startIndex = 1;
    /**
     * Starts as an empty bean so initView can pass getKingMenus() to the grid adapter before any
     * reply arrives.
     */
    private VillageDoctorGoldMenusBean villageDoctorGoldMenusBean = new VillageDoctorGoldMenusBean();
    /**
     * ll_item0 sets 0, ll_item1 sets 2 and ll_item2 sets 1; the value is sent as the request type
     * and stored on each row.
     */
    private int startIndexType = 0;//TAB内容类型，0-视频课程，1-精品课程，2-名医文章
    /**
     * The three fields below hold only the most recently parsed page for their type, not the whole
     * list.
     */
    private VillageDoctorHomeBean.VideoRespVosBean videoRespVosBean;
    private VillageDoctorHomeBean.CourseTopVOSBean courseTopVOSBean;
    private VillageDoctorHomeBean.ArticlePopularVOSBean articlePopularVOSBean;

    /**
     * 创建实例
     *
     * @return 实例
     */
    public static VillageDoctorFragment newInstance() {
        // Arguments are an empty Bundle; the fragment takes no parameters.
        Bundle args = new Bundle();
        VillageDoctorFragment fragment = new VillageDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_village_doctor;
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons over a transparent bar, with the toolbar used as the title bar and
        // the window not fitted to system windows.
        ImmersionBar.with(_mActivity).statusBarDarkFont(true).titleBar(toolbar, false).fitsSystemWindows(false).transparentBar().keyboardEnable(true).init();
    }

    @Override
    public void onSupportVisible() {
        // Runs each time the page becomes visible, so the bar styling, mActivity and the stored
        // user type 2 are reapplied on every return.
        super.onSupportVisible();
        initImmersionBar();
        this.mActivity = (BaseActivity) getActivity();
        SharePreferenceUtils.putInt(mActivity, Localstr.mUserType1, 2);//修改账号当前用户类型（村医）
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page name used by the base class, set on every resume.
        this.setPageName("村医首页");
        sendSensorsData("villageDoctorView");//神策埋点
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean object) {
        // All three event types only re-fetch the doctor summary; the menus, banner and list are
        // not reloaded.
        final int eventType = object.getEventType();
        if (eventType == BaseEventTypeConstant.typeRefreshMain || eventType == BaseEventTypeConstant.typeReloadMainData || eventType == BaseEventTypeConstant.typeRefreshChatList) {
            getIndexData();
        }
    }

    @Override
    public void initView(View view) {
        // Sets horizontal slide transitions on the host activity for fragments started from this
        // page.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
        // The title bar starts fully transparent to match scroll position 0.
        titleLl0.setAlpha(0);
        slItem0.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Records the previous Y rather than the new one, and homePageRoot compares that
                // value against 2410.
                SlideTheDistance = oldScrollY;
                Log.e("zll", "---scrollY---" + oldScrollY);
                // Integer division runs first: scrollY 150 gives 150/3 = 50 and an alpha of 0.5;
                // 299 gives 99 and 0.99; 300 and above are clamped to 1.
                float offset = scrollY / 3 / 100.0f;
                if (offset > 1) {
                    offset = 1;
                }
                titleLl0.setAlpha(offset);
                // Past 2410 the sticky bar appears and llMingYi turns INVISIBLE, so it still takes
                // up space; otherwise the sticky bar turns GONE.
                if (oldScrollY > 2410) {
                    titleLl1.setVisibility(View.VISIBLE);
                    llMingYi.setVisibility(View.INVISIBLE);
                } else {
                    llMingYi.setVisibility(View.VISIBLE);
                    titleLl1.setVisibility(View.GONE);
                }

            }
        });

        // Header and footer supply the pull-down and pull-up animations.
        springViewItem.setHeader(new AliHeader(mActivity, true));
        springViewItem.setFooter(new AliFooter(mActivity, true));
        springViewItem.setListener(this);

        /*adapter模块*/
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setNestedScrollingEnabled(true);
        // The adapter gets listBeans itself, so later updateData calls pass that same list back.
        adapter = new VillageDoctorHomeAdapter(getActivity(), listBeans);
        recycler.setAdapter(adapter);

        //金刚区
        recycler0.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler0.setNestedScrollingEnabled(true);
        // The list passed here is empty until getDoctorMenus replaces the bean and calls
        // updateData.
        goldgetDoctorMenusAdapter = new VillageDoctorGoldgetDoctorMenusAdapter(getActivity(), villageDoctorGoldMenusBean.getKingMenus(), mActivity);
        recycler0.setAdapter(goldgetDoctorMenusAdapter);

        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorGravity(1);
        // The indicator sits with default side margins and a 12 dp bottom margin.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));
        // imageAdapter shares bannerListData, which menu() fills.
        imageAdapter = new ImageAdapter(mActivity, bannerListData);
        banner.setAdapter(imageAdapter);
        banner.setOnBannerListener(new OnBannerListener() {//监听
            @Override
            public void OnBannerClick(Object data, int position) {
                {
                    // The click is handled only when the bean, its list, the item at position and
                    // its title are all non-null; in any other case a toast is shown.
                    if (doctorBannerMeunBean != null && doctorBannerMeunBean.getDoctorBannerVOS() != null && doctorBannerMeunBean.getDoctorBannerVOS().get(position) != null
                            && doctorBannerMeunBean.getDoctorBannerVOS().get(position).getTitle() != null) {
                        VillageDoctorBannerMeunBean.DoctorBannerVOSBean doctorBannerVOSBean = doctorBannerMeunBean.getDoctorBannerVOS().get(position);
                        // Reports the click with its position, title, id and a fixed source label.
                        sendSensorsData("bannerClick", "bannerIndex", position, "bannerName", doctorBannerVOSBean.getTitle(), "bannerId", doctorBannerVOSBean.getId(), "sourceLocation", "轮播banner");
                        // A title that is non-null but empty opens the target with a blank title
                        // and mode 3; any other title is passed along with mode 1.
                        if (TextUtils.isEmpty(doctorBannerMeunBean.getDoctorBannerVOS().get(position).getTitle())) {
                            JumpUtils.showWebViewDetail(mActivity, "", String.valueOf(doctorBannerMeunBean.getDoctorBannerVOS().get(position).getTargetPath()), 3, null, false);
                        } else {
                            JumpUtils.showWebViewDetail(mActivity, String.valueOf(doctorBannerMeunBean.getDoctorBannerVOS().get(position).getTitle()), String.valueOf(doctorBannerMeunBean.getDoctorBannerVOS().get(position).getTargetPath()), 1, "", false);
                        }
                    } else {
                        ToastUtil.show(getContext(), "title数据为空");
                    }
                }
            }
        });
        //请求banner、Menu数据
        onRefresh();

    }

    /**
     * Both the in-page tab buttons and their sticky-bar copies route here, so either one selects
     * the same tab.
     */
    @OnClick({R.id.iv_item0, R.id.iv_item2, R.id.ll_tv_item1, R.id.ll_tv_item2, R.id.ll_item0, R.id.ll_item1, R.id.ll_item2, R.id.iv_title_item1, R.id.title_ll2, R.id.title_ll3, R.id.title_ll4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // iv_title_item1 falls through to iv_item0, so both open settings.
            case R.id.iv_title_item1:
            case R.id.iv_item0://1、进入设置界面
                sendSensorsData("villageDoctorClick", "buttonName", "设置");
                mActivity.start(SettingFragment.newInstance());
                break;
            case R.id.iv_item2://进入邀约界面
                JumpUtils.jumpInvistPatientPage(mActivity);
                break;

            case R.id.ll_tv_item1://2、进入接诊列表界面--待接诊
                sendSensorsData("villageDoctorClick", "buttonName", "待接诊");
                //专业类型为1时先进行人脸采集
                if (baseBean != null && baseBean.getDoctor() != null && baseBean.getDoctor().getProfessionType() == 1) {
                    FaceUtils.getInstance().getFaceCollectType(mActivity, 1);
                } else {
                    mActivity.start(HomeConsultingListFragment.newInstance(2));
                }
                break;
            case R.id.ll_tv_item2://问诊中
                sendSensorsData("villageDoctorClick", "buttonName", "问诊中");
                //专业类型为1时先进行人脸采集
                if (baseBean != null && baseBean.getDoctor() != null && baseBean.getDoctor().getProfessionType() == 1) {
                    FaceUtils.getInstance().getFaceCollectType(mActivity, 2);
                } else {
                    ((VillageDoctorActivity) mActivity).start(HomeConsultingListFragment.newInstance(1));
                }
                break;

            // Each tab branch styles the chosen tab in white on bg_border_corner1 and the other
            // two in color846245 on bg_border_corner2, in both bars, and then reloads page 1.
            case R.id.ll_item0://名医直播
            case R.id.title_ll2:
                sendSensorsData("villageDoctorClick", "buttonName", "名医直播");
                tvItem3.setTextColor(getResources().getColor(R.color.white));
                tvTitleItem1.setTextColor(getResources().getColor(R.color.white));
                tvItem4.setTextColor(getResources().getColor(R.color.color846245));
                tvTitleItem2.setTextColor(getResources().getColor(R.color.color846245));
                tvItem5.setTextColor(getResources().getColor(R.color.color846245));
                tvTitleItem3.setTextColor(getResources().getColor(R.color.color846245));
                llItem0.setBackgroundResource(R.drawable.bg_border_corner1);
                titleLl2.setBackgroundResource(R.drawable.bg_border_corner1);
                llItem1.setBackgroundResource(R.drawable.bg_border_corner2);
                titleLl3.setBackgroundResource(R.drawable.bg_border_corner2);
                llItem2.setBackgroundResource(R.drawable.bg_border_corner2);
                titleLl4.setBackgroundResource(R.drawable.bg_border_corner2);
                // Resetting to page 1 makes the reply clear listBeans instead of appending to the
                // old tab's rows.
                startIndex = 1;
                startIndexType = 0;
                homePageRoot();
                break;
            case R.id.ll_item1://在线培训
            case R.id.title_ll3:
                sendSensorsData("villageDoctorClick", "buttonName", "在线培训");
                tvItem3.setTextColor(getResources().getColor(R.color.color846245));
                tvTitleItem1.setTextColor(getResources().getColor(R.color.color846245));
                tvItem4.setTextColor(getResources().getColor(R.color.white));
                tvTitleItem2.setTextColor(getResources().getColor(R.color.white));
                tvItem5.setTextColor(getResources().getColor(R.color.color846245));
                tvTitleItem3.setTextColor(getResources().getColor(R.color.color846245));
                llItem0.setBackgroundResource(R.drawable.bg_border_corner2);
                titleLl2.setBackgroundResource(R.drawable.bg_border_corner2);
                llItem1.setBackgroundResource(R.drawable.bg_border_corner1);
                titleLl3.setBackgroundResource(R.drawable.bg_border_corner1);
                llItem2.setBackgroundResource(R.drawable.bg_border_corner2);
                titleLl4.setBackgroundResource(R.drawable.bg_border_corner2);
                startIndex = 1;
                startIndexType = 2;
                homePageRoot();
                break;
            case R.id.ll_item2://精品课程
            case R.id.title_ll4:
                sendSensorsData("villageDoctorClick", "buttonName", "精品课程");
                tvItem3.setTextColor(getResources().getColor(R.color.color846245));
                tvTitleItem1.setTextColor(getResources().getColor(R.color.color846245));
                tvItem4.setTextColor(getResources().getColor(R.color.color846245));
                tvTitleItem2.setTextColor(getResources().getColor(R.color.color846245));
                tvItem5.setTextColor(getResources().getColor(R.color.white));
                tvTitleItem3.setTextColor(getResources().getColor(R.color.white));
                llItem0.setBackgroundResource(R.drawable.bg_border_corner2);
                titleLl2.setBackgroundResource(R.drawable.bg_border_corner2);
                llItem1.setBackgroundResource(R.drawable.bg_border_corner2);
                titleLl3.setBackgroundResource(R.drawable.bg_border_corner2);
                llItem2.setBackgroundResource(R.drawable.bg_border_corner1);
                titleLl4.setBackgroundResource(R.drawable.bg_border_corner1);
                startIndex = 1;
                startIndexType = 1;
                homePageRoot();
                break;
        }
    }

    /**
     * 加载当前TAB的列表内容
     */
    private void homePageRoot() {
        // The user id is read from preferences, with an empty string as the default.
        String userCode = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        // Snapshots of the page and tab at request time, compared against the live fields when the
        // reply arrives.
        final int requestType = startIndexType;
        final int requestIndex = startIndex;
        // Page number and page size are sent as strings, with 20 rows per page.
        HttpRequestUtils.getInstance().getHomePageRoot(mActivity, startIndexType, userCode, "", String.valueOf(startIndex), "20", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the spinner is stopped and listBeans keeps its current rows.
                ToastUtil.show(mActivity, "网络错误");
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                // The spinner is stopped for every reply, including stale or unsuccessful ones.
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoadDelay();
                }
                // Stale replies are dropped: if tab 0 page 1 is in flight and the user taps
                // ll_item1, startIndexType becomes 2, so the tab-0 reply is ignored; the same
                // happens to a page-2 reply after a refresh resets startIndex to 1.
                if (response != null && response.isSuccess() && requestType == startIndexType && requestIndex == startIndex) {
                    // Page 1 replaces the list and later pages append to it.
                    if (startIndex == 1) {
                        listBeans.clear();
                    }
                    // Replies for a tab or page other than the current one are ignored, so the
                    // type here is the one that was requested.
                    switch (startIndexType) {
                        case 0://视频课程
                            // Each type parses into its own bean class and is mapped onto the
                            // shared row type with its own set of fields.
                            videoRespVosBean = (VillageDoctorHomeBean.VideoRespVosBean) response.getDataParse(VillageDoctorHomeBean.VideoRespVosBean.class);
                            if (videoRespVosBean != null && videoRespVosBean.getData() != null) {
                                for (int i = 0; i < videoRespVosBean.getData().size(); i++) {
                                    VillageDoctorHomeBeans villageDoctorHomeBeans = new VillageDoctorHomeBeans();
                                    villageDoctorHomeBeans.setType(startIndexType);
                                    // String.valueOf turns a null field into the text "null",
                                    // which is what the row then shows.
                                    villageDoctorHomeBeans.setMspecialist(String.valueOf(videoRespVosBean.getData().get(i).getSpecialist()));
                                    villageDoctorHomeBeans.setMimgOfList(String.valueOf(videoRespVosBean.getData().get(i).getImgOfList()));
                                    villageDoctorHomeBeans.setMtitle(String.valueOf(videoRespVosBean.getData().get(i).getTitle()));
                                    villageDoctorHomeBeans.setMliveStatus(videoRespVosBean.getData().get(i).getLiveStatus());
                                    villageDoctorHomeBeans.setMjumpUrl(String.valueOf(videoRespVosBean.getData().get(i).getJumpUrl()));
                                    listBeans.add(villageDoctorHomeBeans);
                                }
                                //判断是否还有更多，依据每页返回的数量是否为20的整数倍
                                if (springViewItem != null) {
                                    // A page of 20 rows, or of 0 rows, leaves the footer enabled;
                                    // a page of 13 disables it, so no further load is offered.
                                    if ((videoRespVosBean.getData().size() % 20) == 0) {
                                        springViewItem.setEnableFooter(true);
                                    } else {
                                        springViewItem.setEnableFooter(false);
                                    }
                                }
                            }
                            break;
                        case 1://精品课程
                            courseTopVOSBean = (VillageDoctorHomeBean.CourseTopVOSBean) response.getDataParse(VillageDoctorHomeBean.CourseTopVOSBean.class);
                            if (courseTopVOSBean != null && courseTopVOSBean.getData() != null) {
                                for (int i = 0; i < courseTopVOSBean.getData().size(); i++) {
                                    VillageDoctorHomeBeans villageDoctorHomeBeans = new VillageDoctorHomeBeans();
                                    villageDoctorHomeBeans.setType(startIndexType);
                                    // Course rows fill the J-prefixed fields.
                                    villageDoctorHomeBeans.setJjumpUrl(String.valueOf(courseTopVOSBean.getData().get(i).getJumpUrl()));
                                    villageDoctorHomeBeans.setJcourseName(String.valueOf(courseTopVOSBean.getData().get(i).getTitle()));
                                    villageDoctorHomeBeans.setJexpertName(String.valueOf(courseTopVOSBean.getData().get(i).getAuthorName()));
                                    villageDoctorHomeBeans.setJlistImg(String.valueOf(courseTopVOSBean.getData().get(i).getCoverImage()));
                                    listBeans.add(villageDoctorHomeBeans);
                                }
                                if (springViewItem != null) {
                                    //判断是否还有更多
                                    if ((courseTopVOSBean.getData().size() % 20) == 0) {
                                        springViewItem.setEnableFooter(true);
                                    } else {
                                        springViewItem.setEnableFooter(false);
                                    }
                                }
                            }
                            break;
                        case 2://名医文章
                            articlePopularVOSBean = (VillageDoctorHomeBean.ArticlePopularVOSBean) response.getDataParse(VillageDoctorHomeBean.ArticlePopularVOSBean.class);
                            if (articlePopularVOSBean != null && articlePopularVOSBean.getData() != null) {
                                for (int i = 0; i < articlePopularVOSBean.getData().size(); i++) {
                                    VillageDoctorHomeBeans villageDoctorHomeBeans = new VillageDoctorHomeBeans();
                                    villageDoctorHomeBeans.setType(startIndexType);
                                    // Article rows fill the Z-prefixed fields, including the view
                                    // count as text.
                                    villageDoctorHomeBeans.setZjumpUrl(String.valueOf(articlePopularVOSBean.getData().get(i).getJumpUrl()));
                                    villageDoctorHomeBeans.setZauthor(String.valueOf(articlePopularVOSBean.getData().get(i).getAuthorName()));
                                    villageDoctorHomeBeans.setZtitle(String.valueOf(articlePopularVOSBean.getData().get(i).getTitle()));
                                    villageDoctorHomeBeans.setZsummary(String.valueOf(articlePopularVOSBean.getData().get(i).getSummary()));
                                    villageDoctorHomeBeans.setZviewPv(String.valueOf(articlePopularVOSBean.getData().get(i).getViewPv()));
                                    villageDoctorHomeBeans.setZfirstThumbnailUrl(String.valueOf(articlePopularVOSBean.getData().get(i).getCoverImg()));
                                    listBeans.add(villageDoctorHomeBeans);
                                }
                                //判断是否还有更多
                                if (springViewItem != null) {
                                    if ((articlePopularVOSBean.getData().size() % 20) == 0) {
                                        springViewItem.setEnableFooter(true);
                                    } else {
                                        springViewItem.setEnableFooter(false);
                                    }
                                }
                            }
                            break;
                    }

                    // Reports the shown content only when exactly three tabs are known; the tab
                    // name is read at index startIndexType, and the count is the total across
                    // loaded pages.
                    if (villageDoctorGoldMenusBean != null && villageDoctorGoldMenusBean.getTabMenus() != null && villageDoctorGoldMenusBean.getTabMenus().size() == 3) {
                        sendSensorsData("villageDoctorContentView", "tabName", String.valueOf(villageDoctorGoldMenusBean.getTabMenus().get(startIndexType).getName()), "contentQuantity", listBeans != null ? listBeans.size() : 0);
                    }
                    if (adapter != null) {
                        adapter.updateData(listBeans);
                        // If the user was below 2410 before the reload, the page scrolls to 2411
                        // 100 ms later so the sticky bar stays in view.
                        if (slItem0 != null && SlideTheDistance > 2410) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    slItem0.smoothScrollTo(0, 2411);
                                }
                            }, 100);
                            // The bars are then swapped by list length: for types 0 and 1, more
                            // than 4 rows shows llMingYi and hides the sticky bar; for type 2 the
                            // limit is 6, so 5 article rows keep the sticky bar.
                            switch (startIndexType) {
                                case 0:
                                case 1:
                                    if (listBeans.size() > 4) {
                                        titleLl1.setVisibility(View.GONE);
                                        llMingYi.setVisibility(View.VISIBLE);
                                    } else {
                                        titleLl1.setVisibility(View.VISIBLE);
                                        llMingYi.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2:
                                    if (listBeans.size() > 6) {
                                        titleLl1.setVisibility(View.GONE);
                                        llMingYi.setVisibility(View.VISIBLE);
                                    } else {
                                        titleLl1.setVisibility(View.VISIBLE);
                                        llMingYi.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }
                    } 
                }
            }
        });
    }

    /**
     * 顶部banner
     */
    private void menu() {
        // Loads the banner entries and refreshes the banner images.
        HttpRequestUtils.getInstance().menu(mActivity, new BaseCallback<VillageDoctorBannerMeunBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VillageDoctorBannerMeunBean> response, int id) {
                if (response.isSuccess()) {
                    doctorBannerMeunBean = response.getDataParse(VillageDoctorBannerMeunBean.class);
                    // An empty or missing banner list hides the banner but leaves the old
                    // bannerListData in place.
                    if (doctorBannerMeunBean != null && doctorBannerMeunBean.getDoctorBannerVOS() != null && doctorBannerMeunBean.getDoctorBannerVOS().size() > 0) {
                        // The list is rebuilt in reply order so that click positions line up with
                        // getDoctorBannerVOS.
                        if (bannerListData != null && bannerListData.size() > 0) {
                            bannerListData.clear();
                        }
                        for (int i = 0; i < doctorBannerMeunBean.getDoctorBannerVOS().size(); i++) {
                            bannerListData.add(doctorBannerMeunBean.getDoctorBannerVOS().get(i).getThumbnailUrl());
                        }
                        if (banner != null && bannerListData != null && bannerListData.size() > 0) {
                            // The adapter is refreshed only when there is at least one URL, which
                            // also makes the banner visible.
                            imageAdapter.updateData(mActivity, bannerListData);
                            banner.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (banner != null) {
                            banner.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void getIndexData() {
        // Start reason read from preferences, 0 when unset.
        int startReason = SharePreferenceUtils.getInt(mActivity, "STARTAPP_TOHOME", 0);
        // Integer.parseInt throws NumberFormatException if the stored id is not a decimal integer;
        // an unset id gives 0.
        int doctorId = Integer.parseInt(SharePreferenceUtils.getString(mActivity, Localstr.mUserID, "0"));
        HttpRequestUtils.getInstance().getIndexData(mActivity, doctorId, 0, startReason, new BaseCallback<HomePageRoot>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HomePageRoot> response, int id) {
                if (response.isSuccess() && response.getData() != null) {
                    // The data is serialised to JSON and parsed back into a HomePageRoot through a
                    // TypeToken.
                    Type type = new TypeToken<HomePageRoot>() {
                    }.getType();
                    baseBean = new Gson().fromJson(new Gson().toJson(response.getData()), type);
                    // Publishes the summary to a static field of HomeFragment, so that class sees
                    // the same object.
                    HomeFragment.homePageRoot = baseBean;
                    if (baseBean != null && baseBean.getDoctor() != null) {
                        // Caches the doctor as JSON under the "HomeDoctor" preference key.
                        SharePreferenceUtils.put(getActivity(), "HomeDoctor", GsonTools.createGsonString(baseBean.getDoctor()));
                    }
                    if (baseBean != null) {
                        if (ivTitleItem0 != null && baseBean.getDoctor() != null) {
                            // Each view is updated only when the doctor or online reception
                            // object it reads is present.
                            MyImageLoader.loadRealCircleImg(baseBean.getDoctor().getHeadImgUrl(), ivTitleItem0);
                        }
                        if (ivItem1 != null && baseBean.getDoctor() != null) {
                            MyImageLoader.loadRealCircleImg(baseBean.getDoctor().getHeadImgUrl(), ivItem1);
                        }
                        if (tvTitleItem0 != null && baseBean.getDoctor() != null) {
                            tvTitleItem0.setText(String.valueOf(baseBean.getDoctor().getName()));
                        }
                        if (tvItem0 != null && baseBean.getDoctor() != null) {
                            tvItem0.setText(String.valueOf(baseBean.getDoctor().getName()));
                        }
                        if (tvItem1 != null && baseBean.getOnlineReception() != null) {
                            // Counts above 99 show as "99": 120 shows "99" and 7 shows "7".
                            tvItem1.setText(baseBean.getOnlineReception().getWaitAmount() > 99 ? "99" : String.valueOf(baseBean.getOnlineReception().getWaitAmount()));//待接诊
                        }
                        if (tvItem2 != null && baseBean.getOnlineReception() != null) {
                            tvItem2.setText(baseBean.getOnlineReception().getRunningAmount() > 99 ? "99" : String.valueOf(baseBean.getOnlineReception().getRunningAmount()));//问诊中
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取村医版当前登录的最新菜单状态
     */
    private void getDoctorMenus() {
        // Loads the grid menus and the three tab names.
        HttpRequestUtils.getInstance().getDoctorMenus(mActivity, new BaseCallback<VillageDoctorGoldMenusBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VillageDoctorGoldMenusBean> response, int id) {
                Log.e("zll", "getDoctorMenus" + GsonTools.createGsonString(response.getData()));
                if (response.isSuccess()) {
                    // Replaces the bean that initView captured, so the grid is refilled through
                    // updateData with the new list.
                    villageDoctorGoldMenusBean = response.getDataParse(VillageDoctorGoldMenusBean.class);
                    // Nothing is updated unless both the kingMenus and the tabMenus lists are
                    // present.
                    if (villageDoctorGoldMenusBean.getKingMenus() != null && villageDoctorGoldMenusBean.getTabMenus() != null) {
                        if (villageDoctorGoldMenusBean.getKingMenus().size() > 0) {
                            recycler0.setVisibility(View.VISIBLE);
                            goldgetDoctorMenusAdapter.updateData(villageDoctorGoldMenusBean.getKingMenus());
                        } else {
                            recycler0.setVisibility(View.GONE);
                        }
                        // Exactly three tabs are required: entry 0 labels ll_item0 and title_ll2,
                        // entry 1 labels ll_item1 and title_ll3, and entry 2 labels ll_item2 and
                        // title_ll4; any other count keeps the old labels and shows a toast.
                        if (villageDoctorGoldMenusBean.getTabMenus().size() == 3) {
                            tvTitleItem1.setText(villageDoctorGoldMenusBean.getTabMenus().get(0).getName());
                            tvItem3.setText(villageDoctorGoldMenusBean.getTabMenus().get(0).getName());

                            tvTitleItem2.setText(villageDoctorGoldMenusBean.getTabMenus().get(1).getName());
                            tvItem4.setText(villageDoctorGoldMenusBean.getTabMenus().get(1).getName());

                            tvTitleItem3.setText(villageDoctorGoldMenusBean.getTabMenus().get(2).getName());
                            tvItem5.setText(villageDoctorGoldMenusBean.getTabMenus().get(2).getName());
                        } else {
                            ToastUtil.show(mActivity, "Tab数据获取失败");
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /*spring autoload*/
    @Override
    public void onRefresh() {
        // Schedules the refresh header to close right away; the list reply also closes it.
        if (springViewItem != null) {
            springViewItem.onFinishFreshAndLoadDelay();
        }
        // Page 1 makes the next list reply replace listBeans.
        startIndex = 1;//刷新标记
        // The four requests run side by side and may finish in any order; the list keeps the
        // currently selected tab.
        getDoctorMenus();
        getIndexData();
        menu();
        homePageRoot();
    }

    @Override
    public void onLoadmore() {
        // The next page is appended when its reply arrives; a refresh or tab tap in the meantime
        // resets startIndex, and the reply is then dropped as stale.
        startIndex++;//加载标记
        homePageRoot();
    }
}
