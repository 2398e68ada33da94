/*
 * Renders an outgoing service-package card. setViewData takes the message bean from viewData[0]
 * and fills the title, the description, a doctor line and a send time from its content. It shows
 * the chat time header when the bean asks for it and maps the send status to the Lottie loading
 * animation and the resend icon. The bean bound last is stored in a field, so confirming the
 * resend dialog opened from onViewClicked posts that message on the EventBus as a typeResendMsg
 * event.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import org.greenrobot.eventbus.EventBus;

//服务套餐信息
public class ChatServicePackageSendViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.iv_resend)
    ImageView ivResend;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * Uses the io.rong.imkit library id, so the layout must contain a view with that id.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.chat_content)
    LinearLayout chatContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    int clickY;

    public ChatServicePackageSendViewHolder(View itemView) {
        super(itemView);
        //初始化发送动画
        if (animationView != null){
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    /**
     * The message last passed to setViewData, which is the one the resend confirmation posts.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    Context context;

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        //data
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];

        //赋值
        if (timeGroupListBean != null && timeGroupListBean.getContent() != null) {
            ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            tvTitle.setText(contentBean.getServerPackTitle());
            tvContent.setText(contentBean.getServerPackDesc());
            // The department is appended in full-width parentheses only when TextUtils.isEmpty is
            // false. Name N with department D shows "N（D）", and a null or empty department shows
            // just N. A null name is concatenated as the text "null".
            tvDesc.setText(contentBean.getDoctorName() + (!TextUtils.isEmpty(contentBean.getDoctorDepartment()) ? "（" + contentBean.getDoctorDepartment() + "）" : ""));
            tvDate.setText(contentBean.getSendTime());
        }

        //设置时间显示
        if (timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

        //处理发送状态更新UI 0发送成功，1发送中，2发送失败
        int sendStatus = timeGroupListBean.getSendStatus();
        // Any status other than 0, 1 or 2 leaves the animation and resend icon as the previous
        // bind set them.
        switch (sendStatus) {
            case 0:
                animationView.cancelAnimation();
                // Clearing the minimum frame and rewinding to frame 0 leaves the spinner stopped
                // at its start.
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 1:
                //发送中
                animationView.setVisibility(View.VISIBLE);
                // Unlike the send and fail cases, this one plays without first rewinding to frame
                // 0.
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            case 2:
                //发送失败，显示重发按钮
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;

        }
    }


    @OnClick({R.id.iv_resend, R.id.avatar_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_resend: {
                // Confirming posts the stored bean for resending and records the tap with Sensors
                // analytics. Cancel passes a null listener, so it only closes the dialog.
                ShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", v -> {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, timeGroupListBean));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, "取消", null, false, 0.75f);

                break;
            }
        }
    }
}
