/*
 * Fills the home page's grid of function entries from the toolbar list in the static
 * HomeFragment.homePageRoot. getItemCount, onBindViewHolder and onClick all read that shared list,
 * so it must be set before the grid is shown. Each item shows an icon, a title, an optional
 * corner-mark image and a red badge with its uncompleted count. All items share the adapter as
 * click listener and find their entry through the position stored in the view's tag. Entries whose
 * reqParam is on the verify list first pass an audit-status check in verifyClickItem. jumpTo then
 * picks a fragment, activity or web page by reqParam and sends analytics events for some entries.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DoctorTalk.DoctorTalkActivity;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;
import com.velnovel.youyibang.PatientTeach.PatientTeachActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.RankingList.RankingListHomeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.base.BaseWebViewActivity;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.meModule.CCRCountFragment;
import com.velnovel.youyibang.meModule.GlomerularRateFragment;
import com.velnovel.youyibang.meModule.SurfaceFragment;
import com.velnovel.youyibang.shareQrCodeModule.ShareQrCodeFragment;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页功能区，适配器
 */
public class HomeUserFunctionsAdapter extends RecyclerView.Adapter<HomeUserFunctionsAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Inner rather than static class, so the constructor can use the adapter's context for the
     * badge and its colour.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_item1)
        ImageView ivItem1;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.layout_home_second_line)
        LinearLayout layoutHomeSecondLine;
        Badge badge;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The badge is anchored to the main icon at its top-end corner, with no offset and no
            // shadow. It is created once per holder and reused when the holder is recycled.
            badge = new QBadgeView(context).bindTarget(ivItem);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badge.setGravityOffset(0, 0, true);
            badge.setShowShadow(false);
            badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.color_red_FC2125));
        }
    }

    /**
     * Also used as the host for starting activities and showing toasts and dialogs.
     */
    Context context;
    /**
     * The same object as context, cast once so fragments can be pushed with start().
     */
    private MainActivity mainActivity;
    private Badge badge;

    /**
     * Kept in a field so the confirm callback can dismiss the dialog it belongs to.
     */
    ConfirmDialog assistantDialog;


    public HomeUserFunctionsAdapter(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the adapter is built with a MainActivity.
        mainActivity = (MainActivity) this.context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_user_function, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves every row; which entry was clicked comes from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        List<HomePageRoot.CommonJumpBean> toolbar = HomeFragment.homePageRoot.getToolbar();

        // getItemCount returns the toolbar size, so positions normally fall in this branch.
        if (position < toolbar.size()) {
            HomePageRoot.CommonJumpBean commonJumpBean = toolbar.get(position);
            if (commonJumpBean != null) {
                MyImageLoader.loadNormalImg(commonJumpBean.getImagePath(), holder.ivItem);
                holder.tvTitle.setText(commonJumpBean.getPageDesc());

                // The corner mark is set to GONE when its URL is empty, so a recycled holder does
                // not keep the previous entry's mark.
                if (!TextUtils.isEmpty(commonJumpBean.getCornerMarkUrl())) {
                    holder.ivItem1.setVisibility(View.VISIBLE);
                    MyImageLoader.loadNormalImg(commonJumpBean.getCornerMarkUrl(), holder.ivItem1);
                } else
                    holder.ivItem1.setVisibility(View.GONE);
            }
        } else {
            // Beyond the list the icon and title are hidden rather than filled.
            holder.ivItem.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.GONE);
        }

        // Autoboxed to Integer; onClick casts it back to int to find the entry.
        holder.itemView.setTag(position);

        //未完成数量角标
        if (toolbar != null && toolbar.size() > 0) {
            // Counts above 99 are shown as text, e.g. 150 gives "99+". Others go to setBadgeNumber
            // as the number itself, e.g. 5 shows 5.
            int size = toolbar.get(position).getUnCompleteAmount();
            String sizeText = "";
            if (size > 99) {
                sizeText = "99+";
            } else if (size > 0) {
                sizeText = sizeText + size;
            }
            if (size > 99) {
                holder.badge.setBadgeText(sizeText);
            } else {
                holder.badge.setBadgeNumber(size);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With no home data loaded, a click only reaches the tracking call at the end.
        if (HomeFragment.homePageRoot != null) {
            int position = (int) view.getTag();
            // Tags past the current list end are only tracked, so a stale tag after the list
            // shrinks does not index out of range.
            if (position>=HomeFragment.homePageRoot.getToolbar().size()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            HomePageRoot.CommonJumpBean commonJumpBean = HomeFragment.homePageRoot.getToolbar().get(position);
            // The "more" entry skips the verify-list check and always opens with access.
            if (TextUtils.equals(commonJumpBean.getReqParam(), "btnMore")) {
                jumpTo(commonJumpBean, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            boolean isContainsShenHeList = false;
            // Only entries whose reqParam is on this list depend on the doctor's audit status; all
            // others open directly.
            List<String> verifyItems = Utils.getVerifyItems();
            if (commonJumpBean != null && verifyItems.contains(commonJumpBean.getReqParam())) {
                isContainsShenHeList = true;
            }
            if (isContainsShenHeList) {
                verifyClickItem(HomeFragment.homePageRoot, commonJumpBean);
            } else {
                jumpTo(commonJumpBean, true);
            }
        }
        // Every path that does not return early ends here, and the early returns track the click
        // themselves, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Audit status 1 grants access. Statuses 0 and 2 call jumpTo without access and then show the
     * certification dialog. Status 3 calls jumpTo without access and shows a centred toast. Any
     * other value does nothing. For example, status 2 on "btnTeachInfo" starts no activity. It
     * sends the analytics event with access false and opens the dialog, whose confirm button leads
     * to the certification detail page.
     */
    private void verifyClickItem(HomePageRoot mHomePageRoot, HomePageRoot.CommonJumpBean commonJumpBean) {
        int auditStatus = mHomePageRoot.getBaseInfo().getAuditStatus();
        switch (auditStatus) {
            case 0:
                jumpTo(commonJumpBean, false);
                showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 1:
                jumpTo(commonJumpBean, true);
                break;
            case 2:
                jumpTo(commonJumpBean, false);
                showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 3:
                jumpTo(commonJumpBean, false);
                ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
                break;
        }
    }

    /**
     * With isAccess false, no navigation happens, but cases that call sendSensorsData still record
     * the attempt. reqParam must not be null, because a switch on a null String throws
     * NullPointerException. Unknown values match no case and do nothing.
     */
    private void jumpTo(HomePageRoot.CommonJumpBean commonJumpBean, boolean isAccess) {
        switch (commonJumpBean.getReqParam()) {
            //首页快速操作-门诊时间排班
            case "btnDeptTime":
                if (isAccess) {
                    // A doctor with profession type 2 gets a toast. The early return also skips
                    // the analytics event.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                            && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                        ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                        return;
                    }
                    mainActivity.start(ScheduleFragment.newInstance());
                }

                // This and most analytics calls below read the doctor's name without a null check,
                // so a doctor must be present. btnOnlineRp guards against a missing doctor.
                sendSensorsData("门诊时间", true, isAccess, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnMore":
                if (isAccess) {
                    mainActivity.start(MoreActionsExFragment.newInstance());
                }
                sendSensorsData("其他", false, isAccess, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnTeachInfo":
                if (isAccess) {
                    this.context.startActivity(new Intent(mainActivity, PatientTeachActivity.class)
                            .putExtra("PatientTeach", commonJumpBean.getSkipUrl())
                            .putExtra("PatientTeachFrom", "Home"));
                }
                sendSensorsData("患教资料", false, isAccess, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnFollowUp":
                // The follow-up web page opens only when a URL is given; the event is sent either
                // way.
                if (isAccess && !TextUtils.isEmpty(commonJumpBean.getSkipUrl())) {
                    Intent webviewIntent = new Intent(mainActivity, BaseWebViewActivity.class);
                    webviewIntent.putExtra("webview_title", "随访计划");
                    webviewIntent.putExtra("webview_from", "FollowPlan");
                    webviewIntent.putExtra("webview_url", commonJumpBean.getSkipUrl());
                    this.context.startActivity(webviewIntent);
                }

                sendSensorsData("随访计划", false, isAccess, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnDocDynamic":
                if (isAccess) {
                    this.context.startActivity(new Intent(mainActivity, DoctorTalkActivity.class)
                            .putExtra("DOCTORTALK", commonJumpBean.getSkipUrl()));
                }
                sendSensorsData("医说", false, isAccess, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            case "btnOnlineRp":
                if (isAccess) {
                    // Prescriptions need rpFlag 1. Otherwise a one-button explanation dialog is
                    // shown, whose button only tracks the click.
                    if (HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getRpFlag() == 1) {
                        if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(this.context, "该功能仅对医疗从业人员开放");
                            // Returns before the analytics call, as in the schedule case.
                            return;
                        }
                        JumpUtils.startPrescriptionHomeAction(this.context);
                    } else {
                        ShowCommonDialogUtil.showCommonDialog_ep_flag_verify(this.context,
                                this.context.getString(R.string.string_rq_epflag_verify),
                                "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }, 0.75f);

                    }
                }

                // Null-safe, so a missing doctor sends a null name instead of failing.
                sendSensorsData("在线处方", false, isAccess, HomeFragment.homePageRoot.getDoctor() != null ? HomeFragment.homePageRoot.getDoctor().getName() : null);
                break;
            case "btnDTP":
                if (isAccess) {
                    mainActivity.startActivity(new Intent(mainActivity, DrugStoreHomeActivity.class));
                }
                break;
            case "btnRank":
                if (isAccess) {
                    mainActivity.start(RankingListHomeFragment.newInstance());
                }
                break;
            case "btnDm":
                // Matched, but does nothing whatever the access.
                break;
            case "btnJX":
                if (isAccess) {
                    mainActivity.start(CCRCountFragment.newInstance());
                }
                break;
            case "btnSXQ":
                if (isAccess) {
                    mainActivity.start(GlomerularRateFragment.newInstance());
                }
                break;
            case "btnHeightWeight":
                if (isAccess) {
                    mainActivity.start(SurfaceFragment.newInstance());
                }
                break;
            case "btnSetting":
                if (isAccess) {
                    mainActivity.start(SettingFragment.newInstance());
                }
                break;
            case "addBtn":
                if (isAccess) {
                    mainActivity.start(MoreActionsExFragment.newInstance(true));
                }

                break;
            case "btnVideoInquiry":
                if (isAccess) {
                    FaceUtils.getInstance().getFaceCollectType(this.context, 9);
                }
                break;
            case "btnAddPatient":
                if (isAccess) {
                    mainActivity.start(ShareQrCodeFragment.newInstance());
                }

                sendSensorsData("添加患者", true, isAccess, HomeFragment.homePageRoot.getDoctor().getName());
                break;
            //问卷服务系统
            case "btnQuestionnaire":
                if (isAccess) {
                    // Opens the survey only when a URL is given and the doctor's profession type
                    // is not 2.
                    if (commonJumpBean != null&&!TextUtils.isEmpty(commonJumpBean.getSkipUrl())) {
                        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                                && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                            ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                        } else
                            JumpUtils.startYYSurvey(mainActivity, commonJumpBean.getSkipUrl(), false);
                    }
                }
                break;
            //消息通知
            case "btnDepartmentManage":
                // Sent before the access check, so it is recorded even when navigation is refused.
                SendSensorsDataUtils.getInstance().sendEvent("messageClick ", "消息点击");
                if (isAccess) {
                    mainActivity.start(DepartmentManagerFragment.newInstance());
                }
                break;
            case "btnConsultation":
                if (isAccess) {
                    // Same profession-type block as the schedule entry, but with no return; the
                    // else branch holds the event and the launch.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                            && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                        ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                    } else {
                        SendSensorsDataUtils.getInstance().sendEvent("MDTClick", "App首页");
                        FaceUtils.getInstance().getFaceCollectType(this.context, 4);
                    }
                }
                break;
            case "btnEdc":
                if (isAccess) {
                    // Profession type 2 gets a toast; others open the URL in a web page with an
                    // empty title.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                            && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                        ToastUtil.showCenter(mainActivity, "该功能仅对医疗从业人员开放");
                    } else
                        JumpUtils.showWebViewDetail(mainActivity, "",
                                commonJumpBean.getSkipUrl(), false);
                }

                break;
        }
    }

    /**
     * 首页快捷入口点击
     * isAvailable 功能是否开放
     * isAccess 是否有权限或是否可点击
     */
    private void sendSensorsData(String toolName, boolean isAvailable, boolean isAccess, String doctorName) {
        // Sends one "toolClick" event as alternating property names and values: tool name,
        // availability, access and doctor name.
        SendSensorsDataUtils.getInstance().sendEvent("toolClick", "App首页", "toolName", toolName, "isAvailable", isAvailable, "isAccess", isAccess, "doctorName", doctorName);
    }


    /**
     * Shows a non-cancelable confirm dialog. Its button dismisses the dialog and, when toAuth is
     * true, opens doctor certification. The isShowing check stops the same dialog from being shown
     * twice.
     */
    private void showDialog(final boolean toAuth,String content) {

        assistantDialog = new ConfirmDialog(context, "提示", content, "确定");
        assistantDialog.setCancelable(false);
        assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                assistantDialog.dismiss();
                if (toAuth){
                    JumpUtils.startDoctorCertificationAction(mainActivity);
                }
            }
        });
        if (!assistantDialog.isShowing())
            assistantDialog.show();
    }

    /**
     * Shows a two-button dialog with a fixed notice. The confirm button opens the certification
     * page when regStatus is 0 and the certification detail page for any other status. Both
     * buttons report the click to analytics.
     */
    private void showDialogNew(final int regStatus, final boolean isAccess, String message) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (regStatus == 0) {
                            //未去打开认证页面
                            JumpUtils.startDoctorCertificationAction(mainActivity);
                        } else {
                            //认证失败，打开查看详情页
                            JumpUtils.startnDoctorCertDetailIn(mainActivity);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false
                , 0.75f);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while home data or its toolbar is missing, so no rows are bound or clicked
        // until they are loaded.
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getToolbar() != null) {
            return HomeFragment.homePageRoot.getToolbar().size();
        }
        return 0;
    }
}
