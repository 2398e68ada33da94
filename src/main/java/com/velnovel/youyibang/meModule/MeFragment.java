/*
 * Shows the doctor's personal page: a profile header, balances, service counters, a tool list and
 * a banner image. The page reloads on pull-to-refresh, on an EventBus refresh event and each time
 * it becomes visible. onRefresh drives each reload: it posts a bottom-bar event, loads the tool
 * list through initTools, observes the banner and consult-count LiveData from MeUserModel, and
 * requests personal info. That personal info fills the header and is cached in meBean, which
 * several click handlers and the settings screen read afterwards. Both request callbacks end the
 * SpringView refresh animation, and their success paths return early once ButterKnife has unbound
 * the views.
 */
package com.velnovel.youyibang.meModule;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.model_network.BaseDto;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationAssistantTYActivity;
import com.velnovel.youyibang.PersonCenter.PersonCenterActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.MeBean;
import com.velnovel.youyibang.beans.MeToolsBean;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.homeModule.model.Booth;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResourceModule;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity;
import com.velnovel.youyibang.router.DrateZoRouter;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.im.WhiteListType;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the SpringView listener, so a pull on the header ends up in onRefresh; onLoadmore has an
 * empty body because only a header is attached.
 */
public class MeFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_me_head_img)
    ImageView ivMeHeadImg;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_dates)
    TextView tvMeDates;
    /**
     * Bank-card binding prompt. It is hidden for doctors where isCloudHisDoctor() is true; for
     * other doctors it shows only while getIsBandingCard() is 0. Whenever it is hidden, the bottom
     * container's bottom margin is set to zero.
     */
    @BindView(R.id.ll0)
    LinearLayout bindCardLl;
    @BindView(R.id.ll00)
    LinearLayout ll00;
    /**
     * Set to GONE after every successful personal-info response and never shown again here.
     */
    @BindView(R.id.ll1)
    LinearLayout hiddenLl;
    @BindView(R.id.ll2)
    LinearLayout spareLl;
    /**
     * Its layout params are cast to FrameLayout.LayoutParams in two places, so this view must stay
     * a direct child of a FrameLayout in fragment_me.
     */
    @BindView(R.id.ll)
    LinearLayout bottomContainerLl;
    /**
     * Title-bar background; the scroll listener switches it between transparent and white.
     */
    @BindView(R.id.ll_bg)
    LinearLayout llbg;
    @BindView(R.id.tv_view)
    TextView tv_view;
    @BindView(R.id.ll_money_bg)
    LinearLayout llMoneyBg;

    /**
     * Starts true, so balances are visible by default. The eye icon flips it, and the
     * personal-info response reads it so a refresh does not reveal masked amounts.
     */
    private boolean isShowMoney = true;
    @BindView(R.id.ll_money_iv0)
    ImageView llMoneyIv0;
    @BindView(R.id.ll_money_iv1)
    ImageView llMoneyIv1;
    @BindView(R.id.ll_money_tv0)
    TextView llMoneyTv0;
    @BindView(R.id.ll_money_tv1)
    TextView llMoneyTv1;
    @BindView(R.id.ll_message)
    LinearLayout llmessage;
    @BindView(R.id.ll_headle)
    LinearLayout llHeadle;
    @BindView(R.id.ll_servier_tv0)
    TextView llServierTv0;
    /**
     * Title text shown only after the content has scrolled past the 40dp threshold in initData.
     */
    @BindView(R.id.tv_item)
    TextView tvItem;
    /**
     * Scrolling this view drives the title-bar toggle set up in initData.
     */
    @BindView(R.id.ns_item0)
    NestedScrollView nsItem;
    @BindView(R.id.tv_me_fragment_withdraw_tip)
    TextView withDrawTipTextView;
    @BindView(R.id.ll_me_fragment_money_settlement)
    LinearLayout moneySettlementLl;
    @BindView(R.id.ll_servier_tv1)
    TextView llServierTv1;
    @BindView(R.id.ll_servier_tv2)
    TextView llServierTv2;
    @BindView(R.id.ll_servier_tv3)
    TextView llServierTv3;
    @BindView(R.id.ll_total_accept_consult)
    LinearLayout totalAcceptConsultLl;
    @BindView(R.id.ll_my_prescription)
    LinearLayout myPrescriptionLl;
    @BindView(R.id.iv_add_webchat)
    ImageView ivAddWebchat;
    /**
     * Gets a new layout manager and a new MeToolAdapter on every successful tool-list response.
     */
    @BindView(R.id.rv)
    RecyclerView rv;

    private Unbinder unbinder;

    /**
     * Filled from shared preferences in onSupportVisible and sent with each analytics event; it
     * stays null until the page has been visible once.
     */
    private String doctorId;
    /**
     * Last successfully parsed personal info; null until the first success. The asset toggle, the
     * earnings entry, consult settings, common drugs and the profile screen all check it before
     * acting.
     */
    private MeBean meBean;
    /**
     * Created in onCreate; onRefresh skips the LiveData part of the reload while it is null.
     */
    private MeUserModel meUserModel = null;
    @BindView(R.id.springView)
    SpringView springView;
    private BaseActivity mMainActicity;

    private ImmersionBar mimmersionBar;
    /**
     * Time the page last became visible, used to compute the view duration when it is hidden.
     */
    private long systemTime;

    /**
     * The Bundle is empty; it is attached so later code can add arguments without creating one.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        pageName = "我的";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same MeUserModel is returned for this fragment again and
        // outlives configuration changes.
        meUserModel = ViewModelProviders.of(this).get(MeUserModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view inflated by BaseFragment; the returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound fields back to null here, which is why the network callbacks
        // check springView for null before touching views.
        unbinder.unbind();
    }

    @Override
    public void initView(View rootView) {
        // Assumes the host activity is a BaseActivity; any other host would throw
        // ClassCastException here.
        mMainActicity = (BaseActivity) getActivity();
        if (springView != null) {
            springView.setHeader(new AliHeader(getContext(), true));
            // Registers this fragment so that header refreshes are delivered to onRefresh.
            springView.setListener(this);
        }

        // The guard avoids EventBus's error on double registration if initView runs again for a
        // new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        if (springView != null) {
            // Starts the header refresh on a delay; it reaches onRefresh through the listener set
            // in initView.
            springView.callFreshDelay();
        }
        nsItem.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold of 40dp converted to pixels; for example, at density 3 it is 120px, so
                // scrollY 120 keeps the bar transparent and 121 turns it white and shows the
                // title.
                if (scrollY <= DensityUtils.dip2px(_mActivity, 40)) {//判断标题栏是否完全隐藏
                    llbg.setBackgroundResource(R.color.transparent);
                    tvItem.setVisibility(View.INVISIBLE);
                } else {
                    llbg.setBackgroundResource(R.color.white);
                    tvItem.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseEventBean baseEventBean) {
        // Only events of type typeRefreshMe trigger a reload; every other BaseEventBean on the bus
        // is ignored. ThreadMode.MAIN lets the view calls run directly.
        if (springView != null && baseEventBean.getEventType() == EventTypeConstant.typeRefreshMe) {
            springView.callFreshDelay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bar is only created in the delayed runnable of onSupportVisible, so destroy is
        // called only when that has run.
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Elapsed milliseconds are cut to whole seconds by integer division, for example 42,500 ms
        // gives 42.
        int view_duration = (int) (System.currentTimeMillis() - systemTime) / 1000;
        sendSensorsData("pageview_end",
                "track_id", "20_006_000_000_04",
                "track_name", "云杉医疗医生端APP_我的_无区块_无点位_页面浏览结束",
                "doctor_id", doctorId,
                "view_duration", String.valueOf(view_duration));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // doctorId is assigned inside the argument list, so the start event and every later event
        // use the freshly read user id.
        sendSensorsData("pageview_start",
                "track_id", "20_006_000_000_03",
                "track_name", "云杉医疗医生端APP_我的_无区块_无点位_页面浏览开始",
                "doctor_id", doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, ""));
        systemTime = System.currentTimeMillis();
        // The status bar is styled 100 ms later on a new main-thread Handler rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mimmersionBar = ImmersionBar.with(_mActivity);
                mimmersionBar
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(false)
                        .statusBarColor(R.color.white_FFFFFFFF);//设置状态栏颜色
                // Dark status-bar icons need API 23 (Android 6.0), so older devices get a 0.2
                // alpha overlay instead of a fully transparent bar.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mimmersionBar.statusBarAlpha(0.2f);
                } else {
                    mimmersionBar.statusBarAlpha(0.0f);
                }
                mimmersionBar.transparentStatusBar().init();
            }
        }, 100);
        // Hides the card prompt at once for these doctors, since the personal-info response skips
        // the card logic for them, and drops the margin left for it.
        if (AppDoctorInfoManager.getManager().isCloudHisDoctor()) {
            bindCardLl.setVisibility(View.GONE);
            FrameLayout.LayoutParams ll_params = (FrameLayout.LayoutParams) bottomContainerLl.getLayoutParams();
            ll_params.bottomMargin = DensityUtil.dp2px(0);
            bottomContainerLl.setLayoutParams(ll_params);
        }
        // Reloads directly on every return to the page, in addition to pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Without the ViewModel, only the personal-info request below is made.
        if (meUserModel != null) {
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeMainBottomBarIcon, ""));
            initTools();
            // Withdrawal tip and settlement row follow the same doctor-type check as the card
            // prompt, re-evaluated on every refresh.
            if (withDrawTipTextView != null && moneySettlementLl != null) {
                if (AppDoctorInfoManager.getManager().isCloudHisDoctor()) {
                    withDrawTipTextView.setVisibility(View.GONE);
                    moneySettlementLl.setVisibility(View.GONE);
                } else {
                    withDrawTipTextView.setVisibility(View.VISIBLE);
                    moneySettlementLl.setVisibility(View.VISIBLE);
                }
            }
            // Each guard below hides the banner image, so any missing level leaves it invisible: a
            // null or failed response, no data, no resource module, an empty list, or a null first
            // entry.
            meUserModel.getHomeBoothsData().observe(this, new Observer<BaseDto<Booth>>() {
                @Override
                public void onChanged(BaseDto<Booth> boothBaseDto) {
                    if (boothBaseDto == null) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }

                    if (!boothBaseDto.isSuccess()) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }
                    Booth data = boothBaseDto.getData();
                    if (data == null) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }
                    HomeBoothsResourceModule resourceModule = data.getResourceModule();
                    if (resourceModule == null) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }
                    List<HomeBoothsResource> resources = resourceModule.getResources();
                    if (resources == null || resources.size() <= 0) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Only the first resource is used; any further entries are ignored.
                    final HomeBoothsResource mHomeBoothsResource = resources.get(0);
                    if (mHomeBoothsResource == null) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }
                    ivAddWebchat.setVisibility(View.VISIBLE);
                    // requireActivity throws if the fragment is detached when the LiveData
                    // delivers.
                    GlideUtils.loadImage(requireActivity(), mHomeBoothsResource.getBgmUrl(), ivAddWebchat);
                    ivAddWebchat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendSensorsData("click",
                                    "track_id", "20_006_001_002_01",
                                    "track_name", "云杉医疗医生端APP_我的_医生信息_添加医生助手_点击",
                                    "doctor_id", doctorId);
                            // Routing is decided by the resource's jump type, URL, mini-program id
                            // and the two requirement flags, all passed as received.
                            DrateZoRouter.routerAction(getActivity(), mHomeBoothsResource.getJumpType(), mHomeBoothsResource.getJumpUrl(), mHomeBoothsResource.getWxAppId(),mHomeBoothsResource.getNativeHeadRequired(),mHomeBoothsResource.getLoginRequired());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            });

            String userId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID);
            // This observer is bound to the activity's lifecycle, not the fragment's, so it stays
            // active after this fragment's view is destroyed; an unbound llServierTv1 is skipped.
            meUserModel.getConsultStatisticsNumRequest(userId).observe(_mActivity, consultStatisticsBean -> {
                if (llServierTv1 != null && consultStatisticsBean != null && consultStatisticsBean.getCumulativeConsultNum() != null)
                    llServierTv1.setText(String.valueOf(consultStatisticsBean.getCumulativeConsultNum()));
            });
        }
        // Runs even when meUserModel is null; this and the tool request in initTools each end the
        // refresh animation when they return.
        HttpRequestUtils.getInstance().getPersonalInfo(getContext(), new BaseCallback<MeBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<MeBean> response, int id) {
                // A null springView means ButterKnife already unbound the views, so the response
                // is dropped without touching any of them.
                if (springView == null) return;
                springView.onFinishFreshAndLoadDelay();
                if (response.isSuccess()) {
                    meBean = response.getDataParse(MeBean.class);
                    // A success whose payload fails to parse leaves the previous meBean and the
                    // views unchanged.
                    if (meBean == null) return;

                    MyImageLoader.loadRealCircleImg(meBean.getDoctor_headimgurl(), ivMeHeadImg);
                    tvMeName.setText(String.valueOf(meBean.getDoctor_name()));
                        // An empty or null integrity value is shown as an empty suffix after the
                        // label instead of "null".
                        String InfoIntegrity = "";
                        if(!TextUtils.isEmpty(meBean.getInfoIntegrity())){
                            InfoIntegrity = meBean.getInfoIntegrity();
                        }
                    tvMeDates.setText(String.valueOf("资料完整度 " + InfoIntegrity));
                    // The unread badge is hidden at zero. Otherwise it is capped at 99, so 150
                    // shows "99", and the rating text gets a 15dp left margin that is never
                    // removed here.
                    if (meBean.getNewMsgCount() == 0) {
                        llServierTv0.setVisibility(View.GONE);
                    } else {
                        llServierTv0.setVisibility(View.VISIBLE);
                        llServierTv0.setText(String.valueOf(meBean.getNewMsgCount() > 99 ? 99 : meBean.getNewMsgCount()));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llServierTv3.getLayoutParams();
                        layoutParams.setMargins(DensityUtil.dp2px(15), 0, 0, 0);
                        llServierTv3.setLayoutParams(layoutParams);
                    }

                    // An empty total keeps whatever text llServierTv2 already had.
                    if (!TextUtils.isEmpty(meBean.getTotal_rp_num()))
                        llServierTv2.setText(meBean.getTotal_rp_num());
                    // Placeholders (empty, "-", "--", "--分") show "0". "分钟" is tested before "分"
                    // because it contains "分": "30分钟" becomes "30" and "4.8分" becomes "4.8";
                    // stripping "分" first would leave "30钟".
                    if (TextUtils.isEmpty(meBean.getGrade()) || meBean.getGrade().equals("-") || meBean.getGrade().equals("--") || meBean.getGrade().equals("--分"))
                        llServierTv3.setText("0");
                    else if (meBean.getGrade().toString().contains("分钟"))
                        llServierTv3.setText(String.valueOf(meBean.getGrade().replaceAll("分钟", "")));
                    else if (meBean.getGrade().toString().contains("分"))
                        llServierTv3.setText(String.valueOf(meBean.getGrade().replaceAll("分", "")));
                    else llServierTv3.setText(String.valueOf(meBean.getGrade()));

                    // When balances are masked, "***" is shown and the fetched amounts stay only
                    // in meBean until the eye icon is tapped.
                    if (isShowMoney){
                        if (!TextUtils.isEmpty(meBean.getBalance()))
                            llMoneyTv0.setText(String.valueOf(meBean.getBalance()));
                        if (!TextUtils.isEmpty(meBean.getFreezeBalance()))
                            llMoneyTv1.setText(String.valueOf(meBean.getFreezeBalance()));
                    }else {
                        llMoneyTv0.setText("***");
                        llMoneyTv1.setText("***");
                    }


                    // For other doctors the card prompt follows getIsBandingCard(): 0 shows it,
                    // any other value hides it and removes the bottom margin.
                    if (!AppDoctorInfoManager.getManager().isCloudHisDoctor()) {
                        if (meBean.getIsBandingCard() == 0) {
                            bindCardLl.setVisibility(View.VISIBLE);
                        } else {
                            bindCardLl.setVisibility(View.GONE);
                            FrameLayout.LayoutParams ll_params = (FrameLayout.LayoutParams) bottomContainerLl.getLayoutParams();
                            ll_params.bottomMargin = DensityUtil.dp2px(0);
                            bottomContainerLl.setLayoutParams(ll_params);
                        }
                    }
                    hiddenLl.setVisibility(View.GONE);

                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    private void initTools() {
        // Fetches the tool entries for the RecyclerView; it is called from onRefresh only when
        // meUserModel exists.
        HttpRequestUtils.getInstance().getQueryDoctorPersonalCenterInfo(getContext(), new BaseCallback<MeToolsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<MeToolsBean> response, int id) {
                // Same unbound-view guard as the personal-info callback.
                if (springView == null) return;

                springView.onFinishFreshAndLoadDelay();
                if (response.isSuccess()) {
                    MeToolsBean meToolsBean = response.getDataParse(MeToolsBean.class);
                    if (meToolsBean != null) {
                        // A null or empty icon list leaves the previous adapter, if any, in place.
                        if (meToolsBean.getIconInfoList() != null && meToolsBean.getIconInfoList().size() > 0) {
                            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
                            MeToolAdapter adapter = new MeToolAdapter(meToolsBean.getIconInfoList());
                            rv.setAdapter(adapter);
                            adapter.setOnItemClick(new MeToolAdapter.OnItemClick() {
                                @Override
                                public void onItemClick(MeToolsBean.IconInfoListDTO assistantBean) {

                                    // Skip type 2 with a non-empty URL opens a web view.
                                    // needNative chooses between mode 1 with the entry's name as
                                    // title and mode 5 with no title; any other entry is routed by
                                    // its trimmed skipPage value.
                                    if (assistantBean != null) {
                                        //外部H5页面 或者 本地H5页面
                                        if (assistantBean.getSkipType() == 2 && !TextUtils.isEmpty(assistantBean.getSkipUrl())) {
                                            if (assistantBean.isNeedNative()) {
                                                JumpUtils.showWebViewDetail(_mActivity, String.valueOf(assistantBean.getName()), String.valueOf(assistantBean.getSkipUrl()), 1, "", false);
                                            } else {
                                                JumpUtils.showWebViewDetail(_mActivity, "", String.valueOf(assistantBean.getSkipUrl()), 5, null, false);
                                            }
                                        } else {
                                            // Unknown skipPage values fall to default and do
                                            // nothing except what the adapter itself does.
                                            switch (assistantBean.getSkipPage().toString().trim()) {
                                                case "outpatientDepartmentTime":
                                                    sendSensorsData("click",
                                                            "track_id", "20_006_006_001_01",
                                                            "track_name", "云杉医疗医生端APP_我的_门诊时间_门诊时间展开按钮_点击",
                                                            "doctor_id", doctorId);
                                                    ((BaseActivity) getContext()).start(ScheduleFragment.newInstance());
                                                    break;
                                                case "consultConfig":
                                                    sendSensorsData("click", "track_id", "20_006_007_001_01", "track_name", "云杉医疗医生端APP_我的_咨询设置_咨询设置展开按钮_点击", "doctor_id", doctorId);
                                                    if (meBean != null)
                                                        WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULTING_SETTINGS, getContext(), null);
                                                    break;
                                                case "commonDrugs":
                                                    sendSensorsData("click", "track_id", "20_006_005_001_01", "track_name", "云杉医疗医生端APP_我的_常用药品_常用药品展开按钮_点击", "doctor_id", doctorId);
                                                    if (meBean != null) {
                                                        Intent commonDrugIntent = new Intent(getContext(), PrescriptionDrugActivity.class);
                                                        // When no common drugs have been added yet (0), the
                                                        // drug screen opens in "addCommonDrugs" mode; any
                                                        // other value opens the existing list.
                                                        if (meBean.getIsAddCommonDrugs() == 0)
                                                            commonDrugIntent.putExtra("source", "addCommonDrugs");
                                                        else
                                                            commonDrugIntent.putExtra("source", "commonDrugs");
                                                        ((BaseActivity) getContext()).startActivity(commonDrugIntent);
                                                    }
                                                    break;
                                                case "contactCustomerService":
                                                    sendSensorsData("click", "track_id", "20_006_008_001_01", "track_name", "云杉医疗医生端APP_我的_联系客服_联系客服展开按钮_点击", "doctor_id", doctorId);
                                                    // Sends a second analytics event with no properties
                                                    // besides the named click event.
                                                    sendSensorsData("assistantClick");
                                                    // The entry's subName becomes the helper screen's
                                                    // navigation title.
                                                    Intent intent = new Intent(_mActivity, YouyiHelperActivity.class);
                                                    intent.putExtra("nav_title", assistantBean.getSubName());
                                                    _mActivity.startActivity(intent);
                                                    break;

                                                default:
                                                    break;
                                            }
                                        }
                                    }

                                }
                            });
                        }
                    } else {
                        // Reached when the response succeeds but its data does not parse into
                        // MeToolsBean.
                        showToast(response.getMsg());
                    }

                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * Required by OnFreshListener; no footer is attached, so nothing calls for more data here.
     */
    @Override
    public void onLoadmore() {
    }

    /**
     * One handler for all the clickable views listed; the switch on the view id decides the
     * action, and ids without a case do nothing.
     */
    @OnClick({R.id.iv_setting, R.id.ll0, R.id.ll_money_bg, R.id.ll_headle, R.id.ll_money_iv0, R.id.ll_money_iv1,
            R.id.ll_message, R.id.ll00, R.id.tv_view, R.id.tv_me_dates, R.id.ll_total_accept_consult, R.id.ll_my_prescription})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                sendSensorsData("click", "track_id", "20_006_002_001_01", "track_name", "云杉医疗医生端APP_我的_顶部_设置按钮_点击", "doctor_id", doctorId);
                ((BaseFragment) getParentFragment()).startBrotherFragment(SettingFragment.newInstance(meBean));
                break;
            case R.id.ll_headle:
            case R.id.tv_me_dates: //个人信息
                sendSensorsData("click", "track_id", "20_006_001_001_01", "track_name", "云杉医疗医生端APP_我的_医生信息_个人信息_点击", "doctor_id", doctorId);
                meMessage();
                break;
            case R.id.ll_money_iv0: //资产可见性
                // Ignored until personal info has loaded, so the toggle never shows "null"
                // amounts.
                if (meBean == null) return;

                // The flag flips even while the bold typeface is reapplied below, so every tap
                // alternates between "***" and the cached amounts.
                isShowMoney = !isShowMoney;
                if (!isShowMoney) {
                    llMoneyTv0.setText("***");
                    llMoneyTv1.setText("***");
                    Glide.with(this).load(R.drawable.ic_personal_eye_no).into(llMoneyIv0);
                } else {
                    llMoneyTv0.setText(String.valueOf(meBean.getBalance()));
                    llMoneyTv1.setText(String.valueOf(meBean.getFreezeBalance()));
                    Glide.with(this).load(R.drawable.ic_personal_eye_yes).into(llMoneyIv0);
                }
                llMoneyTv0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                llMoneyTv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.ll_money_iv1:    //收益详情
            case R.id.ll_money_bg:
            case R.id.tv_view:
            case R.id.ll00:
                sendSensorsData("click", "track_id", "20_006_004_001_01", "track_name", "云杉医疗医生端APP_我的_收益总览_收益总览展开按钮_点击", "doctor_id", doctorId);
                // Doctors with reg_status other than 1 get the certification prompt first. With no
                // meBean, the cloud-HIS URL still opens for those doctors, and nothing happens for
                // other doctors.
                if (meBean != null && meBean.getReg_status() != 1)
                    initRegStatus();
                else if (AppDoctorInfoManager.getManager().isCloudHisDoctor()) {
                    JumpUtils.showWebViewDetail(_mActivity, "", AppStaticConfig.getCurrentConfig().getCloudHisDoctorMoneyUrl(), 5, null, false);
                } else if (meBean != null) {
                    String doc_account_url = meBean.getDoc_account_url();
                    // The length check repeats what TextUtils.isEmpty already ensures; an empty
                    // account URL means no navigation.
                    if (!TextUtils.isEmpty(doc_account_url) && doc_account_url.length() > 0) {
                        JumpUtils.showWebViewDetail(_mActivity, "", doc_account_url, 5, null, false);
                    }
                }
                break;
            case R.id.ll_message: //服务质量
                sendSensorsData("click", "track_id", "20_006_003_001_01", "track_name", "云杉医疗医生端APP_我的_服务质量_服务质量展开按钮_点击", "doctor_id", doctorId);
                _mActivity.startActivity(new Intent(_mActivity, DepartmentConsultationAssistantTYActivity.class));
                break;
            case R.id.ll_total_accept_consult://累计接诊
                // Reads the stored user id at click time, so the URL uses the current account
                // rather than doctorId.
                String userId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID);
                DrateZoRouter.routerWebView(_mActivity, AppStaticConfig.getCurrentConfig().getTotalAcceptConsultUrl(userId));
                break;
            case R.id.ll_my_prescription://我的处方
                DrateZoRouter.routerWebView(_mActivity, AppStaticConfig.getCurrentConfig().getMyPrescriptionUrl());
                break;
        }
    }

    // 提示先完成医疗从业人员认证
    private void initRegStatus() {
        // Two-button dialog: the first listener handles the confirm button and routes by
        // reg_status, the second only records the click for analytics.
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify1(getContext(), "提示", "取消", "确定",
                "请先完成医疗从业人员认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // reg_status 0 starts the certification flow; any other non-1 value opens
                        // the certification details instead.
                        if (meBean != null) {
                            if (meBean.getReg_status() == 0)
                                JumpUtils.startDoctorCertificationAction(_mActivity);
                            else
                                JumpUtils.startnDoctorCertDetailIn(_mActivity);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75f);
    }

    /**
     * Does nothing until meBean has loaded.
     */
    private void meMessage() {
        if (meBean != null) {
            Intent personIntent = new Intent(_mActivity, PersonCenterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", meBean.getDoctor_name());
            bundle.putString("url", meBean.getDoctor_headimgurl());
            // Id and phone come from shared preferences, with an empty string as default, rather
            // than from meBean.
            bundle.putString("doctorId", (String) SharePreferenceUtils.get(getActivity(), Localstr.mUserID, ""));
            bundle.putString("phoneNumber", (String) SharePreferenceUtils.get(getActivity(), Localstr.mPhoneNumTAG, ""));
            bundle.putString("hospital", meBean.getDoctor_hospital_dept_text());
            personIntent.putExtras(bundle);
            // Starts the profile screen for a result with request code 334.
            startActivityForResult(personIntent, 334);
        }
    }

}
