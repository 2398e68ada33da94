/*
 * Renders the home page's consultation panel from the shared HomeFragment.homePageRoot and routes
 * taps on it. setViewData shows or hides the notice strip and the certification strip from
 * baseInfo. It writes the waiting and in-progress counts, capped at 99, and keeps one
 * unread-message badge on the waiting entry. Each tap records an analytics event, then opens a
 * dialog, the certification flow or a consultation list; doctors with professionType 1 go through
 * FaceUtils instead of the list. The certification branches in handleDoctorCertJumpEvent and
 * showDialogNew both split on auditStatus 0 versus any other value.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.meModule.ConsultSettingNewFragment;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 主页我的接诊栏目
 */
public class HomeUserMyAcceptsViewHolder extends BaseViewHolder {

    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.tv_notify_text)
    TextView tvNotifyText;
    @BindView(R.id.tv_cert_status)
    TextView tvCertStatus;
    @BindView(R.id.tv_cert_operate_hint)
    TextView tvCertOperateHint;
    @BindView(R.id.ll_cert)
    LinearLayout llCert;
    @BindView(R.id.tv_go_accepts)
    TextView tvGoAccepts;
    @BindView(R.id.ll_go_accepts)
    LinearLayout llGoAccepts;
    @BindView(R.id.tv_waiting_accepts)
    TextView tvWaitingAccepts;
    @BindView(R.id.ll_waiting_accepts)
    LinearLayout llWaitingAccepts;
    /**
     * Used for dialogs and screen starts; the list taps cast it to BaseActivity, and the
     * single-view constructor leaves it null.
     */
    private Context context;

    public HomeUserMyAcceptsViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_my_accepts, null));
        this.context = context;
    }

    public HomeUserMyAcceptsViewHolder(Context context, ViewGroup container) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_my_accepts, container, false));
        this.context = context;
    }

    public HomeUserMyAcceptsViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setViewData(Context context, Object... params) {
        // Without base info nothing is updated, including the counts and badge that come from
        // onlineReception.
        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) {
            return;
        }


        HomePageRoot.BaseInfoBean baseInfoBean = HomeFragment.homePageRoot.getBaseInfo();
        //设置通知内容
        if (baseInfoBean.getNoticeId() > 0 && !TextUtils.isEmpty(baseInfoBean.getNoticeDetail())) {
            // Shown only when noticeId is positive and the detail text is non-empty; otherwise the
            // strip is hidden.
            llNotify.setVisibility(View.VISIBLE);
            tvNotifyText.setText(baseInfoBean.getNoticeDetail());
        } else {
            llNotify.setVisibility(View.GONE);
        }
        //认证&入驻模块:已通过则隐藏,否则显示
        if (baseInfoBean.getAuditStatus() != 1 || "认证中".equals(baseInfoBean.getAuditStatusName())) {
            // Visible for every auditStatus except 1, and also for status 1 when the status name
            // is "认证中". The strip shows the server's status name and hint text.
            llCert.setVisibility(View.VISIBLE);
            tvCertStatus.setText(baseInfoBean.getAuditStatusName());
            tvCertOperateHint.setText(baseInfoBean.getAuditStatusText());
        } else {
            llCert.setVisibility(View.GONE);
        }


        HomePageRoot.OnlineReceptionBean onlineReception = HomeFragment.homePageRoot.getOnlineReception();
        if (onlineReception != null) {
            // Counts above 99 display as "99": for example, 150 waiting shows 99, while 42 shows
            // 42.
            tvGoAccepts.setText(onlineReception.getWaitAmount() > 99 ? "99" : (onlineReception.getWaitAmount() + ""));
            tvWaitingAccepts.setText(onlineReception.getRunningAmount() > 99 ? "99" : (onlineReception.getRunningAmount() + ""));

            int unReadMsgAmount = onlineReception.getUnReadMsgAmount();

            // Empty for zero or negative counts, the number itself for 1 to 99, and "99+" above
            // that; only the "99+" case uses this text below.
            String badgeText = "";
            if (unReadMsgAmount > 99) {
                badgeText = "99+";
            } else if (unReadMsgAmount > 0) {
                badgeText = unReadMsgAmount + "";
            }

            // Created once and bound to llGoAccepts, so later refreshes reuse the same badge
            // instead of adding new ones.
            if (badge == null) {
                badge = new QBadgeView(context)
                        .bindTarget(llGoAccepts)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeTextSize(11, true)
                        .setShowShadow(false)
                        .setGravityOffset(7, 0, true);
            }

            // The wider "99+" text sets the horizontal offset to 0. Numeric badges get the offset
            // of 7 again on every call, because an earlier "99+" call may have changed it.
            if (unReadMsgAmount > 99) {
                badge.setGravityOffset(0, 0, true);
                badge.setBadgeText(badgeText);
            } else {
                badge.setGravityOffset(7, 0, true);
                badge.setBadgeNumber(unReadMsgAmount);
            }

        }
    }

    private Badge badge;


    @OnClick({R.id.ll_notify, R.id.ll_cert, R.id.ll_go_accepts, R.id.ll_waiting_accepts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notify:    //通知提醒
                SendSensorsDataUtils.getInstance().sendEvent("noticeClick", "App首页");

                // The strip can only be visible after setViewData found base info, so its notice
                // detail is the text shown in the dialog.
                ShowCommonDialogUtil.showCommonDialog_confirm_notitle(context, HomeFragment.homePageRoot.getBaseInfo().getNoticeDetail(), "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);

                break;
            case R.id.ll_cert:      //认证控制
                SendSensorsDataUtils.getInstance().sendEvent("authenticationClick", "App首页");
                handleDoctorCertJumpEvent();

                break;
            case R.id.ll_go_accepts:            //待接诊
                SendSensorsDataUtils.getInstance().sendEvent("accClick", "医生端首页");
                // professionType 1 hands off to FaceUtils with 1; everyone else opens
                // HomeConsultingListFragment with 2. The in-progress entry below uses 2 and 1 in
                // the same places.
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 1) {
                    FaceUtils.getInstance().getFaceCollectType(context, 1);
                } else {
                    ((BaseActivity) context).start(HomeConsultingListFragment.newInstance(2));
                }


                break;
            case R.id.ll_waiting_accepts:       //接诊中
                SendSensorsDataUtils.getInstance().sendEvent("inquiryClick", "医生端首页");
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 1) {
                    FaceUtils.getInstance().getFaceCollectType(context, 2);
                } else {
                    ((BaseActivity) context).start(HomeConsultingListFragment.newInstance(1));
                }
                break;
            case R.id.tv_change_price:          //调价
                SendSensorsDataUtils.getInstance().sendEvent("setConsult", "App首页");
                changePrice();
                break;
        }
    }

    /**
     * Chooses by auditStatus: 0 and 2 show the certification prompt, and 3 shows a pending toast.
     * 1 opens ConsultSettingNewFragment, unless professionType is 2, which shows a toast instead.
     * Any other value does nothing.
     */
    private void changePrice() {


        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) {
            return;
        }
        int regStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();

        switch (regStatus) {
            case 0: // 待认证
                showDialogNew(regStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 1: // 已认证
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                    return;
                }
                ((BaseActivity) context).start(ConsultSettingNewFragment.newInstance(null));
                break;
            case 2: // 被驳回
                showDialogNew(regStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 3: // 待审核
                ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
                break;
        }
    }

    /**
     * Status 0 starts certification; every other status, including the approved one, opens the
     * certification detail.
     */
    private void handleDoctorCertJumpEvent() {

        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) {
            return;
        }
        int regStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
        if (regStatus == 0) {
            JumpUtils.startDoctorCertificationAction(context);
        } else {
            JumpUtils.startnDoctorCertDetailIn(context);
        }

    }


    /**
     * Confirm repeats the handleDoctorCertJumpEvent split using the regStatus captured when the
     * dialog was shown; cancel only records the click.
     */
    private void showDialogNew(final int regStatus, boolean showTitle, String title) {

        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context, title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regStatus == 0) {
                    JumpUtils.startDoctorCertificationAction(context);
                } else {
                    JumpUtils.startnDoctorCertDetailIn(context);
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

    private ConfirmDialog assistantDialog;


}
