/*
 * Shows a four-column grid of function buttons loaded from the server and opens the screen behind
 * whichever button is tapped. A fetch is posted 300 ms after lazy init, and again whenever a
 * refresh event arrives on EventBus. getMoreFunxlist stores the parsed response in moreFunxBean
 * and its button list in morefunxBtnsBeans, then initMoreFunslist builds or refreshes the adapter.
 * A tap on a button whose code appears in Utils.getVerifyItems() first passes through
 * verifyClickItem, which reads the audit status from HomeFragment.homePageRoot. Every tap ends in
 * jumpTo, which switches on the button code and uses mainActivity (set after the enter animation)
 * plus flags from moreFunxBean.
 */
package com.velnovel.youyibang.homeModule.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;
import com.velnovel.youyibang.FollowVisit.FollowVisitActivity;
import com.velnovel.youyibang.PatientTeach.PatientTeachActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.RankingList.RankingListHomeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.VideoConsultation.VideoAcceptsFragment;
import com.velnovel.youyibang.beans.MoreFunxBean;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationItemFragment;
import com.velnovel.youyibang.homeModule.adapter.MoreFunxAdapter;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.WebViewFragment;
import com.velnovel.youyibang.meModule.CCRCountFragment;
import com.velnovel.youyibang.meModule.GlomerularRateFragment;
import com.velnovel.youyibang.meModule.SurfaceFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in the fields below and is shared by the network callback, the adapter and
 * the click routing, all running on the main thread.
 */
