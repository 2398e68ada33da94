/*
 * Renders one outgoing chat message row: the user's avatar, the message text, an optional
 * timestamp and a delivery indicator driven by the message's send status. The constructor loads
 * the Lottie loading animation once, and each later bind only starts, stops or rewinds it.
 * setViewData stores the context and the ChatDetailListBean passed as the first argument, and the
 * resend click later reads both fields. So setViewData must run before a click is handled.
 * Confirming the resend dialog posts an EventBus event that carries the stored bean.
 */
package com.velnovel.youyibang.IMMudule;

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
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatFirstSeeDoctorSendViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_resend)
    ImageView ivResend;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.msg_content)
    TextView msgContent;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    Context context;
    int clickY;


    public ChatFirstSeeDoctorSendViewHolder(View itemView) {
        super(itemView);
        // The animation source is set here, once per holder, rather than on every bind; the null
        // check skips setup when the view is not bound.
        if (animationView != null) {
            //告诉这个AnimationView对象图片资源所在的assets目录
            animationView.setImageAssetsFolder("im");
            //对应lottie_animation_view的lottie_fileName字段
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(final Context context, Object... objects) {
        this.context = context;
        // objects[0] must be a ChatDetailListBean: any other type throws ClassCastException, and
        // an empty array throws ArrayIndexOutOfBoundsException.
        this.timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objects[0];
        // The bean and context are stored before this return, so a click on this row still sees
        // them even when the views are not bound.
        if (avatarIv == null) return;

        // An empty or null portrait URL leaves the avatar image as it was.
        if (!TextUtils.isEmpty(timeGroupListBean.getCurrentUserPortrait()))
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);

        // A null content object shows an empty string instead of throwing.
        msgContent.setText(timeGroupListBean.getContent() == null ? "" : timeGroupListBean.getContent().getContent());


        // The row shows its time only when the bean's flag says so; formatTime comes from the base
        // holder.
        if (timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

        // 0: sent, 1: sending, 2: failed
        switch (timeGroupListBean.getSendStatus()) {
            // Sent: the animation is cancelled and rewound to frame 0, so a reused row that was
            // showing a spinner stops it, and the next playAnimation begins from the start.
            case 0:
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            // Sending: the spinner is shown and played, and the resend icon is hidden.
            case 1:
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            // Failed: the spinner gets the same reset as in the sent case, but the resend icon
            // becomes visible. Status values other than 0, 1 and 2 match no case, so every view
            // keeps its previous state.
            case 2:
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both the resend icon and the avatar are routed here; only the resend id has a branch, so
     * other ids pass through the switch with no effect.
     */
    @OnClick({R.id.iv_resend, R.id.avatar_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_resend:
                // Asks "Resend this message?" with a 重发 (resend) button and a 取消 (cancel) button;
                // the cancel listener is null, so cancelling posts nothing.
                ShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?","重发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // typeResendMsg carries this message so a listener elsewhere can resend
                        // it; it fires only after the dialog is confirmed.
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg,timeGroupListBean));
                        // Reports the confirm click to the Sensors Data analytics SDK.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },"取消",null,false,0.75f);

                break;
        }
    }

}
