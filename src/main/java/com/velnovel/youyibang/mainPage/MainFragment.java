package com.velnovel.youyibang.mainPage;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.beans.config.BindingDataBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.Utils;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.viewModel.BaseInfoViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.customView.BottomBar.BottomBarTabEx;
import com.velnovel.youyibang.homeModule.fragment.NewHomeFragment;
import com.velnovel.youyibang.mainPage.bean.MainFragmentGuideBean;
import com.velnovel.youyibang.mainPage.bean.MainFragmentGuideRuestBean;
import com.velnovel.youyibang.meModule.MeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.YYBUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    @BindView(R.id.home_bottomBar)
    BottomBar homeBottomBar;
    int indexPost = 0;
    @BindView(R.id.fl_rank_list_guide)
    LinearLayout flRankListGuide;
    @BindView(R.id.fl_rank_list_guide_icon1_iv1)
    ImageView flRankListGuideIcon1Iv1;
    @BindView(R.id.fl_rank_list_guide_icon1_iv2)
    ImageView flRankListGuideIcon1Iv2;
    @BindView(R.id.fl_rank_list_guide_icon)
    LinearLayout flRankListGuideIcon;
    @BindView(R.id.fl_rank_list_guide_tv)
    TextView flRankListGuideTv;
    @BindView(R.id.fl_rank_list_guide_lv)
    LinearLayout flRankListGuideLv;
    @BindView(R.id.fl_rank_list_guide_btn_iv2)
    ImageView flRankListGuideBtnIv2;
    @BindView(R.id.fl_rank_list_guide_btn_iv3)
    ImageView flRankListGuideBtnIv3;
    @BindView(R.id.fl_rank_list_guide_bt_tv)
    TextView flRankListGuideBtnTv;
    @BindView(R.id.fl_rank_list_guide_bt_lv)
    LinearLayout flRankListGuideBtnLv;
    @BindView(R.id.fl_rank_list_guide_btn)
    LinearLayout flRankListGuideBtn;

    @BindView(R.id.main_fl_container)
    FrameLayout homeFlContainer;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    private SupportFragment[] fragments = new SupportFragment[4];
    public boolean isLauchApp = true;
    private List<MainFragmentGuideBean> fragmentGuideBeanList = new ArrayList<>();

    public static MainFragment newInstance() {
        Bundle bundle = new Bundle();
        MainFragment mainFragment = new MainFragment();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    protected void setPageName() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(_mActivity);
        mImmersionBar.statusBarDarkFont(true);
        // Below API 23 the status bar text color can't be changed, so a translucent tint keeps
        // dark text readable. The alpha is reset to 0 two lines later.
        if (android.os.Build.VERSION.SDK_INT < 23) { //android6.0以后可以对状态栏文字颜色和简单background进行修改
            mImmersionBar.statusBarAlpha(0.2f);
        }
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarAlpha(0.f);
        mImmersionBar.transparentStatusBar().init();
    }

    /**
     * 懒加载
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Tabs are built before fragments. setCurrentItem(0) in initTabs fires the listener, which
        // returns early while isLauchApp is true, so the still-empty fragments array is never
        // read.
        initTabs();
        initFragments();
        getUnreadCount(new BaseEventBean(EventTypeConstant.typeGetUnreadCount));
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarAlpha(0.f);
        mImmersionBar.transparentStatusBar().init();
        JpushToChatlist();
        YYBUtils.getInstance().checkSignInfo((MainActivity) getActivity());

        getQueryDoctorTaskList();
        sendGetIsCloudHisRequest();
    }

    ImmersionBar mImmersionBar;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onActivityCreated. Both event handlers touch views that
        // exist only while the view is alive.
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Position 2 is the centre invite button while isCenterBulge is true. The status bar is
        // restyled only when another tab is current.
        if (mImmersionBar != null && homeBottomBar.getCurrentItemPosition() != 2) {
            mImmersionBar.statusBarDarkFont(true);
            if (android.os.Build.VERSION.SDK_INT < 23) { //android6.0以后可以对状态栏文字颜色和简单background进行修改
                mImmersionBar.statusBarAlpha(0.2f);
            }
            mImmersionBar.fitsSystemWindows(false);
            mImmersionBar.statusBarAlpha(0.f);
            if (homeBottomBar.getCurrentItemPosition() == 2) {
                mImmersionBar.fitsSystemWindows(true).init();
            } else {
                mImmersionBar.transparentStatusBar().init();
            }
        }
    }

    // 初始化布局
    @Override
    public int initLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView(View rootView) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {

    }

    private BottomBarTabEx homeBottomBarTab;
    private int lastPosition;

    /**
     * The bar holds 5 items when the centre button bulges and 4 otherwise. The fragments array
     * always holds 4, so bar positions above THIRD map to fragments[position - 1].
     */
    private void initTabs() {
        if (homeBottomBar == null) {
            return;
        }
        //设置中间按钮是否有凸起（true凸起，false不凸起）
        homeBottomBar.setCenterBulge(isCenterBulge);
        if (isCenterBulge) {
            homeBottomBar
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/main.json", "tabs", getString(R.string.string_home)))
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/patient.json", "tabs", getString(R.string.string_patient)))
                    .addItem(new BottomBarTabEx(_mActivity, R.mipmap.ic_tab_add, getString(R.string.string_visit), true))
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/collegate.json", "tabs", getString(R.string.string_college)))
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/mine.json", "tabs", getString(R.string.string_me)))
            ;
        } else {
            homeBottomBar
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/main.json", "tabs", getString(R.string.string_home)))
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/patient.json", "tabs", getString(R.string.string_patient)))
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/collegate.json", "tabs", getString(R.string.string_college)))
                    .addItem(new BottomBarTabEx(_mActivity, "tabs/mine.json", "tabs", getString(R.string.string_me)))
            ;
        }

        homeBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                getQueryDoctorTaskList();
                // The first selection comes from setCurrentItem(0) at startup.
                // loadMultipleRootFragment already shows fragments[0], so nothing needs switching.
                if (isLauchApp) {
                    isLauchApp = false;
                    return;
                }
                Utils.hideKeyBoard(getActivity());
                // The bar position before any remap, used for the tab name below.
                int barPosition = position;
                if (isCenterBulge) {
                    String doctorId = SharePreferenceUtils.getString(getContext(), Localstr.mUserID, "");
                    // The centre button opens the invite page instead of a fragment. lastPosition
                    // stores the fragment index of the tab that was active. For example, leaving
                    // the Me tab gives prePosition 4, which is stored as 3.
                    if (position == THIRD) {
                        if (prePosition > THIRD) {
                            prePosition--;
                        }
                        lastPosition = prePosition;

                        sendSensorsData("click", "track_id", "20_001_001_000_01", "track_name", "示例医疗医生端APP_首页_底部导航栏_无点位_点击", "doctor_id", doctorId, "element_position", position, "element_name", "邀请患者");

                        SendSensorsDataUtils.getInstance().sendEvent("codeClick", "App首页");
                        if (getActivity() != null) {
                            JumpUtils.jumpInvistPatientPage(getActivity());
                        }
                    } else {
                        String eventName = centerBulgeTabName(position);

                        sendSensorsData("click", "track_id", "20_001_001_000_01", "track_name", "示例医疗医生端APP_首页_底部导航栏_无点位_点击", "doctor_id", doctorId, "element_position", position, "element_name", eventName);
                        // 中间凸起按钮不对应任何子 Fragment，位置需要前移一位
                        if (position > THIRD) {
                            position--;
                        }
                        // Coming back from the centre button, the fragment to hide is the one
                        // shown before it was tapped, not bar item 2.
                        if (prePosition == THIRD) {
                            prePosition = lastPosition;
                        } else if (prePosition > THIRD) {
                            prePosition--;
                        }
                        try {
                            showHideFragment(fragments[position], fragments[prePosition]);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    showHideFragment(fragments[position], fragments[prePosition]);
                }

                String eventName = "";
                // With the centre button the tab is told by the bar position saved before the
                // remap, so the invite button and the college and Me tabs keep their own names.
                if (isCenterBulge) {
                    if (barPosition == FOURTH) {
                        // Only the college tab reloads the web fragment's page.
                        resetSelectURL();
                    }
                    eventName = centerBulgeTabName(barPosition);
                } else {
                    switch (position) {
                        case FIRST:
                            eventName = "首页";
                            break;
                        case SECOND:
                            eventName = "患者";
                            break;
                        case THIRD:
                            resetSelectURL();
                            eventName = "学院";
                            break;
                        case FOURTH:
                            eventName = "我的";
                            break;
                    }
                }

                if (mImmersionBar != null) {
                    mImmersionBar.statusBarDarkFont(true);
                    if (android.os.Build.VERSION.SDK_INT < 23) { //android6.0以后可以对状态栏文字颜色和简单background进行修改
                        mImmersionBar.statusBarAlpha(0.2f);
                    }
                    mImmersionBar.fitsSystemWindows(false).init();
                }

                sendSensorsData("btnTabClick", "tabName", eventName);

                // fragments[0] is always the home fragment, and it is told about every tab change.
                SupportFragment topFragment = fragments[0];
                if (topFragment instanceof NewHomeFragment) {
                    ((NewHomeFragment) topFragment).tabSelectedPosition(position, prePosition);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // This triggers onTabSelected once, which is absorbed by the isLauchApp check.
        homeBottomBar.setCurrentItem(0);
        // Unread counts (event type 1) are always drawn on the first tab.
        homeBottomBarTab = homeBottomBar.getItem(0);
    }

    /**
     * The analytics name of a tab of the bar with the centre button, by its bar position (before
     * the remap to a fragment index).
     */
    private static String centerBulgeTabName(int barPosition) {
        switch (barPosition) {
            case FIRST:
                return "首页";
            case SECOND:
                return "患者";
            case THIRD:
                return "邀请患者";
            case FOURTH:
                return "学院";
            case 4:
                return "我的";
            default:
                return "";
        }
    }

    //重置选择界面的URL
    private void resetSelectURL() {
        webFragment.reloadWebUrl();
    }

    @Override
    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    private FHABWebFragment webFragment;
    private boolean isCenterBulge = true;

    private void initFragments() {
        // The bottom URLs are requested when none are cached yet, before the web fragment is
        // created.
        if (TextUtils.isEmpty(Localstr.bottomUrls)) {
            App.getBangSchoolUrl();
        }

        // After a restore, the child fragments already exist in the fragment manager. Reusing them
        // avoids stacking duplicates. The web fragment is reused the same way.
        SupportFragment findFragment = findChildFragment(NewHomeFragment.class);
        if (findFragment == null) {
            //如果为空，重新初始化
            fragments[FIRST] = new NewHomeFragment();
            fragments[SECOND] = PatientManagerHomeFragment.Companion.newInstance(0);//患者管理

            FHABWebFragment discoverFragment = new FHABWebFragment();
            webFragment = discoverFragment;
            fragments[THIRD] = discoverFragment;//学院界面

            //我的
            fragments[FOURTH] = MeFragment.newInstance();
            // The 0 makes fragments[FIRST] the visible one, and the other three are added hidden.
            loadMultipleRootFragment(R.id.main_fl_container, 0, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[FOURTH]);
        } else {
            fragments[FIRST] = findFragment;
            fragments[SECOND] = findChildFragment(PatientManagerHomeFragment.class);
            FHABWebFragment discoverFragment = findChildFragment(FHABWebFragment.class);
            webFragment = discoverFragment;
            fragments[THIRD] = discoverFragment;//学院界面

            //我的
            fragments[FOURTH] = findChildFragment(MeFragment.class);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUnreadCount(BaseEventBean messageEvent) {
        // Type 1 carries an Integer count, type -1 carries an Integer bar position, and type 80
        // carries a URL String. A wrong payload type throws ClassCastException.
        if (messageEvent.getEventType() == EventTypeConstant.typeUnreadCount) {//设置未读消息数
            homeBottomBarTab.setUnreadCount((Integer) messageEvent.getEventDetail());
        } else if (messageEvent.getEventType() == EventTypeConstant.typeSelectTabPostion) {
            if (messageEvent.getEventDetail() != null) {
                ToBottomFragment((Integer) messageEvent.getEventDetail());
            }
        } else if (messageEvent.getEventType() == EventTypeConstant.typeJumpWebViewMore) {
            if (messageEvent.getEventDetail() != null) {
                // FOURTH is bar index 3, which is the college tab when the centre button is
                // present.
                ToBottomFragment(FOURTH);
                String url = (String) messageEvent.getEventDetail();
                BridgeWebView bridgeWebView = webFragment.getWebView();
                if (bridgeWebView == null) {
                    return;
                }
                // This stays true until the page script returns a value, so other code can see a
                // jump is in progress.
                isJumpMore = true;
                // 转义后再拼入 JS 字符串字面量
                String escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'");
                bridgeWebView.evaluateJavascript("javascript:jumpSpecifiedPage('" + escapedUrl + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        isJumpMore = false;
                    }
                });
            }
        }

    }

    /**
     * The index is a bar position, not a fragments index. With the centre button, 2 opens the
     * invite page.
     */
    public void ToBottomFragment(int index) {
        homeBottomBar.setCurrentItem(index);
    }

    public void JpushToChatlist() {
//          点推送进入聊天列表界面
        String chatlist = _mActivity.getIntent().getStringExtra("JpushToChatlist");
        // The intent extra is set when the app is opened from a push notification, and it leads to
        // the patient tab.
        if (TextUtils.equals(chatlist, "FromJpushToChatlist")) {
            ToBottomFragment(SECOND);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUnreadCount(BaseEventBean baseEventBean) {
        // Types 117 and 118 refresh the task badge and the guide overlay. Any other type,
        // including the 11 sent at startup, does nothing here.
        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeAppBackGroundChange:
                "0".equals(String.valueOf(baseEventBean.getEventDetail()));
                break;
            case EventTypeConstant.typeMainBottomBarIcon:
                getQueryDoctorTaskList();
                break;
            case EventTypeConstant.typeMainGuide:
                List<BindingDataBean> bindingDataBeans = AppStaticConfig.Companion.getCurrentConfig().getSmallCoreBindingData();
                // The guide request is skipped when there is no local binding data, because
                // nothing could be matched against it.
                if (bindingDataBeans.size() > 0) {
                    getQueryUserOperation(bindingDataBeans);
                }
                break;
        }
    }

    public boolean isJumpMore;
    public boolean isLoadFinish;

    private void getQueryUserOperation(List<BindingDataBean> bindingDataBeans) {
        HttpRequestUtils.getInstance().getQueryUserOperation(getContext(), "1", new BaseCallback<MainFragmentGuideRuestBean>() {
            @Override
            public void onResponse(BaseResponseBean<MainFragmentGuideRuestBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    MainFragmentGuideRuestBean mainFragmentGuideRuestBean = response.getDataParse(MainFragmentGuideRuestBean.class);
                    if (mainFragmentGuideRuestBean != null) {
                        combinedData(bindingDataBeans, mainFragmentGuideRuestBean);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /***
     * 组合数据
     * @param bindingDataBeans 本地存放的数据
     * @param mainFragmentGuideRuestBean 请求获取到的数据
     */
    private void combinedData(List<BindingDataBean> bindingDataBeans, MainFragmentGuideRuestBean mainFragmentGuideRuestBean) {
        // The list is rebuilt on every response, so repeated events don't pile up entries.
        fragmentGuideBeanList.clear();
        //图标控制
        if (mainFragmentGuideRuestBean.isNoticeToolPosition() && mainFragmentGuideRuestBean.getGuideToolList().size() > 0) {
            for (int i = 0; i < mainFragmentGuideRuestBean.getGuideToolList().size(); i++) {
                String guideToolListText = mainFragmentGuideRuestBean.getGuideToolList().get(i);
                if (!TextUtils.isEmpty(guideToolListText)) {
                    for (int j = 0; j < bindingDataBeans.size(); j++) {
                        BindingDataBean bindingDataBean = bindingDataBeans.get(j);
                        if (!TextUtils.isEmpty(bindingDataBean.getGuideName()) && bindingDataBean.getGuideName() != null && bindingDataBean.getGuideName().equals(guideToolListText)) {
                            MainFragmentGuideBean mainFragmentGuideBean = new MainFragmentGuideBean();
                            // This is a 1-based slot in the binding list, and initImageSize turns
                            // it into a horizontal offset.
                            mainFragmentGuideBean.setIndex(j + 1);
                            mainFragmentGuideBean.setText(bindingDataBean.getGuided());
                            mainFragmentGuideBean.setIcon(true);
                            mainFragmentGuideBean.setImage1(bindingDataBean.getGuidePic());
                            fragmentGuideBeanList.add(mainFragmentGuideBean);
                            break;
                        }
                    }
                }
            }
        }

        //个人中心位置的控制
        if (mainFragmentGuideRuestBean.isNoticePersonalCenter()) {
            MainFragmentGuideBean mainFragmentGuideBean = new MainFragmentGuideBean();
            mainFragmentGuideBean.setIcon(false);
            mainFragmentGuideBean.setText(mainFragmentGuideRuestBean.getPersonalGuided());
            mainFragmentGuideBean.setImage1(mainFragmentGuideRuestBean.getPersonalGuidePic());
            fragmentGuideBeanList.add(mainFragmentGuideBean);
        }

        if (fragmentGuideBeanList.size() > 0) {
            initLayer();
        }

    }

    /**
     * indexPost is the current step in fragmentGuideBeanList. An icon step highlights a grid slot,
     * and any other step shows the button-style card.
     */
    private void initLayer() {
        //判断是否有数据如果没有就不显示
        if (fragmentGuideBeanList == null || fragmentGuideBeanList.size() <= 0) {
            flRankListGuide.setVisibility(View.GONE);
        } else {
            //判断控件位置
            if (fragmentGuideBeanList.size() > indexPost) {
                //判断是否是icon位置
                if (fragmentGuideBeanList.get(indexPost).isIcon()) {
                    //初始化icon位置
                    initImageSize(fragmentGuideBeanList.get(indexPost).getIndex());

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flRankListGuideIcon.getLayoutParams();
                    // This is offset by the status bar height because the status bar is
                    // transparent and content is drawn under it.
                    layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.dp138) + ImmersionBar.getStatusBarHeight(getActivity()));
                    flRankListGuideIcon.setLayoutParams(layoutParams);
                } else {
                    //如果不是按钮位置
                    flRankListGuide.setVisibility(View.VISIBLE);
                    flRankListGuideIcon.setVisibility(View.GONE);
                    flRankListGuideBtn.setVisibility(View.VISIBLE);

                    Glide.with(_mActivity).load(fragmentGuideBeanList.get(indexPost).getImage1()).into(flRankListGuideBtnIv3);
                    flRankListGuideBtnTv.setText(fragmentGuideBeanList.get(indexPost).getText());
                }
            } else {
                flRankListGuide.setVisibility(View.GONE);
            }

        }

        // 点击一下，移动到下一位置
        flRankListGuideLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap advances one step. Moving past the last step hides the whole overlay.
                indexPost++;
                if (fragmentGuideBeanList.size() > indexPost) {
                    if (fragmentGuideBeanList.get(indexPost).isIcon()) {
                        //初始化icon位置
                        initImageSize(fragmentGuideBeanList.get(indexPost).getIndex());

                    } else if (!fragmentGuideBeanList.get(indexPost).isIcon()) {
                        //如果不是按钮位置
                        flRankListGuideIcon.setVisibility(View.GONE);
                        flRankListGuideBtn.setVisibility(View.VISIBLE);
                        Glide.with(_mActivity).load(fragmentGuideBeanList.get(indexPost).getImage1()).into(flRankListGuideBtnIv3);
                        flRankListGuideBtnTv.setText(fragmentGuideBeanList.get(indexPost).getText());
                    }
                } else {
                    flRankListGuide.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        flRankListGuideBtnLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flRankListGuide.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The listener exists so that taps on the overlay backdrop are consumed and don't reach
        // the views beneath.
        flRankListGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * This lays out a row of four equal squares across the screen width minus 40dp, and moves the
     * highlight to the given 1-based slot. For example, at 1080px width and density 3, 40dp is
     * 120px, leaving 960. Each square is 240px, and index 3 gets a left margin of 480.
     */
    private void initImageSize(int index) {
        //屏幕宽度
        int widithPixels = _mActivity.getResources().getDisplayMetrics().widthPixels;  //屏幕宽
        int newdeleteDp = DeviceUtils.dip2px(_mActivity, 40);
        int deleteDp = widithPixels - newdeleteDp;
        //获取控件1
        LinearLayout.LayoutParams imageLayoutParams1 = (LinearLayout.LayoutParams) flRankListGuideIcon1Iv1.getLayoutParams();
        imageLayoutParams1.height = deleteDp / 4;
        imageLayoutParams1.width = deleteDp / 4;
        // Slot 1 gets no left margin.
        imageLayoutParams1.leftMargin = (index - 1) * (deleteDp / 4);
        flRankListGuideIcon1Iv1.setLayoutParams(imageLayoutParams1);
        //控件2
        LinearLayout.LayoutParams imageLayoutParams2 = (LinearLayout.LayoutParams) flRankListGuideIcon1Iv2.getLayoutParams();
        imageLayoutParams2.height = deleteDp / 4;
        imageLayoutParams2.width = deleteDp / 4;
        imageLayoutParams2.leftMargin = (index - 1) * (deleteDp / 4);
        flRankListGuideIcon1Iv2.setLayoutParams(imageLayoutParams2);

        //控制控件位置
        flRankListGuide.setVisibility(View.VISIBLE);
        flRankListGuideIcon.setVisibility(View.VISIBLE);
        flRankListGuideBtn.setVisibility(View.GONE);
        // This reads the step at indexPost, not at index. Callers must point indexPost at the step
        // being shown.
        Glide.with(_mActivity).load(fragmentGuideBeanList.get(indexPost).getImage1()).into(flRankListGuideIcon1Iv1);
        flRankListGuideTv.setText(fragmentGuideBeanList.get(indexPost).getText());
        flRankListGuideIcon1Iv2.setBackgroundResource(R.drawable.icon_home_layer_bottom);
    }

    private void getQueryDoctorTaskList() {
        // This runs on startup, on each tab selection and on event 117.
        HttpRequestUtils.getInstance().getQueryDoctorTaskList(getContext(), "1", "doctor_award", new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    // The response may arrive after the view is gone, when the bound view is null.
                    if (llItem0 != null) {
                        // The badge area is shown only when the server returns task data.
                        if (response.getData() == null) {
                            llItem0.setVisibility(View.GONE);
                        } else {
                            llItem0.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;

    @Override
    public boolean onBackPressedSupport() {
        // A second back press within 2 seconds exits. The first press only records the time and
        // shows a hint.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
            // The process is killed 200 ms after finish() so the activity can close first.
            new Handler().postDelayed(() -> System.exit(0), 200);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    private final BaseInfoViewModel baseInfoViewModel = new BaseInfoViewModel();

    //通过是否有云his医生权限，判断是否为云his医生。等于云his医生，替换患者和学院tabs
    private void sendGetIsCloudHisRequest() {
        // The tabs are updated in the observer so they change only after the cloud-HIS check has
        // returned.
        baseInfoViewModel.sendGetCloudHisDoctorRequest().observe(_mActivity, result -> updateCloudHisDoctorTabs());
    }

    private Boolean isCloudHisApp = false;

    private void updateCloudHisDoctorTabs() {
        if (homeBottomBar == null) {
            return;
        }

        // The tab swap runs at most once, because repeated results would reload the web page
        // again.
        if (isCloudHisApp) {
            return;
        }

        if (!AppDoctorInfoManager.getManager().isCloudHisDoctor()) {
            return;
        }

        // These are bar positions: 1 is patient and 3 is college when the centre button is
        // present. Without it, 3 would be the Me tab.
        BottomBarTabEx patientTab = homeBottomBar.getTabEx(SECOND);
        BottomBarTabEx collegeTab = homeBottomBar.getTabEx(FOURTH);
        if (patientTab == null || collegeTab == null) {
            return;
        }

        patientTab.setTabJsonName("tabs/patient_new.json");
        collegeTab.setTabJsonName("tabs/cloud_his.json");
        isCloudHisApp = true;

        //更新学院url,重新加载学院界面
        webFragment.replaceWebFragment(true);
    }
}
