/*
 * Runs a "more functions" page: one grid lists every function button the server returns, and a
 * second, reorderable grid holds the user's own selection of at most 8 tools. getMoreFunxlist
 * loads both lists and resetLayoutData builds or refreshes the two adapters. The toolbar's right
 * button switches into edit mode, where taps on either grid add or remove tools, and a second
 * press uploads the selection. A successful upload posts a typeRefreshMain event, which this
 * fragment also receives, so it reloads its own lists. In edit mode tempMyToolDatas holds the
 * working selection and myfunxBtnsBeans holds the last saved one, which is restored when editing
 * ends without a save.
 */
package com.velnovel.youyibang.homeModule.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.base.BaseWebViewActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ObjectCopyUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.huxq17.handygridview.HandyGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;
import com.velnovel.youyibang.PatientTeach.PatientTeachActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.RankingList.RankingListHomeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.beans.MoreFunxBean;
import com.velnovel.youyibang.beans.home.MySection;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.homeModule.adapter.MoreFunxAdapter;
import com.velnovel.youyibang.homeModule.view.toolbar.adapter.GridViewAdapter;
import com.velnovel.youyibang.homeModule.view.toolbar.adapter.SectionAdapter;
import com.velnovel.youyibang.homeModule.view.toolbar.decoration.GridSectionAverageGapItemDecoration;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.WebViewFragment;
import com.velnovel.youyibang.meModule.CCRCountFragment;
import com.velnovel.youyibang.meModule.GlomerularRateFragment;
import com.velnovel.youyibang.meModule.SurfaceFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened with fromEditing set to true, the page starts in edit mode, and both back and a
 * successful save close it instead of leaving edit mode.
 */