public class MoreActionsFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;
    /**
     * Assigned by casting getContext() in onEnterAnimationEnd; jumpTo starts fragments and
     * activities through it.
     */
    private MainActivity mainActivity;
    /**
     * Handed to the adapter and indexed by the adapter position in onFuncClick. Each successful
     * fetch replaces the reference rather than editing the list in place.
     */
    List<MoreFunxBean.FunctionBtnsBean> morefunxBtnsBeans = new ArrayList<>();
    /**
     * Also serves as the marker that the grid and adapter have been built. It is null only before
     * the first call to initMoreFunslist that gets past the view check.
     */
    GridLayoutManager gridLayoutManager;
    MoreFunxAdapter expandFunxAdapter;
    /**
     * Last parsed server response, null until the first successful fetch. jumpTo reads its
     * rp_flag, dm_flag and consultationJump values.
     */
    MoreFunxBean moreFunxBean;

    /**
     * The arguments bundle is empty, so the fragment carries no input; its data comes only from
     * the network.
     */
    public static MoreActionsFragment newInstance() {
        Bundle args = new Bundle();
        MoreActionsFragment fragment = new MoreActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration spans onCreate to onDestroy, so refresh events reach handleIMMsg even while
        // this fragment is hidden behind another one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check makes unregister run only for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery starts the refetch on the UI thread. Events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean baseEventBean) {
        // 90006: refresh the function list
        if (baseEventBean.getEventType() == BaseEventTypeConstant.typeRefreshMain) {
            getMoreFunxlist();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar styling is applied again each time the fragment becomes visible, not only
        // on first display.
        initImmersionBar();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_more_actions;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons on a white bar; titleBar(toolbar, false) has the library fit the
        // toolbar below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

        tvToolbarTitle.setText("更多功能");

        // From here on mainActivity is usable by jumpTo.
        mainActivity = (MainActivity) getContext();


    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The keyboard is hidden before the back press so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                _mActivity.onBackPressed();
            }
        });

        // The first fetch is posted 300 ms after lazy init and uses a Handler bound to the current
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMoreFunxlist();
            }
        }, 300);
    }

    /**
     * Returns early if ButterKnife has not bound the RecyclerView yet. The first call creates a
     * grid of four columns and an adapter over the current list, with onFuncClickListener
     * attached. Later calls give the adapter the new list and redraw everything. Example: 10
     * buttons lay out as rows of 4, 4 and 2.
     */
    public void initMoreFunslist() {
        if (rvMoreFunc == null) {
            return;
        }

        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
            rvMoreFunc.setLayoutManager(gridLayoutManager);


            expandFunxAdapter = new MoreFunxAdapter(getContext(), morefunxBtnsBeans);
            expandFunxAdapter.setOnFuncClickListener(onFuncClickListener);
            rvMoreFunc.setAdapter(expandFunxAdapter);
        } else {
            // The adapter still refers to the list it was given earlier. Because getMoreFunxlist
            // swaps in a new list object, it has to be handed over again before the notify.
            expandFunxAdapter.setMorefunxBtnsBeans(morefunxBtnsBeans);
            expandFunxAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Sends a new request on every call. A transport error shows a network-error toast. A response
     * with code 0 and non-null data replaces moreFunxBean and the button list and rebuilds the
     * grid. Any other response shows a load-failed toast and leaves the current grid unchanged. If
     * calls overlap, whichever response comes back last determines the grid.
     */
    public void getMoreFunxlist() {
        HttpRequestUtils.getInstance().getAllFunctionBtns(_mActivity, new BaseCallback<MoreFunxBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<MoreFunxBean> response, int id) {

                if (response.getCode() == 0 && response.getData() != null) {
                    // The typed model is taken from getDataParse rather than from getData; getData
                    // is used only for the null check.
                    moreFunxBean = response.getDataParse(MoreFunxBean.class);

                    List<MoreFunxBean.FunctionBtnsBean> functionBtnsBeans = moreFunxBean.getFunction_btns();
                    // The adapter is not updated by this line alone; initMoreFunslist passes the
                    // new reference on.
                    morefunxBtnsBeans = functionBtnsBeans;
                    initMoreFunslist();
                } else {
                    showToast("获取数据失败");
                }
            }
        });
    }

    /**
     * Drops every entry whose name matches either of the two video labels. The index moves forward
     * only when nothing is removed, so back-to-back matches are all caught. Example: [A, V1, V2,
     * B] removes V1 at i=1, stays at i=1 and removes V2, then moves on to B, leaving [A, B].
     */
    private void filterVideo() {
        //过滤视频功能
        if (morefunxBtnsBeans != null && morefunxBtnsBeans.size() > 0) {
            int i = 0;
            while (i < morefunxBtnsBeans.size()) {
                MoreFunxBean.FunctionBtnsBean functionBtnsBean = morefunxBtnsBeans.get(i);
                if (functionBtnsBean != null && "视频接诊".equals(functionBtnsBean.getName())) {
                    morefunxBtnsBeans.remove(i);
                } else if (functionBtnsBean != null && "视频问诊".equals(functionBtnsBean.getName())) {
                    morefunxBtnsBeans.remove(i);
                } else {
                    i++;
                }
            }
        }
    }


    /**
     * Routes a tap by the button's code. Codes listed in Utils.getVerifyItems() go through the
     * certification check; every other code opens directly with access granted. An empty list
     * returns before the get, so a stale tap cannot index into it.
     */
    MoreFunxAdapter.OnFuncClickListener onFuncClickListener = new MoreFunxAdapter.OnFuncClickListener() {
        @Override
        public void onFuncClick(int pos) {
            if (morefunxBtnsBeans.size() == 0) {
                return;
            }

            MoreFunxBean.FunctionBtnsBean bean = morefunxBtnsBeans.get(pos);

            List<String> verifyItems = Utils.getVerifyItems();

            boolean containMatch = false;
            if (bean != null) {
                containMatch = verifyItems.contains(bean.getCode());
            }


            if (containMatch) {
                verifyClickItem(bean);
            } else {
                jumpTo(bean, true);
            }

        }
    };


    /**
     * Returns silently when the home page data has not loaded. Status 1 opens the feature.
     * Statuses 0 and 2 show the certification dialog, and status 3 shows an under-review toast.
     * Any other value does nothing. In jumpTo every case exits before navigating when isAccess is
     * false, so for 0, 2 and 3 only the dialog or toast appears.
     */
    private void verifyClickItem(MoreFunxBean.FunctionBtnsBean clickbtnbean) {
        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) return;

        int auditStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
        switch (auditStatus) {
            case 0://待认证，不可使用，弹框
                jumpTo(clickbtnbean, false);
                // auditStatus is forwarded so the dialog's confirm button can choose between
                // starting certification (0) and viewing its details (2).
                showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 1://已认证，可使用
                jumpTo(clickbtnbean, true);
                break;
            case 2://不可使用，弹框
                jumpTo(clickbtnbean, false);
                showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 3:
                jumpTo(clickbtnbean, false);
                ToastUtil.showCenter(getContext(), "您的认证资料已提交\n认证通过后可使用该功能");
                break;
        }
    }

    /**
     * Each case checks isAccess first and does nothing when it is false. Codes not listed here
     * fall through the switch with no effect.
     */
    private void jumpTo(MoreFunxBean.FunctionBtnsBean clickbtnbean, boolean isAccess) {

        switch (clickbtnbean.getCode()) {
            case "btnOnlineRp":
                //--在线开方
                if (!isAccess) {
                    break;
                }

                // An rp_flag of 1 means prescribing is enabled. Any other value shows a one-button
                // dialog whose click listener has an empty body.
                if (moreFunxBean.getRp_flag() == 1) {
                    //处方开通

                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                            && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                        ToastUtil.showCenter(getContext(), "该功能仅对医疗从业人员开放");
                        return;
                    }
                    JumpUtils.startPrescriptionHomeAction(getContext());
                } else {
                    ShowCommonDialogUtil.showCommonDialog_ep_flag_verify(getContext(), getContext().getString(R.string.string_rq_epflag_verify), "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, 0.75f);
                }

                break;
            case "btnAddPatient":
                //--邀请患者
                if (!isAccess) {
                    break;
                }
                // The invite, calculator, video, settings, height-weight and rate cases push a
                // fixed screen with no extra checks beyond isAccess.
                JumpUtils.jumpInvistPatientPage(mainActivity);
                break;
            case "btnJX":
                if (!isAccess) {
                    break;
                }
                mainActivity.start(CCRCountFragment.newInstance());
                break;
            case "btnVideoInquiry":
                //--视频接诊
                if (!isAccess) {
                    break;
                }
                mainActivity.start(VideoAcceptsFragment.newInstance());
                break;
            case "btnSetting":
                //--设置
                if (!isAccess) {
                    break;
                }
                mainActivity.start(SettingFragment.newInstance());
                break;
            case "btnHeightWeight":
                if (!isAccess) {
                    break;
                }
                mainActivity.start(SurfaceFragment.newInstance());
                break;
            case "btnSXQ":
                if (!isAccess) {
                    break;
                }
                mainActivity.start(GlomerularRateFragment.newInstance());
                break;
            case "btnDepartmentManage":
                //--科室管理
                if (isAccess) {
                    mainActivity.start(DepartmentManagerFragment.newInstance());
                }

                break;
            case "btnConsultation":
                //--MDT会诊
                if (!isAccess) {
                    break;
                }

                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                        && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                    return;
                }

                // The analytics event is sent before the version check. A consultationJump of 1
                // opens the item screen with (true, 1) and 2 opens the newer screen. Any other
                // value, or a null bean, opens nothing after the event is logged.
                SendSensorsDataUtils.getInstance().sendEvent("MDTClick", "App首页");
                if (moreFunxBean != null && moreFunxBean.getConsultationJump() == 1) {
                    //--老版本会诊
                    mainActivity.start(ExpertConsultationItemFragment.newInstance(true, 1));
                } else if (moreFunxBean != null && moreFunxBean.getConsultationJump() == 2) {
                    //--新版本会诊
                    mainActivity.start(ExpertConsultationFragment.newInstance());
                }
                break;
            case "btnDTP":
                //--药品配送
                if (!isAccess) {
                    break;
                }
                // Activities are started with explicit intents from the host context.
                getContext().startActivity(new Intent(mainActivity, DrugStoreHomeActivity.class));
                break;
            case "btnEdc":
                if (!isAccess) {
                    break;
                }
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                        && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                    return;
                }

                // The button's own URL is opened through JumpUtils.showWebViewDetail.
                JumpUtils.showWebViewDetail(mainActivity, "", clickbtnbean.getUrl(), false);
                break;

            case "btnTeachInfo":
                //--患者教育资料
                if (!isAccess) {
                    break;
                }
                // The button URL must not be empty before the teaching screen opens. A null URL
                // is skipped as well, as in the questionnaire case, which uses TextUtils.isEmpty.
                if (!TextUtils.isEmpty(clickbtnbean.getUrl())) {
                    // The URL and the "Home" origin go to the activity as extras under the keys
                    // shown.
                    getContext().startActivity(new Intent(mainActivity, PatientTeachActivity.class).putExtra("PatientTeach", clickbtnbean.getUrl()).putExtra("PatientTeachFrom", "Home"));
                }
                break;
            case "btnDm":
                //--不良反应
                if (!isAccess) {
                    break;
                }
                // A non-empty URL is required. A dm_flag of 1 opens the URL in a WebViewFragment;
                // any other value shows a two-button dialog whose listeners both have empty
                // bodies.
                if (!TextUtils.isEmpty(clickbtnbean.getUrl())) {
                    if (moreFunxBean.getDm_flag() == 1) {
                        mainActivity.start(WebViewFragment.newInstance(clickbtnbean.getUrl()));
                    } else {
                        ShowCommonDialogUtil.showCommonDialog1(mainActivity, "您还未开通不良反应功能，如\\n需开通请联系客服\\n联系电话：4000000000", "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, false, 0.75f);
                    }
                }
                break;
            case "btnFollowUp"://随访
                if (!isAccess) {
                    break;
                }
                // Same pattern as the teaching case: only a non-empty URL starts the follow-up
                // activity, with the URL and the "Home" origin as extras.
                if (!TextUtils.isEmpty(clickbtnbean.getUrl())) {
                    getContext().startActivity(new Intent(mainActivity, FollowVisitActivity.class).putExtra("FollowVisitUrl", clickbtnbean.getUrl()).putExtra("FollowVisitFrom", "Home"));
                }
                break;
            case "btnDeptTime":
                //排班
                if (!isAccess) {
                    break;
                }
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                        && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                    return;
                }

                // Schedule and ranking push fixed screens once the checks above pass.
                mainActivity.start(ScheduleFragment.newInstance());
                break;
            case "btnRank":
                //排行榜
                if (!isAccess) {
                    break;
                }
                mainActivity.start(RankingListHomeFragment.newInstance());

                break;
            case "btnQuestionnaire"://调研
                // Unlike the other cases, this one also returns for a null bean or an empty URL,
                // and it does so before the profession check.
                if (!isAccess || clickbtnbean == null || TextUtils.isEmpty(clickbtnbean.getUrl())) {
                    return;
                }

                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                        && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                    return;
                }
                // Opens the survey with the button's URL and false as the last argument.
                JumpUtils.startYYSurvey(mainActivity, clickbtnbean.getUrl(), false);
                break;
        }

    }


    /**
     * The confirm listener reads regStatus: 0 starts certification and any other status opens the
     * certification details. The cancel listener has an empty body. false and 0.75f are passed
     * through to the dialog helper unchanged.
     */
    private void showDialogNew(int regStatus, final boolean jumpToAuth, String msg) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(getContext(), "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (regStatus == 0) {//认证
                            JumpUtils.startDoctorCertificationAction(mainActivity);
                        } else {//认证详情
                            JumpUtils.startnDoctorCertDetailIn(mainActivity);
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, false, 0.75f);
    }
}
