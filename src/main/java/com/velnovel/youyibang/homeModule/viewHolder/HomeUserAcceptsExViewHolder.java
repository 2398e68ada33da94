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

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.im.WhiteListType;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Home card showing the notice bar, certification status, and the counters for online
 * consultations and MDT. All data is read from the static HomeFragment.homePageRoot, not from the
 * viewData arguments.
 */
public class HomeUserAcceptsExViewHolder extends BaseViewHolder {

    private Context context;

    @BindView(R.id.tv_notify_text)
    TextView tvNotifyText;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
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
    @BindView(R.id.tv_wait_accept)
    TextView tvWaitAccept;
    @BindView(R.id.tv_waiting_accept)
    TextView tvWaitingAccept;
    @BindView(R.id.ll_accepts)
    LinearLayout llAccepts;
    @BindView(R.id.tv_go_consultation)
    TextView tvGoConsultation;
    @BindView(R.id.ll_go_consultation)
    LinearLayout llGoConsultation;
    @BindView(R.id.tv_wait_confirm)
    TextView tvWaitConfirm;
    @BindView(R.id.tv_waiting_consultation)
    TextView tvWaitingConsultation;
    @BindView(R.id.ll_consultation)
    LinearLayout llConsultation;

    private Badge badge;

    private ConfirmDialog assistantDialog;


    public HomeUserAcceptsExViewHolder(Context context) {

        super(View.inflate(context, R.layout.layout_home_user_accepts_ex, null));
        this.context = context;
    }