public class MoreActionsExFragment extends BaseBackFragment {
    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.tv_mytool_title)
    TextView tvMytoolTitle;
    @BindView(R.id.rv_toolkit)
    RecyclerView rvToolkit;
    @BindView(R.id.rl_mytool_content)
    RelativeLayout rlMytoolContent;
    @BindView(R.id.rl_mytool_empty)
    RelativeLayout rlMytoolEmpty;
    @BindView(R.id.tv_mytool_subtitle)
    TextView tvMytoolSubtitle;
    @BindView(R.id.rl_mytool_title)
    RelativeLayout rlMytoolTitle;
    @BindView(R.id.grid_mytool)
    HandyGridView gridMytool;
    @BindView(R.id.rl_mytool)
    RelativeLayout rlMytool;
    MoreFunxAdapter expandFunxAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Last parsed server response. jumpTo reads its rp_flag, dm_flag and consultationJump values,
     * and resetSectionData builds the sections from it.
     */
    MoreFunxBean moreFunxBean;
    /**
     * The function_btns list from the last response; onFuncClickListener looks up clicked
     * positions in it.
     */
    private List<MoreFunxBean.FunctionBtnsBean> morefunxBtnsBeans = new ArrayList();
    /**
     * Deep copy of the saved selection, kept apart from the working list so that edits never
     * change it; leaving edit mode without saving restores the grids from it.
     */
    private List<MoreFunxBean.FunctionBtnsBean> myfunxBtnsBeans = new ArrayList<>();
    private GridViewAdapter myToolGridAdapter;
    private boolean isEditing;
    /**
     * Entries for the section adapter, with the header first and then one entry per function;
     * click positions index into this list.
     */
    private List<SectionEntity<MoreFunxBean.FunctionBtnsBean>> sectionDatas;
    private SectionAdapter sectionAdapter;
    /**
     * Working selection. The section adapter gets this same list object, and
     * editModeItemClickEvent and getMyBtns refill it from the my-tools grid before using it.
     */
    private List<MoreFunxBean.FunctionBtnsBean> tempMyToolDatas = new ArrayList<>();
    /**
     * Set by casting the context when the enter animation ends; jumpTo and the certification
     * dialog start pages through it.
     */
    private MainActivity mainActivity;
    private boolean fromEditing;

    /**
     * Stores the edit-on-open flag in the arguments so that onCreate can read it back.
     */
    public static MoreActionsExFragment newInstance(boolean fromEditing) {

        Bundle args = new Bundle();
        args.putBoolean("fromEditing", fromEditing);
        MoreActionsExFragment fragment = new MoreActionsExFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives an empty bundle, so getBoolean in onCreate returns its default of false and the page
     * opens in normal mode.
     */
    public static MoreActionsExFragment newInstance() {

        Bundle args = new Bundle();

        MoreActionsExFragment fragment = new MoreActionsExFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events reach the fragment for
        // its whole lifetime, including the one it posts itself after a save.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            fromEditing = getArguments().getBoolean("fromEditing");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean baseEventBean) {
        // Any other event type is ignored; a refresh reloads both the full list and the user's
        // tools from the server.
        if (baseEventBean.getEventType() == BaseEventTypeConstant.typeRefreshMain) {
            getMoreFunxlist();//刷新我的工具
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on each visible transition, so the dark status-bar font and white colour come
        // back after another page changed them.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar,false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        tvToolbarTitle.setText("更多功能");
        // The cast requires the host activity to be MainActivity; otherwise it throws
        // ClassCastException.
        mainActivity = (MainActivity)getContext();

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened for editing, back closes the page at once. Otherwise the first press
                // in edit mode only leaves edit mode, which drops unsaved changes, and a second
                // press closes the page.
                if (fromEditing) {
                    hideSoftInput();
                    _mActivity.onBackPressed();
                } else {
                    if (isEditing) {
                        isEditing = !isEditing;
                        resetEditStatusLayout(isEditing);
                    } else {
                        hideSoftInput();
                        _mActivity.onBackPressed();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The first load runs 300 ms after lazy init, on a Handler bound to the current thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMoreFunxlist();


            }
        }, 300);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_more_actions_ex;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initData() {


    }

    public void initMoreFunslist() {
    }






    public void getMoreFunxlist() {
        // Both callbacks only show a toast on failure; the grids keep whatever they showed before.
        HttpRequestUtils.getInstance().getAllFunctionBtns(_mActivity, new BaseCallback<MoreFunxBean>() {


            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<MoreFunxBean> response, int id) {
                // Counts as success only with code 0 and non-null data; anything else shows the
                // failure toast.
                if (response != null && response.getCode() == 0 && response.getData() != null) {


                    moreFunxBean = response.getDataParse(MoreFunxBean.class);
                    morefunxBtnsBeans = moreFunxBean.getFunction_btns();
                    tempMyToolDatas.clear();
                    myfunxBtnsBeans.clear();
                    if(moreFunxBean.getMy_function_btns()!=null) {
                        // The working list takes the response's own objects. The saved snapshot
                        // takes a deep copy, so edits to the working list leave it unchanged. If
                        // the copy throws, the snapshot stays empty.
                        tempMyToolDatas.addAll(moreFunxBean.getMy_function_btns());
                        try {
                            myfunxBtnsBeans.addAll(ObjectCopyUtil.deepCopy(moreFunxBean.getMy_function_btns()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    resetLayoutData();

                } else {
                    showToast("获取数据失败");

                }

            }


        });

    }

    /**
     * Removes, in place, every button named with either of the two video labels. The index
     * advances only when nothing is removed, because remove shifts the next item into slot i.
     * Example: [A, video1, video2, B] removes at i=1 twice, leaving [A, B], and ends after
     * checking B.
     */
    private void filterVideo() {
        if (morefunxBtnsBeans != null && morefunxBtnsBeans.size() > 0) {
            for (int i = 0; i < morefunxBtnsBeans.size(); ) {
                MoreFunxBean.FunctionBtnsBean bean = morefunxBtnsBeans.get(i);
                if (bean != null && "视频接诊".equals(bean.getName())) {
                    morefunxBtnsBeans.remove(i);
                    continue;
                } else if (bean != null && "视频问诊".equals(bean.getName())) {
                    morefunxBtnsBeans.remove(i);
                    continue;
                }
                i++;

            }
        }
    }

    /**
     * pos is an index into morefunxBtnsBeans. An empty list returns at once, and codes listed by
     * Utils.getVerifyItems go through the certification check before any jump.
     */
    MoreFunxAdapter.OnFuncClickListener onFuncClickListener = new MoreFunxAdapter.OnFuncClickListener() {
        @Override
        public void onFuncClick(int pos) {
            if(morefunxBtnsBeans.size()==0)
                return;
            MoreFunxBean.FunctionBtnsBean bean = morefunxBtnsBeans.get(pos);
            List<String> verifyItems = Utils.getVerifyItems();
            if(bean != null && verifyItems.contains(bean.getCode())){
                verifyClickItem(bean);
            }else{
                jumpTo(bean,true);
            }


        }
    };

    /** 验证日常点击事件 */
    private void verifyClickItem(MoreFunxBean.FunctionBtnsBean clickbtnbean){
        // Does nothing while the home page data or its base info is missing. For statuses 0, 2 and
        // 3, jumpTo is called with isAccess false, and every case in jumpTo acts only when
        // isAccess is true, so only the dialog or toast appears. Only status 1 opens the function,
        // and other values do nothing.
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
            //认证状态（0：未提交，1：审核成功，2失败，3待审核）
            int auditStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
            switch (auditStatus) {
                case 0:
                    //未提交
                    jumpTo(clickbtnbean,false);
                    showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                    break;
                case 1:
                    //审核成功
                    jumpTo(clickbtnbean,true);
                    break;
                case 2:
                    //审核失败
                    jumpTo(clickbtnbean,false);
                    showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                    break;
                case 3:
                    //待审核
                    jumpTo(clickbtnbean,false);
                    ToastUtil.showCenter(getContext(), "您的认证资料已提交\n认证通过后可使用该功能");
                    break;
                default:
                    break;
            }
        }
    }

    private void jumpTo(MoreFunxBean.FunctionBtnsBean clickbtnbean,boolean isAccess){
        // Picks the target page by the button's code string. Codes with no case fall to default
        // and do nothing.
        switch (clickbtnbean.getCode()){
            case "btnJX":
                if(isAccess){
                    mainActivity.start(CCRCountFragment.newInstance());
                }
                break;
            case "btnSXQ":
                //肾小球滤过率
                if(isAccess){
                    mainActivity.start(GlomerularRateFragment.newInstance());
                }
                break;
            case "btnHeightWeight":
                //身高体重
                if(isAccess){
                    mainActivity.start(SurfaceFragment.newInstance());
                }
                break;
            case "btnDTP":
                //药店
                if(isAccess){
                    getContext().startActivity(new Intent(mainActivity, DrugStoreHomeActivity.class));
                }

                break;
            case "btnRank":
                //排行榜
                if(isAccess){
                    mainActivity.start(RankingListHomeFragment.newInstance());
                }
                break;
            case "btnTeachInfo":
                //患者宣教
                if(isAccess){
                    // A null or empty URL opens nothing.
                    if(!TextUtils.isEmpty(clickbtnbean.getUrl())) {
                        getContext().startActivity(new Intent(mainActivity, PatientTeachActivity.class).putExtra("PatientTeach", clickbtnbean.getUrl()).putExtra("PatientTeachFrom", "Home"));
                    }
                }
                break;
            case "btnAddPatient":
                //邀请患者
                if(isAccess){
                    JumpUtils.jumpInvistPatientPage(mainActivity);
                }
                break;
            case "btnOnlineRp":
                //电子处方
                if(isAccess){
                    // Prescriptions open only when rp_flag is 1 and the doctor's professionType
                    // isn't 2. Any other flag shows a notice whose button only records the click.
                    if(moreFunxBean.getRp_flag()==1){
                        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(getContext(), "该功能仅对医疗从业人员开放");
                            return;
                        }

                        JumpUtils.startPrescriptionHomeAction(getContext());
                    }else{

                        ShowCommonDialogUtil.showCommonDialog_ep_flag_verify(getContext(), getContext().getString(R.string.string_rq_epflag_verify), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, 0.75f);
                    }
                }
                break;
            case "btnQuestionnaire":
                //问卷调查
                if(isAccess&&clickbtnbean!=null){
                    if (!TextUtils.isEmpty(clickbtnbean.getUrl())) {

                        // Same professionType check as the prescription case, applied only when
                        // the survey URL is present.
                        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                            return;
                        }

                        JumpUtils.startYYSurvey(mainActivity, clickbtnbean.getUrl(), false);

                    }
                }
                break;
            case "btnFollowUp":
                //随访计划
                if(isAccess){
                    if(!TextUtils.isEmpty(clickbtnbean.getUrl())) {
                        Intent intent = new Intent(mainActivity, BaseWebViewActivity.class);
                        intent.putExtra("webview_title","随访计划");
                        intent.putExtra("webview_from","FollowPlan");
                        intent.putExtra("webview_url",clickbtnbean.getUrl());

                        getContext().startActivity(intent);
                    }
                }
                break;
            case "btnSetting":
                //设置
                if(isAccess){
                    mainActivity.start(SettingFragment.newInstance());
                }
                break;
            case "btnVideoInquiry":
                //视频接诊
                if(isAccess){
                    FaceUtils.getInstance().getFaceCollectType(mainActivity, 10);//人脸处理
                }
                break;
            case "btnConsultation":
                //会诊
                if(isAccess){
                    // professionType 2 is stopped here before the analytics event is sent. The
                    // consultation jump value goes on as a string and falls back to "0" when no
                    // response has loaded.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                        ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                        return;
                    }

                    SendSensorsDataUtils.getInstance().sendEvent("MDTClick", "App首页");
                    //判断跳转页面
                    FaceUtils.getInstance().getFaceCollectType(getContext(), 5, moreFunxBean != null ? moreFunxBean.getConsultationJump() + "" : "0");//人脸处理
                }

                break;
            case "btnEdc":
                //EDC
                if(isAccess){
                    // The URL goes to the web view without an emptiness check, unlike the
                    // teaching, survey and follow-up cases.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                        ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                        return;
                    }
                    JumpUtils.showWebViewDetail(mainActivity, "", clickbtnbean.getUrl(), false);
                }

                break;
            case "btnDepartmentManage":
                //科室管理
                if(isAccess){
                    mainActivity.start(DepartmentManagerFragment.newInstance());
                }
                break;
            case "btnDeptTime":
                //科室时间配置
                if(isAccess){
                    // Same professionType check as the other restricted functions, made before the
                    // schedule page opens.
                    if(HomeFragment.homePageRoot!=null&&HomeFragment.homePageRoot.getDoctor()!=null&& HomeFragment.homePageRoot.getDoctor().getProfessionType()==2){
                        ToastUtil.showCenter(mainActivity,"该功能仅对医疗从业人员开放");
                        return;
                    }
                    mainActivity.start(ScheduleFragment.newInstance());
                }
                break;
            case "btnDm":
                //不良反应
                if(isAccess){
                    if(!TextUtils.isEmpty(clickbtnbean.getUrl())) {
                        // With a URL present, dm_flag 1 opens the page inside the app, and any
                        // other value shows an info dialog whose two buttons only record the
                        // click.
                        if (moreFunxBean.getDm_flag() ==1) {
                            mainActivity.start(WebViewFragment.newInstance(clickbtnbean.getUrl()));

                        } else {
                            ShowCommonDialogUtil.showCommonDialog1(mainActivity, "您还未开通不良反应功能，如\\n需开通请联系客服\\n联系电话：4001234567", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }, false, 0.75f);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * The confirm button picks the target from regStatus: 0 opens the certification start page and
     * any other status opens the certification detail page. The cancel button only records the
     * click.
     */
    private void showDialogNew(int regStatus, final boolean jumpToAuth, String msg) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(getContext(), "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (regStatus == 0) {
                    JumpUtils.startDoctorCertificationAction(mainActivity);
                } else {
                    JumpUtils.startnDoctorCertDetailIn(mainActivity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, false, 0.75f);
    }

    /**
     * 重置工具箱数据
     */
    private void resetLayoutData() {
        // The my-tools grid is set up before the section list, and edit mode is entered only after
        // both adapters exist, so resetEditStatusLayout can update them. Setting isEditing here
        // also makes the toolbar buttons treat the page as being in edit mode.
        resetMyServiceEditStatusData();
        resetToolKitSectionData();
        if(fromEditing){
            isEditing = fromEditing;
            resetEditStatusLayout(fromEditing);
        }
    }


    /**
     * 重置我的服务
     */
    private void resetMyServiceEditStatusData() {
        // The grid adapter and its listeners are created only once. Later loads hand the new list
        // to the adapter, which copies it. If the deep copy throws, the adapter is built with a
        // null list.
        if(myToolGridAdapter == null){
            List<MoreFunxBean.FunctionBtnsBean> list = null;
            try {
                list = ObjectCopyUtil.deepCopy(tempMyToolDatas);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            myToolGridAdapter = new GridViewAdapter(_mActivity, list);
            gridMytool.setAdapter(myToolGridAdapter);
            // The grid starts in long-press mode, so setInEditMode is set to false on the adapter.
            setMode(HandyGridView.MODE.LONG_PRESS);
            gridMytool.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    if (myToolGridAdapter != null) {
                        // Returns true only when the grid is in neither touch nor none mode and
                        // the pressed position isn't fixed by the adapter.
                        if(gridMytool.isTouchMode() || gridMytool.isNoneMode()){
                            return false;
                        }else{
                            if(myToolGridAdapter.isFixed(position)){
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });
            gridMytool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped bean comes from the grid's own data, so editModeItemClickEvent
                    // finds its code in the selection and removes it. An empty grid ignores the
                    // tap but still records it.
                    if (myToolGridAdapter != null && myToolGridAdapter.getData() != null &&
                            myToolGridAdapter.getData().size() > 0) {
                        MoreFunxBean.FunctionBtnsBean bean = myToolGridAdapter.getData().get(position);
                        editModeItemClickEvent(bean);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }else{
            myToolGridAdapter.setData(tempMyToolDatas);
        }
    }

    private void setMode(HandyGridView.MODE mode) {
        gridMytool.setMode(mode);
        if (myToolGridAdapter != null) {
            // Adapter edit mode is tied to touch mode: any other mode turns it off.
            myToolGridAdapter.setInEditMode(mode == HandyGridView.MODE.TOUCH);
        }
    }

    /**
     * 重置工具箱
     */
    private void resetToolKitSectionData() {

        // Built once, with four columns. Later calls only redraw, so sectionDatas stays the list
        // built on the first load, while the adapter reads selection changes from the shared
        // working list.
        if(sectionAdapter == null){
            rvToolkit.setLayoutManager(new GridLayoutManager(_mActivity, 4));
            rvToolkit.addItemDecoration(new GridSectionAverageGapItemDecoration(6, 11, 15, 0));
            sectionDatas = resetSectionData();
            sectionAdapter = new SectionAdapter(R.layout.adapter_tool_grid_item,
                    R.layout.default_section_head, sectionDatas, tempMyToolDatas);
            sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Header entries ignore taps. In edit mode a tap toggles the tool in the
                    // selection; otherwise it opens the function.
                    MySection section = (MySection) sectionDatas.get(position);
                    if(section.isHeader)return;
                    if(isEditing){
                        editModeItemClickEvent(section.t);
                    }else{
                        toolsClick(section.t);
                    }
                }
            });
            sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            rvToolkit.setAdapter(sectionAdapter);
        }else{
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /***重置sectionadapter-数据*/
    private List<SectionEntity<MoreFunxBean.FunctionBtnsBean>> resetSectionData() {
        List<SectionEntity<MoreFunxBean.FunctionBtnsBean>> datas = new ArrayList<>();
        // With no response or no function list, the result is empty and has no header. Otherwise
        // the header sits at index 0, so 3 buttons give 4 entries.
        if(moreFunxBean==null||moreFunxBean.getFunction_btns()==null)return datas;
        datas.add(new MySection(true,"全部功能"));
        for (int i = 0; i < moreFunxBean.getFunction_btns().size(); i++) {
            MoreFunxBean.FunctionBtnsBean bean = moreFunxBean.getFunction_btns().get(i);
            datas.add(new MySection(bean));
        }
        return datas;
    }

    /***编辑状态时点击item事件*/
    private void editModeItemClickEvent(MoreFunxBean.FunctionBtnsBean toolBean) {
        // Refilling from the grid first picks up any reordering done by dragging, so the toggle
        // works on the order shown on screen.
        if(tempMyToolDatas != null){
            tempMyToolDatas.clear();
            if(myToolGridAdapter != null && myToolGridAdapter.getData() != null){
                tempMyToolDatas.addAll(myToolGridAdapter.getData());
            }
        }
        if(tempMyToolDatas != null && toolBean != null){
            boolean isRemove = false;
            //判断是否存在当前item
            for (int i = 0; i < tempMyToolDatas.size(); i++) {
                MoreFunxBean.FunctionBtnsBean myToolData = tempMyToolDatas.get(i);
                // Matching is by code, so a bean from either grid matches its twin even if it is a
                // separate copy.
                if(myToolData.getCode().equals(toolBean.getCode())){
                    //如果添加过，取消添加
                    tempMyToolDatas.remove(i);
                    isRemove = true;
                    break;
                }
            }
            if(!isRemove){
                //最多可以选择8个
                if(tempMyToolDatas.size() == 8){
                    ToastUtil.show(_mActivity, "最多可以选择8个");
                    return;
                }
                tempMyToolDatas.add(toolBean);
            }
            // Both adapters get the new selection so the my-tools grid and the markers in the full
            // list agree.
            if(myToolGridAdapter != null){
                myToolGridAdapter.setData(tempMyToolDatas);
            }
            if(sectionAdapter != null){
                sectionAdapter.updateMyTools(tempMyToolDatas);
                sectionAdapter.notifyDataSetChanged();
            }

            // An empty placeholder replaces the grid when the last tool is removed.
            if (tempMyToolDatas == null || tempMyToolDatas.size() == 0) {
                rlMytoolEmpty.setVisibility(View.VISIBLE);
                gridMytool.setVisibility(View.GONE);
            } else {
                rlMytoolEmpty.setVisibility(View.GONE);
                gridMytool.setVisibility(View.VISIBLE);
            }
        }
    }

    /**工具item非编辑状态时的点击事件*/
    private void toolsClick(MoreFunxBean.FunctionBtnsBean clickbtnbean) {
        // Same routing as onFuncClickListener, but takes the bean from the section list instead of
        // an index; a null bean is ignored.
        if(clickbtnbean!=null){

            List<String> verifyItems = Utils.getVerifyItems();
            if(clickbtnbean != null && verifyItems.contains(clickbtnbean.getCode())){
                verifyClickItem(clickbtnbean);
            }else{
                jumpTo(clickbtnbean,true);
            }



        }
    }

    @OnClick({R.id.tv_toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The right button reads "编辑" outside edit mode and "确定" inside it, as set by
            // resetEditStatusLayout.
            case R.id.tv_toolbar_right:
                //编辑状态切换
                exChangeEditStatus();
                break;
        }
    }

    /*************************************************************************************/
    /*** 编辑模式相关业务 */

    private void exChangeEditStatus() {
        // Entering edit mode is local only. Saving keeps the page in edit mode until the upload
        // succeeds, and on failure it stays there with a toast.
        if (!isEditing) {
            SendSensorsDataUtils.getInstance().sendEvent("editClick","更多功能");
            isEditing = !isEditing;
            resetEditStatusLayout(isEditing);
        } else {
            SendSensorsDataUtils.getInstance().sendEvent("saveClick","更多功能");
            String myBtns = getMyBtns();
            updateMoreFunxlist(myBtns);
        }
    }

    /**
     * Reads the selection in the grid's current order and joins the ids with commas. Example: ids
     * 3, 7 and 12 give "3,7,12", and an empty selection gives "".
     */
    private String getMyBtns() {
        List<MoreFunxBean.FunctionBtnsBean> myBtnsBeans = null;
        if (myToolGridAdapter != null) {
            myBtnsBeans = myToolGridAdapter.getData();
        }
        tempMyToolDatas.clear();
        if (myBtnsBeans != null) {
            tempMyToolDatas.addAll(myBtnsBeans);
        }
        String myBtns = "";
        if (tempMyToolDatas != null && tempMyToolDatas.size() > 0) {
            for (int i = 0; i < tempMyToolDatas.size(); i++) {
                MoreFunxBean.FunctionBtnsBean bean = tempMyToolDatas.get(i);
                if (!TextUtils.isEmpty(myBtns)) {
                    myBtns = myBtns + "," + bean.getId();
                } else {
                    myBtns = bean.getId() + "";
                }

            }
        }
        return myBtns;
    }

    private void resetEditStatusLayout(boolean isEditing) {
        // Returns early until the views are bound.
        if(rlMytool == null)return;
        if (isEditing) {
            rlMytool.setVisibility(View.VISIBLE);
            if (tempMyToolDatas != null && tempMyToolDatas.size() > 0) {
                gridMytool.setVisibility(View.VISIBLE);
                rlMytoolEmpty.setVisibility(View.GONE);
            } else {
                gridMytool.setVisibility(View.GONE);
                rlMytoolEmpty.setVisibility(View.VISIBLE);
            }
            tvToolbarRight.setText("确定");
        } else {
            // Leaving edit mode resets both adapters from a fresh deep copy of the saved snapshot,
            // which discards unsaved taps and drags. tempMyToolDatas isn't reset here; it is
            // refilled from the grid at the next toggle or save. If the copy throws, both adapters
            // get an empty list.
            rlMytool.setVisibility(View.GONE);
            tvToolbarRight.setText("编辑");
            List<MoreFunxBean.FunctionBtnsBean> list = new ArrayList<>();
            try {
                List<MoreFunxBean.FunctionBtnsBean> tempList =ObjectCopyUtil.deepCopy(myfunxBtnsBeans);
                if(tempList!=null){
                    list.addAll(tempList);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if(myToolGridAdapter != null){
                myToolGridAdapter.setData(list);
            }
            if(sectionAdapter != null){
                sectionAdapter.updateMyTools(list);
                sectionAdapter.notifyDataSetChanged();
            }
        }

        // Runs in both branches so the section list's edit styling follows the flag.
        if(sectionAdapter != null){
            sectionAdapter.setEditing(isEditing);
        }

    }


    /**
     * Sends the comma-joined id string from getMyBtns.
     */
    public void updateMoreFunxlist(String myBtns) {
        HttpRequestUtils.getInstance().updateMyBtn(_mActivity, myBtns, new BaseCallback<MoreFunxBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<MoreFunxBean> response, int id) {
                if (response.isSuccess()) {
                    // The refresh event also reaches this fragment's handleIMMsg, which reloads
                    // both lists from the server after the save.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
                    if(fromEditing){
                        hideSoftInput();
                        _mActivity.onBackPressed();
                    }else{
                        isEditing = !isEditing;

                        // The snapshot is updated before resetEditStatusLayout, whose non-editing
                        // branch restores from it, so the grids show the just-saved selection. The
                        // clear runs only after the copy succeeds, so a failed copy keeps the old
                        // snapshot.
                        List<MoreFunxBean.FunctionBtnsBean> list = null;
                        try {
                            list = ObjectCopyUtil.deepCopy(tempMyToolDatas);
                            myfunxBtnsBeans.clear();
                            myfunxBtnsBeans.addAll(list);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        resetEditStatusLayout(isEditing);
                    }

                } else {
                    // A failed update keeps edit mode and the unsaved selection so the user can
                    // try again.
                    showToast("更新失败");

                }
            }


        });


    }


}
