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

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.im.WhiteListType;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * @Description 图文咨询接待模块
 */
public class HomeUserAcceptsViewHolder extends BaseViewHolder {

    private Context context;

    @BindView(R.id.tv_notify_text)
    TextView tvNotifyText;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.tv_cert_status)
    TextView tvCertStatus;
    @BindView(R.id.ll_cert)
    LinearLayout llCert;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_wait_accept)
    TextView tvWaitAccept;
    @BindView(R.id.tv_waiting_accept)
    TextView tvWaitingAccept;
    @BindView(R.id.tv_waited_accept)
    TextView tvWaitedAccept;
    @BindView(R.id.ll_go_accepts)
    LinearLayout llGoAccepts;
    @BindView(R.id.ll_accepts)
    LinearLayout llAccepts;
    @BindView(R.id.tv_cert_operate_hint)
    TextView tvCertOperateHint;
    @BindView(R.id.tv_go_accepts)
    TextView tvGoAccepts;

    private ConfirmDialog assistantDialog;

    private Badge badge;

    public HomeUserAcceptsViewHolder(View itemView) {
        super(itemView);
    }

    public HomeUserAcceptsViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_accepts, null));
        this.context = context;
    }

    public HomeUserAcceptsViewHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_accepts, viewGroup, false));
        this.context = context;
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        if (HomeFragment.homePageRoot == null) {
            return;
        }

        if (null == HomeFragment.homePageRoot.getBaseInfo()) {
            return;
        }

        HomePageRoot.BaseInfoBean baseInfo = HomeFragment.homePageRoot.getBaseInfo();
        if (baseInfo.getNoticeId() <= 0 || TextUtils.isEmpty(baseInfo.getNoticeDetail())) {
            llNotify.setVisibility(View.GONE);
        } else {
            llNotify.setVisibility(View.VISIBLE);
            tvNotifyText.setText(baseInfo.getNoticeDetail());
        }

        if (baseInfo.getAuditStatus() != 1 || "认证中".equals(baseInfo.getAuditStatusName())) {
            llCert.setVisibility(View.VISIBLE);
            tvCertStatus.setText(baseInfo.getAuditStatusName());
            tvCertOperateHint.setText(baseInfo.getAuditStatusText());
        } else {
            llCert.setVisibility(View.GONE);
        }

        HomePageRoot.OnlineReceptionBean onlineReceptionBean = HomeFragment.homePageRoot.getOnlineReception();
        if (onlineReceptionBean != null) {
            tvWaitAccept.setText("待接诊患者(" + onlineReceptionBean.getWaitAmount() + ")");
            tvWaitingAccept.setText("问诊中(" + onlineReceptionBean.getRunningAmount() + ")");
            tvWaitedAccept.setText("已结束(" + onlineReceptionBean.getEndAmount() + ")");

            final int unReadMsgAmount = onlineReceptionBean.getUnReadMsgAmount();
            String unReadMsgStr = "";
            if (unReadMsgAmount > 99) {
                unReadMsgStr = "99+";
            } else {
                if (unReadMsgAmount > 0) {
                    unReadMsgStr += unReadMsgAmount;
                }
            }
            if (badge == null) {
                badge = new QBadgeView(context).bindTarget(tvGoAccepts)
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setShowShadow(false)
                        .setGravityOffset(0, 0, true);
            }
            if (unReadMsgAmount > 99) {
                badge.setBadgeText(unReadMsgStr);
            } else {
                badge.setBadgeNumber(unReadMsgAmount);
            }

        }
    }


    @OnClick({R.id.tv_change_price, R.id.ll_go_accepts, R.id.ll_cert, R.id.ll_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cert:
                SendSensorsDataUtils.getInstance().sendEvent("authenticationClick", "App首页");
                handleDoctorCertJumpEvent();
                break;
            case R.id.ll_go_accepts:
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                        && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent("receiveClick", "App首页");
                    ((BaseActivity) context).start(HomeConsultingListFragment.newInstance());
                }
                break;
            case R.id.tv_change_price:
                SendSensorsDataUtils.getInstance().sendEvent("setConsult", "App首页");
                changePrice();
                break;
            case R.id.ll_notify:
                SendSensorsDataUtils.getInstance().sendEvent("noticeClick", "App首页");
                ShowCommonDialogUtil.showCommonDialog_confirm_notitle(context,
                        HomeFragment.homePageRoot.getBaseInfo().getNoticeDetail(), "我知道了",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, true, 0.75f);
                break;
            default:
        }
    }

    /**
     * 跳转价格设置按钮事件，进行审核状态检测，拦截无法操作行为
     */
    private void changePrice() {
        if (HomeFragment.homePageRoot == null) {
            return;
        }

        if (null == HomeFragment.homePageRoot.getBaseInfo()) {
            return;
        }
        //审核状态 0 未提交 1 审核通过 2 审核失败 3 审核中
        int auditStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
        switch (auditStatus) {
            case 1:
                if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                        && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                } else {
                    WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULTING_SETTINGS, context, null);
                }
                break;
            case 2:
                showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            case 3:
                ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
                break;
            case 0:
                showDialogNew(auditStatus, true, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证");
                break;
            default:
                break;
        }
    }

    private void handleDoctorCertJumpEvent() {
        if (HomeFragment.homePageRoot == null) {
            return;
        }

        if (null == HomeFragment.homePageRoot.getBaseInfo()) {
            return;
        }

        if (HomeFragment.homePageRoot.getBaseInfo().getAuditStatus() == 0) {
            JumpUtils.startDoctorCertificationAction(context);
        } else {
            JumpUtils.startnDoctorCertDetailIn(context);
        }
    }

    private void showDialogNew(final int regStatus, final boolean jumpToAuth, String hint) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context, hint, new View.OnClickListener() {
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


}
