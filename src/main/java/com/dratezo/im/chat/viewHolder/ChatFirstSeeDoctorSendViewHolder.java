/*
 * Binds one sent chat message in a first-visit consult conversation. It parses the JSON content,
 * shows its confirm text and timestamp, and maps the item's send status to the Lottie loading
 * animation and the resend icon. Clicking the resend icon opens a confirm dialog whose confirm
 * button posts a resend event carrying the message item. Avatar clicks also reach onViewClicked
 * but are ignored there.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatFirstSeeDoctorSendViewHolder extends BaseViewHolder{

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;
    int clickY;
    Context context;

    /**
     * The animation can only be set up here if the bound field is already filled when the base
     * constructor returns; otherwise the null check skips the setup.
     */
    public ChatFirstSeeDoctorSendViewHolder(View itemView) {
        super(itemView);
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(final Context context, Object... objects) {
        this.context = context;
        // objects[0] is read before any check, so a null or empty array throws here; unlike the
        // receive holders, there is no length check.
        chatMessageItemBean = ((ChatMessageHistoryBean.ChatMessageItemBean) objects[0]);
        if (avatarIv == null) {
            return;
        }
        if (chatMessageItemBean == null) {
            return;
        }
        chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }
        msgContent.setText(chatContent.getConfirmContent());
        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
        // Status 0 (success) and 2 (failure) stop and hide the animation, and only failure shows
        // the resend icon; status 1 (sending) shows and plays it. Any other value leaves both
        // views as the previous bind of this recycled holder set them.
        switch (chatMessageItemBean.getSendStatus()) {
            case 0:
                //操作成功
                animationView.cancelAnimation();
                // Resetting the minimum frame and the current frame to 0 makes a later
                // playAnimation start from the first frame.
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 1:
                //操作中
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            case 2:
                //操作失败
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R2.id.iv_resend, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        // Only the resend icon is handled; avatar clicks bound to the same method fall through and
        // do nothing.
        if(view.getId() == R.id.iv_resend) {
            BaseShowCommonDialogUtil.showCommonDialog1(context,
                    "重发该消息?",
                    "重发",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts the item from the most recent bind, so a recycled holder
                            // resends whichever message it currently shows.
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消", null, false, 0.75f);
        }
    }
}
