/*
 * Shows a video-call message sent by the current user in a chat list row and handles taps on it.
 * setViewData stores the context and message item, parses the item's JSON content into a
 * ChatContent, then fills the text, the optional timestamp and the send-status indicators.
 * onViewClicked reads that stored state. The resend icon opens a confirm dialog that posts a
 * resend event on EventBus. The message text starts a video consultation unless the fragment found
 * through getTargetFragment reports the consult as ended, so clicks rely on setViewData having run
 * first.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.fragment.FHChatWindowFragment;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.utils.ChatEventUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 本人发送的视频通话消息的 ViewHolder
 */
public class ChatVideoCallSendViewHolder extends BaseViewHolder {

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

    /**
     * 本人头像
     */
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;

    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    /**
     * Item from the last bind; both the resend event and the consultation start take it from here.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    private ChatContent chatContent;
    /**
     * Set by setViewData and cast to BaseActivity and SupportActivity by the click paths, so the
     * bound context must be an activity of both kinds.
     */
    Context context;
    int clickY;

    public ChatVideoCallSendViewHolder(View itemView) {
        super(itemView);
        // The loading animation is loaded once per holder from the "im" assets folder; the null
        // check skips this when the animation view is not bound yet.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        // viewData[0] must be a ChatMessageItemBean or null, and an empty array throws here. The
        // item is stored even when the early returns below skip the rest.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        if (avatarIv == null) return;
        if (null != chatMessageItemBean) {
            // A null parse result ends the bind, so a reused row keeps the text and indicators of
            // the item it showed before.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(),
                    ChatContent.class);
            if (chatContent == null) {
                return;
            }
            msgContent.setText(String.valueOf(chatContent.getDoctorShowContent() +" "));

            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                // 不显示消息的发送时间
                sendTimeTxt.setVisibility(View.GONE);
            }

            // Status 0 hides the spinner and the resend icon, 1 shows and plays the spinner, and 2
            // hides the spinner and shows the resend icon; any other value changes neither.
            switch (chatMessageItemBean.getSendStatus()) {
                case 0: /* success */
                    // Cancelling and rewinding to frame 0 means a later status 1 bind plays the
                    // spinner from its start.
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.GONE);
                    break;
                case 1: /* sending */
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    ivResend.setVisibility(View.GONE);
                    break;
                case 2: /* sent failed */
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    @OnClick({R2.id.iv_resend, R2.id.avatar_iv, R2.id.msg_content})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_resend) {
            // Only the confirm button posts typeResendMsg with the stored item; the cancel button
            // has no listener and posts nothing.
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);


                }
            }, "取消", null, false, 0.75f);

        } else if (id == R.id.msg_content) {
            FHChatWindowFragment chatWindowFragment = getTargetFragment();
            boolean chatConsultEnd = false;
            // With no FHChatWindowFragment in the container, the consult counts as not ended and
            // the call still starts.
            if (chatWindowFragment != null) chatConsultEnd = chatWindowFragment.chatConsultEnd;
            if (chatMessageItemBean != null && !chatConsultEnd) {
                ChatEventUtils.getInstance().startvideoConsult(((SupportActivity) context), chatMessageItemBean.getDiagnoseId());
            }
        }
    }

    public FHChatWindowFragment getTargetFragment() {
        // Looks up the fragment now in main_activity_container of the bound activity; any other
        // fragment type, or none, gives null.
        FragmentManager fragmentManager = ((BaseActivity) (context)).getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.main_activity_container);
        return (fragment instanceof FHChatWindowFragment) ? (FHChatWindowFragment) fragment : null;
    }

}
