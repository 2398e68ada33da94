/*
 * Shows the home screen's grid of tool icons and routes a tap on one to a screen, web page, dialog
 * or network check. setViewData copies the toolbar list from the shared static
 * HomeFragment.homePageRoot into items, building the TransformersLayout on the first call that
 * finds data and refreshing it on later calls. A tapped position goes to itemIndexClickEvent,
 * which logs the tap and either jumps at once or first passes through verifyClickItem, where the
 * doctor's audit status decides the outcome. jumpTo then dispatches on the item's reqParam string.
 * Both the grid and the tap handling read homePageRoot, and context must be set before any tap,
 * since every branch uses it.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.utils.DensityUtil;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Activity.DeparmentDoctorScheduleActivity;
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentDoctorConsultationFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentServicePackageFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DoctorTalk.DoctorTalkActivity;
import com.velnovel.youyibang.PatientTeach.PatientTeachActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.RankingList.RankingListHomeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.BaseWebViewActivity;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.MeBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.beans.home.HomePageRoot.CommonJumpBean;
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleInfoBetweenDateBean;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.meModule.CCRCountFragment;
import com.velnovel.youyibang.meModule.ConsultSettingNewFragment;
import com.velnovel.youyibang.meModule.GlomerularRateFragment;
import com.velnovel.youyibang.meModule.SurfaceFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity;
import com.velnovel.youyibang.shareQrCodeModule.ShareQrCodeFragment;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeUserFunctionsViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_main_nofify_text)
    TextView tvMainNofifyText;
    @BindView(R.id.iv_homepage_notify_close)
    ImageView ivHomepageNotifyClose;
    @BindView(R.id.tv_homepage_notify_btn)
    TextView tvHomepageNotifyBtn;
    @BindView(R.id.tv_homepage_notify_ll)
    LinearLayout tvHomepageNotifyLl;
    @BindView(R.id.tv_more_func)
    TextView tvMoreFunc;
    @BindView(R.id.rl_main_notifycation)
    RelativeLayout rlMainNotifycation;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.v_main_notify_bottomline)
    View vMainNotifyBottomline;
    /**
     * Receives the grid built by initLayoutView, sized to fill the container in both directions.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Null until the first setViewData call that finds toolbar data; whether it is null decides
     * between building the grid and refreshing it.
     */
    private TransformersLayout<CommonJumpBean> transformersLayout;

    /**
     * The one list instance handed to the grid; setViewData clears and refills it in place instead
     * of replacing it, so the grid and this field keep pointing at the same object.
     */
    private List<CommonJumpBean> items = new ArrayList<>();

    /**
     * Used by every navigation, toast and dialog, and cast to BaseActivity for fragment starts, so
     * it must be an activity extending BaseActivity; setViewData overwrites it on each bind.
     */
    private Context context;

    /**
     * Leaves context null, so setViewData must run before initLayoutView or any tap handler can
     * use it.
     */
    public HomeUserFunctionsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates with no parent, so the layout's root layout_ parameters are not resolved against a
     * container.
     */
    public HomeUserFunctionsViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_functions, null));
        this.context = context;
    }

    /**
     * Inflates against the parent so the root's layout parameters are resolved, but with
     * attachToRoot false so the caller decides when the view is attached.
     */
    public HomeUserFunctionsViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_functions, parent, false));
        this.context = context;
    }

    /**
     * Builds a scrollable grid of two rows by four columns that scrolls continuously rather than
     * page by page, with a scroll bar 25 dp wide, 3 dp high, 20 dp below the grid and a 3 dp
     * corner radius (6 dp halved). Each cell is inflated from item_home_user_function and bound by
     * a NavAdapterViewHolder that receives the current context; taps report only the position,
     * which itemIndexClickEvent resolves.
     */
    private void initLayoutView() {
        transformersLayout = new TransformersLayout<>(context);
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(2)
                .spanCount(4)
                .pagingMode(false)
                .scrollBarWidth(DensityUtil.dp2px(25))
                .scrollBarHeight(DensityUtil.dp2px(3))
                .scrollBarRadius(DensityUtil.dp2px(6) / 2f)
                .scrollBarTopMargin(DensityUtil.dp2px(20))
                .scrollBarTrackColor(Color.parseColor("#D8D8D8"))
                .scrollBarThumbColor(Color.parseColor("#2173F9"))
                .build();

        transformersLayout.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        itemIndexClickEvent(position);
                    }
                })
                .load(items, new TransformersHolderCreator<CommonJumpBean>() {
                    @Override
                    public Holder<CommonJumpBean> createHolder(View view) {
                        return new NavAdapterViewHolder(view, context);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_home_user_function;
                    }
                });
        // MATCH_PARENT both ways lets the grid take the whole container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        llContainer.addView(transformersLayout, params);
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        // Refreshed on every bind so later taps use the most recent context passed in.
        this.context = context;

        // With no root or no toolbar, items keep their previous contents and the grid is neither
        // built nor refreshed.
        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getToolbar() == null) return;

        // Clearing and refilling in place keeps the grid's list reference valid; a toolbar entry
        // that appears twice shows as two cells.
        items.clear();
        items.addAll(HomeFragment.homePageRoot.getToolbar());

        // The first bind with data builds the grid; every later bind only pushes the refilled
        // list.
        if (transformersLayout != null) {
            transformersLayout.notifyDataChanged(items);
        } else {
            initLayoutView();
        }
    }

    @OnClick({R.id.iv_homepage_notify_close, R.id.tv_homepage_notify_btn, R.id.tv_more_func, R.id.tv_main_nofify_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_homepage_notify_close:
                break;
            case R.id.tv_homepage_notify_btn:
                break;
            // Logs the click, then opens the more-actions screen in its default mode; the addBtn
            // tile opens the same screen with true.
            case R.id.tv_more_func:
                SendSensorsDataUtils.getInstance().sendEvent("moreClick", "App首页");
                ((BaseActivity) context).start(MoreActionsExFragment.newInstance());
                break;
            case R.id.tv_main_nofify_text:
                break;
        }
    }

    /**
     * Looks the item up again in the shared root's toolbar rather than in items, so the position
     * maps to whatever toolbar the root holds at tap time. Example: with an eight-entry toolbar, a
     * position of 8 or more returns before any logging or jump.
     */
    private void itemIndexClickEvent(int position) {
        if (HomeFragment.homePageRoot == null) return;

        if (position >= HomeFragment.homePageRoot.getToolbar().size()) return;

        CommonJumpBean homeModuleToolsRoot = HomeFragment.homePageRoot.getToolbar().get(position);

        // Every non-null tapped item logs an icon event with its id, image name and diamond order
        // before any access check.
        if (homeModuleToolsRoot != null) {
            //首页功能点击事件
            SendSensorsDataUtils.getInstance().sendEvent("iconClick", "医生端首页",
                    "iconId", homeModuleToolsRoot.getId(),
                    "iconName", homeModuleToolsRoot.getImageName(),
                    "iconIndex", homeModuleToolsRoot.getDiamondOrder());
        }

        // Matched on the image name rather than reqParam and exempt from the audit check; jumpTo
        // still dispatches on reqParam afterwards.
        if (TextUtils.equals(homeModuleToolsRoot.getImageName(), "btnMore")) { //更多按钮，不判断审核状态
            jumpTo(homeModuleToolsRoot, true);
            return;
        }

        //需要认证的功能，点击时先校验医生的审核状态
        if (null != homeModuleToolsRoot && homeModuleToolsRoot.getAuditStatus() == 1) {
            // Only items whose own audit flag is 1 are gated by the doctor's audit status; any
            // other flag value, such as 0 or 2, opens directly.
            verifyClickItem(HomeFragment.homePageRoot, homeModuleToolsRoot);
        } else {
            jumpTo(homeModuleToolsRoot, true);
        }
    }

    /**
     * 按医生的审核状态处理工具跳转
     */
    private void verifyClickItem(HomePageRoot root, CommonJumpBean commonJumpBean) {

        //判断审核状态
        switch (root.getBaseInfo().getAuditStatus()) {
            // Calling jumpTo with false runs only each branch's unconditional code, such as
            // analytics with isAccess false, and the dialog follows; for status 0 its confirm
            // button starts the certification flow.
            case 0:
                jumpTo(commonJumpBean, false);
                showDialogNew(0, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                if (commonJumpBean.getReqParam().equals("btnServicePackage")) {
                    //未审核页面弹窗样式点击事件
                    SendSensorsDataUtils.getInstance().sendEvent("elementClick_toauth", "医生端首页_服务包");
                }
                break;
            // Status 1 is the only case that grants access.
            case 1:
                jumpTo(commonJumpBean, true);
                break;
            // Same dialog text as status 0, but regStatus 2 makes its confirm button open the
            // certification detail page instead.
            case 2:
                jumpTo(commonJumpBean, false);
                showDialogNew(2, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            // Status 3 shows a centered toast instead of a dialog. A status outside 0 to 3 matches
            // no case, so neither jumpTo nor any prompt runs.
            case 3:
                jumpTo(commonJumpBean, false);
                ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
                break;
        }
    }


    //跳转到 具体的目录
    private void jumpTo(CommonJumpBean commonJumpBean, boolean isHasOpen) {

        // isHasOpen false means the doctor may not use the tool yet: each branch skips what is
        // inside its if but still runs the rest, so analytics go out with isAccess false. A
        // reqParam matching no case does nothing.
        switch (commonJumpBean.getReqParam()) {
            case "btnServicePackage": //服务包
                if (isHasOpen) {
                    // Read from preferences with an empty default; an empty id shows a toast
                    // instead of starting the support check.
                    String doctorId = (String) SharePreferenceUtils.get(context, Localstr.mUserID, "");
                    if (!TextUtils.isEmpty(doctorId)) {
                        getCheckIsSupportTw(doctorId);
                    } else {
                        ToastUtil.show(context, "医生ID获取失败");
                    }
                }
                break;
            case "btnFollowUp": //随访计划
                if (isHasOpen) {
                    // A null or empty skip URL silently does nothing, though the analytics event
                    // below is still sent.
                    if (!TextUtils.isEmpty(commonJumpBean.getSkipUrl())) {
                        Intent intent = new Intent(context, BaseWebViewActivity.class);
                        intent.putExtra("webview_title", "随访计划");
                        intent.putExtra("webview_from", "FollowPlan");
                        intent.putExtra("webview_url", commonJumpBean.getSkipUrl());
                        context.startActivity(intent);
                    }
                }
                // The analytics calls in this switch, all but the online prescription's, dereference
                // getDoctor() without a null check, even in branches that check it elsewhere. A
                // missing doctor object therefore throws after the navigation has already happened.
                sendSensorsData("随访计划", false, isHasOpen, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnSXQ": //肾小球滤过率
                if (isHasOpen) {
                    ((BaseActivity) context).start(GlomerularRateFragment.newInstance());
                }
                break;
            case "btnJX": //CCr计算器
                if (isHasOpen) {
                    ((BaseActivity) context).start(CCRCountFragment.newInstance());
                }
                break;
            case "btnOnlineRp": //在线开处方
                if (isHasOpen) {
                    // A doctor with rpFlag 1 may prescribe; a null doctor or any other flag falls
                    // to the permission dialog, whose button handler is empty.
                    if (HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getRpFlag() == 1) {//有开处方权限
                        // Profession type 2 gets a toast, and this break leaves the whole switch,
                        // so the analytics call below is skipped for this case.
                        if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                            break;
                        }
                        JumpUtils.startPrescriptionHomeAction(context);
                    } else {
                        //没有权限时弹窗提示
                        ShowCommonDialogUtil.showCommonDialog_ep_flag_verify(context, context.getString(R.string.string_rq_epflag_verify),
                                "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }, 0.75f);
                    }
                }
                // The doctor name may be passed as null here, since this branch allows a missing
                // doctor.
                sendSensorsData("在线处方", false, isHasOpen, HomeFragment.homePageRoot.getDoctor() != null ? HomeFragment.homePageRoot.getDoctor().getName() : null);
                break;
            case "btnCommonDrugs": //常用药品
                if (isHasOpen) {
                    // A static flag set before the activity starts, false for common drugs and
                    // true for the DTP entry, each with its own source extra.
                    Localstr.isCloudPharmacy = false;
                    Intent intent = new Intent(context, PrescriptionDrugActivity.class);
                    intent.putExtra("source", "commonDrugs");
                    ((BaseActivity) context).startActivity(intent);
                }
                break;
            case "btnDTP": //药品开药
                if (isHasOpen) {
                    Localstr.isCloudPharmacy = true;
                    Intent intent = new Intent(context, PrescriptionDrugActivity.class);
                    intent.putExtra("source", "btnDTP");
                    ((BaseActivity) context).startActivity(intent);
                }
                break;
            case "btnBondIndex": //链接索引
                if (isHasOpen) {
                    String bondIndexAction = commonJumpBean.getSkipUrl();
                    int bondIndexNavType = commonJumpBean.getNavType();
                    // The navigation type falls back to 5 when not positive: a navType of 0 or -1
                    // becomes 5, while 3 stays 3.
                    JumpUtils.showWebViewDetail(context, "", bondIndexAction, bondIndexNavType > 0 ? bondIndexNavType : 5, null, false);
                }
                break;
            case "btnDm": //多语智能问诊
                break;
            // An empty reqParam marks a custom entry, which opens its skip URL like the browser
            // entry, with the same fallback to 5.
            case "": //自定义条目
                if (isHasOpen) {
                    String action = commonJumpBean.getSkipUrl();
                    int browserNavType = commonJumpBean.getNavType();
                    JumpUtils.showWebViewDetail(context, "", action, browserNavType > 0 ? browserNavType : 5, null, false);
                }
                break;
            case "btnEdc":
                if (isHasOpen) {
                    // Profession type 2 is blocked with a toast; when the root or doctor is
                    // missing the check is skipped and the URL opens anyway.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
                        if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                            break;
                        }
                    }
                    JumpUtils.showWebViewDetail(context, "", commonJumpBean.getSkipUrl(), false);
                }
                break;
            case "btnSetting": //设置
                if (isHasOpen) {
                    ((BaseActivity) context).start(SettingFragment.newInstance());
                }
                break;
            case "btnConsultation": //多学科会诊
                if (isHasOpen) {
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
                        if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                            break;
                        }
                    }
                    //首页多学科会诊点击点击
                    SendSensorsDataUtils.getInstance().sendEvent("MDTClick", "App首页");
                    // Hands off to the face collection flow with type 4; video inquiry uses type 9
                    // and has no profession check.
                    FaceUtils.getInstance().getFaceCollectType(context, 4);
                }
                break;
            case "btnVideoInquiry": //视频问诊
                if (isHasOpen) {
                    FaceUtils.getInstance().getFaceCollectType(context, 9);
                }
                break;
            case "btnAddPatient": //添加患者
                if (isHasOpen) {
                    ((BaseActivity) context).start(ShareQrCodeFragment.newInstance());
                }
                // isAvailable is true only here and for btnDeptTime; every other tool reports
                // false.
                sendSensorsData("添加患者", true, isHasOpen, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnDocDynamic": //医生动态
                if (isHasOpen) {
                    context.startActivity(new Intent(context, DoctorTalkActivity.class).putExtra("DOCTORTALK", commonJumpBean.getSkipUrl()));
                }
                sendSensorsData("医说", false, isHasOpen, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnTeachInfo": //患教资料
                if (isHasOpen) {
                    context.startActivity(new Intent(context, PatientTeachActivity.class).putExtra("PatientTeach", commonJumpBean.getSkipUrl()).putExtra("PatientTeachFrom", "Home"));
                }
                sendSensorsData("患教资料", false, isHasOpen, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "browser": //链接
                if (isHasOpen) {
                    String browserAction = commonJumpBean.getSkipUrl();
                    int browserNavType = commonJumpBean.getNavType();
                    JumpUtils.showWebViewDetail(context, "", browserAction, browserNavType > 0 ? browserNavType : 5, null, false);
                }
                break;
            case "btnRank": //大咖榜
                if (isHasOpen) {
                    ((BaseActivity) context).start(RankingListHomeFragment.newInstance());
                }
                break;
            case "btnHeightWeight": //身高体质量指数
                if (isHasOpen) {
                    ((BaseActivity) context).start(SurfaceFragment.newInstance());
                }
                break;
            case "btnMore": //更多
                if (isHasOpen) {
                    ((BaseActivity) context).start(MoreActionsExFragment.newInstance());
                }
                sendSensorsData("其他", false, isHasOpen, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "addBtn": //加减按钮
                if (isHasOpen) {
                    ((BaseActivity) context).start(MoreActionsExFragment.newInstance(true));
                }
                break;
            case "doctorSchedule": //排班管理
                if (isHasOpen) {
                    // Logs with the doctor id read through the application context, then starts a
                    // network fetch; the schedule screen opens only if that request succeeds.
                    SendSensorsDataUtils.getInstance().sendEvent("arrangeClick", "pageName", "排班管理", "doctorId", SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, ""));
                    initWeekData();
                }
                break;
            case "btnJSQ": //计算器
                if (isHasOpen) {
                    SendSensorsDataUtils.getInstance().sendEvent("arrangeClick", "pageName", "计算器", "doctorId", SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, ""));
                    // Opens the calculator picker, whose three entries reach the same fragments as
                    // the btnHeightWeight, btnSXQ and btnJX tiles.
                    showPopupWindows();
                }
                break;
            case "btnDeptTime": //开诊时间
                if (isHasOpen) {
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
                        // A break on profession type 2 exits the switch, skipping both the
                        // schedule fragment and the analytics below.
                        if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                            break;
                        }
                    }
                    ((BaseActivity) context).start(ScheduleFragment.newInstance());
                }
                sendSensorsData("门诊时间", true, isHasOpen, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnConsultingSet": //问诊设置
                if (isHasOpen) {
                    ((BaseActivity) context).start(ConsultSettingNewFragment.newInstance(null));
                }
                break;
            case "btnDepartmentManage": //部门管理
                // Sent before the isHasOpen check, so it fires even when access is denied.
                SendSensorsDataUtils.getInstance().sendEvent("messageClick ", "消息点击");
                if (isHasOpen) {
                    ((BaseActivity) context).start(DepartmentManagerFragment.newInstance());
                }
                break;
            case "btnBusinessCert"://业务认证
                //医生业务认证
                handleDoctorCertJumpEvent();
                break;

            case "btnCITFollowUp": //随访计划
                if (isHasOpen && commonJumpBean != null) {
                    String action = commonJumpBean.getSkipUrl();
                    // Uses the three-argument web view helper, unlike btnFollowUp, which builds
                    // its own BaseWebViewActivity intent with a title and source.
                    JumpUtils.showWebViewDetail(context, "", action);
                }
                break;
            case "consultationSwitch": //图文咨询开关
                if (isHasOpen) {
                    ((BaseActivity) context).start(DeparmentDoctorConsultationFragment.newInstance());
                }
                break;
            case "btnQuestionnaire"://问卷
                // Needs access and a non-empty skip URL; otherwise nothing happens. Profession
                // type 2 then gets a toast instead of the survey.
                if (isHasOpen && commonJumpBean != null && !TextUtils.isEmpty(commonJumpBean.getSkipUrl())) {
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
                        if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                            break;
                        }
                    }
                    JumpUtils.startYYSurvey(context, commonJumpBean.getSkipUrl(), false);
                }
                break;
        }
    }

    /**
     * 医生认证任务进入简介还是详情
     */
    private void handleDoctorCertJumpEvent() {
        // Without a root and base info nothing happens; audit status 0 starts certification, and
        // any other status, including 1, opens the certification detail page.
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
            if (HomeFragment.homePageRoot.getBaseInfo().getAuditStatus() == 0) {
                JumpUtils.startDoctorCertificationAction(context);
            } else {
                JumpUtils.startnDoctorCertDetailIn(context);
            }
        }
    }

    //初始化周数据-排班管理
    private void initWeekData() {
        // Asynchronous: the schedule screen starts from the callback, receiving the parsed bean as
        // a Gson JSON string under the chatHistoryBean extra. A transport error only shows a
        // network-error toast.
        HttpRequestUtils.getInstance().getScheduleInfoBetweenDate(context, new BaseCallback<HomeDeparmentScheduleInfoBetweenDateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HomeDeparmentScheduleInfoBetweenDateBean> baseResponseBean, int id) {
                // Success with no parsable data toasts a failure; a non-success toasts the server
                // message, which String.valueOf renders as the text null when absent.
                if (baseResponseBean.isSuccess()) {
                    HomeDeparmentScheduleInfoBetweenDateBean mHomeDeparmentScheduleInfoBetweenDateBean = baseResponseBean.getDataParse(HomeDeparmentScheduleInfoBetweenDateBean.class);
                    if (mHomeDeparmentScheduleInfoBetweenDateBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra("chatHistoryBean", new Gson().toJson(mHomeDeparmentScheduleInfoBetweenDateBean));
                        intent.setClass(context, DeparmentDoctorScheduleActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.show(context, "医生排班数据获取失败");
                    }
                } else {
                    ToastUtil.show(context, String.valueOf(baseResponseBean.getMsg()));
                }
            }
        });
    }

    private void getCheckIsSupportTw(final String doctorId) {
        // Asynchronous check of whether the doctor has text consultation enabled, which gates the
        // service package screen.
        HttpRequestUtils.getInstance().getCheckIsSupportTw(context, String.valueOf(doctorId), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean baseResponseBean, int id) {
                // The data is turned into a string and parsed as a JSON object; supportTw 1 opens
                // the service package screen and any other value shows the prompt to enable text
                // consultation first. A non-success response, a missing supportTw key or malformed
                // JSON leaves the screen unchanged, the last two only printing a stack trace.
                if (baseResponseBean.isSuccess()) {
                    try {
                        JSONObject object = new JSONObject(String.valueOf(baseResponseBean.getData()));
                        if (object.getInt("supportTw") == 1) {
                            //图文咨询已开启点击事件
                            SendSensorsDataUtils.getInstance().sendEvent("elementClick_entrance", "医生端首页_服务包");
                            ((BaseActivity) context).start(DeparmentServicePackageFragment.newInstance());
                        } else {
                            setBtnType("服务包开通前,请先开通图文咨询服务", doctorId);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows a two-button prompt with the given text; the first listener logs and opens
     * consultation settings with a fresh MeBean, the second has an empty handler.
     */
    public void setBtnType(String comTitle, final String doctorId) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify1(context, "提示", "取消", "确定", comTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图文咨询未开启点击事件
                SendSensorsDataUtils.getInstance().sendEvent("elementClick_topublish", "医生端首页_服务包");
                ((BaseActivity) context).start(ConsultSettingNewFragment.newInstance(new MeBean()));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, false, 0.75f);
    }

    /**
     * Sends one toolClick event for the home page, as key-value pairs of tool name, availability,
     * whether access was granted and doctor name.
     */
    private void sendSensorsData(String toolName, boolean isAvailable, boolean isAccess, String doctorName) {
        SendSensorsDataUtils.getInstance().sendEvent("toolClick", "App首页",
                "toolName", toolName,
                "isAvailable", isAvailable,
                "isAccess", isAccess,
                "doctorName", doctorName);

    }

    /**
     * The first listener picks its destination from regStatus: 0 starts certification, any other
     * value opens the certification detail page; the second listener is empty.
     */
    private void showDialogNew(final int regStatus, final boolean in_load, String content) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regStatus == 0) {
                    JumpUtils.startDoctorCertificationAction(context);
                } else {
                    JumpUtils.startnDoctorCertDetailIn(context);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, false, 0.75f);
    }

    /**
     * 显示计算器的popupwindow
     */
    private void showPopupWindows() {

        // Inflated with no parent and shown as a full-screen window; the view itself supplies the
        // listeners wired below.
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.pop_home_counter_type, null);

        //使弹窗视图可获取焦点以接收返回键
        popupWindowView.setFocusable(true);
        popupWindowView.setFocusableInTouchMode(true);

        // The final true makes the window focusable from creation, which together with the
        // focusable content lets the key listener receive back presses.
        final PopupWindow mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置获取焦点
        mPopupWindow.setFocusable(true);
        //设置点击外部可关闭
        mPopupWindow.setOutsideTouchable(true);

        // Gravity 0 with zero offsets places the window at the top-left corner, where at full size
        // it covers the display.
        mPopupWindow.showAtLocation(popupWindowView, 0, 0, 0);


        View view = popupWindowView.findViewById(R.id.view);
        ImageView iv_item0 = (ImageView) popupWindowView.findViewById(R.id.iv_item0);
        LinearLayout ll_item0 = (LinearLayout) popupWindowView.findViewById(R.id.ll_item0);
        LinearLayout ll_item1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_item1);
        LinearLayout ll_item2 = (LinearLayout) popupWindowView.findViewById(R.id.ll_item2);

        // Returns true for every key, so all key events are consumed here while the popup shows;
        // only back dismisses it.
        popupWindowView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
        });

        // A tap on the view with id view or on the close image dismisses at once, without
        // navigating.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        iv_item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        ll_item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment starts at once and the popup is dismissed 150 ms later through a
                // Handler on the click thread's looper, so the popup briefly stays over the screen
                // while navigation begins.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        mPopupWindow.dismiss();
                    }
                }, 150);

                ((BaseActivity) context).start(SurfaceFragment.newInstance());
            }
        });

        ll_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same delayed dismissal as the first entry, opening the glomerular rate
                // calculator.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        mPopupWindow.dismiss();
                    }
                }, 150);

                ((BaseActivity) context).start(GlomerularRateFragment.newInstance());
            }
        });

        ll_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same delayed dismissal again, opening the CCr calculator.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        mPopupWindow.dismiss();
                    }
                }, 150);

                ((BaseActivity) context).start(CCRCountFragment.newInstance());
            }
        });
    }
}