    public HomeUserAcceptsExViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_accepts_ex, parent, false));
        this.context = context;
    }

    /**
     * This constructor leaves context null, and the badge and click handlers use that field.
     */
    public HomeUserAcceptsExViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {

        // Without base info nothing is refreshed, so the views keep whatever they showed last.
        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) {
            return;
        }

        HomePageRoot.BaseInfoBean baseInfoBean = HomeFragment.homePageRoot.getBaseInfo();

        //----------------------头部信息----------------------//
        //公告
        if (baseInfoBean.getNoticeId() > 0 && !TextUtils.isEmpty(baseInfoBean.getNoticeDetail())) {
            llNotify.setVisibility(View.VISIBLE);
            tvNotifyText.setText(baseInfoBean.getNoticeDetail());
        } else {
            llNotify.setVisibility(View.GONE);
        }

        //认证状态
        if (baseInfoBean.getAuditStatus() != 1 || "认证中".equals(baseInfoBean.getAuditStatusName())) {
            llCert.setVisibility(View.VISIBLE);
            tvCertStatus.setText(baseInfoBean.getAuditStatusName());
            tvCertOperateHint.setText(baseInfoBean.getAuditStatusText());

        } else {
            llCert.setVisibility(View.GONE);
        }

        //----------------------业务-------------------//
        //问诊接诊信息
        HomePageRoot.OnlineReceptionBean onlineReception = HomeFragment.homePageRoot.getOnlineReception();
        if (onlineReception != null) {
            // Counts above 99 display as "99" with no plus sign, unlike the unread badge.
            tvWaitAccept.setText(onlineReception.getWaitAmount() > 99 ? "99" : ("" + onlineReception.getWaitAmount()));
            tvWaitingAccept.setText(onlineReception.getRunningAmount() > 99 ? "99" : ("" + onlineReception.getRunningAmount()));
            int unReadMsgAmount = onlineReception.getUnReadMsgAmount();
            String badgeNumStr = "";
            if (unReadMsgAmount > 99) {
                badgeNumStr = "99+";
            } else if (unReadMsgAmount > 0) {
                badgeNumStr = unReadMsgAmount + "";
            }
            // The badge is created once and bound to llGoAccepts, then reused on every refresh so
            // that no second badge is stacked on it.
            if (this.badge == null) {
                this.badge = new QBadgeView(context).bindTarget(llGoAccepts).setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeTextSize(11, true).setShowShadow(false).setGravityOffset(7, 0, true);
            }
            // Above 99 the text becomes "99+" and the offset drops from 7 to 0, presumably so the
            // wider label stays in place. Otherwise the raw number goes through setBadgeNumber,
            // where zero hides the badge in QBadgeView.
            if (unReadMsgAmount > 99) {
                this.badge.setGravityOffset(0, 0, true);
                this.badge.setBadgeText(badgeNumStr);
            } else {
                this.badge.setGravityOffset(7, 0, true);
                this.badge.setBadgeNumber(unReadMsgAmount);
            }

        }

        //MDT信息
        HomePageRoot.ConsultationBean consultationBean = HomeFragment.homePageRoot.getConsultation();
        if (consultationBean != null) {
            tvWaitConfirm.setText(consultationBean.getWaitConfirmAmount() > 99 ? "99" : ("" + consultationBean.getWaitConfirmAmount()));
            tvWaitingConsultation.setText(consultationBean.getWaitConsultationAmount() > 99 ? "99" : ("" + consultationBean.getWaitConsultationAmount()));
        }
    }

    /**
     * tv_change_price isn't in this list and isn't bound in the binding class, so that case is
     * never reached from these bindings.
     */
    @OnClick({R.id.ll_notify, R.id.ll_cert, R.id.ll_accepts, R.id.ll_consultation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notify:
                SendSensorsDataUtils.getInstance().sendEvent("noticeClick", "App首页");
                // Unlike the other branches this one has no null check on homePageRoot or its base
                // info.
                ShowCommonDialogUtil.showCommonDialog_confirm_notitle(context, HomeFragment.homePageRoot.getBaseInfo().getNoticeDetail(), "我知道了", v -> {
                }, true, 0.75F);
                break;
            case R.id.ll_cert:
                SendSensorsDataUtils.getInstance().sendEvent("authenticationClick", "App首页");
                handleDoctorCertJumpEvent();
                break;

            case R.id.ll_accepts:
                // Profession type 2 is blocked before the tracking event, so blocked taps are
                // never reported.
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2){
                    ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                    return;
                }

                SendSensorsDataUtils.getInstance().sendEvent("receiveClick", "App首页");
                // The last argument selects the flow: 1 for consultations here and 2 for MDT
                // below.
                FaceUtils.getInstance().getFaceCollectType(context, 1);
                break;

            case R.id.ll_consultation:
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2){
                    ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                    return;
                }
                // In this branch face collection starts before the tracking event is sent, which
                // is the reverse of the accepts branch.
                FaceUtils.getInstance().getFaceCollectType(context, 2);
                SendSensorsDataUtils.getInstance().sendEvent("MDTClick", "App首页");
                break;

            case R.id.tv_change_price:
                //设置价格
                SendSensorsDataUtils.getInstance().sendEvent("setConsult", "App首页");
                changePrice();
                break;
            default:
                break;
        }
    }

    /**
     * 单独处理修改价格点击事件
     */
    private void changePrice() {

        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) {
            return;
        }

        // Only status 1 falls through. Statuses 0 and 2 get a dialog, 3 gets a toast, and unknown
        // values return silently.
        int status = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
        switch (status) {
            case 0://未认证，需到认证界面认证
            case 2://认证失败
                showDialogNew(status, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                return;
            case 3://认证中
                ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
                return;
            case 1:
                break;
            default:
                return;

        }

        // The profession check runs only after certification passes, so uncertified users see the
        // certification message first.
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2){
            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
            return;
        }
        WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULTING_SETTINGS, context, null);
    }

    /**
     * 处理认证事件
     */
    private void handleDoctorCertJumpEvent() {

        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getBaseInfo() == null) {
            return;
        }

        int status = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
        // Only status 0 opens the certification flow; every other status, including unknown ones,
        // opens the detail page.
        if (status == 0) {
            JumpUtils.startDoctorCertificationAction(context);
        } else {
            JumpUtils.startnDoctorCertDetailIn(context);
        }

    }

    /**
     * jumpToAuth is not read. The target page depends only on regStatus, 0 for certification and
     * anything else for details. The cancel action does nothing.
     */
    private void showDialogNew(int regStatus,final boolean jumpToAuth, String msg) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context,msg,v -> {
            if(regStatus == 0)
                JumpUtils.startDoctorCertificationAction(context);
            else
                JumpUtils.startnDoctorCertDetailIn(context);
        },v->{},false,0.75F);
    }
}
