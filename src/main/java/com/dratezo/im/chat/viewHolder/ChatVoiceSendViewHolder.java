/*
 * Shows one outgoing voice message in a chat list. setViewData parses the message's JSON content,
 * reflects the send status with a loading animation or a resend icon, sizes the voice bar by
 * duration and optionally shows the send time. Clicking the bar plays the audio from a local path
 * or a remote URL through MediaManager, swapping the static icon for a playing animation until
 * playback completes or fails. Clicking the resend icon asks for confirmation and then posts a
 * resend event carrying the message on the default EventBus. setViewData must run before any
 * click, because the click handlers read the message, content and context it stores.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.views.chatrecorder.MediaManager;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ChatVoiceSendViewHolder extends BaseViewHolder {

    /**
     * 时间
     */
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    /**
     * 头像
     */
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;

    /**
     * 语音时长
     */
    @BindView(R2.id.voice_length_tv)
    TextView voiceLengthTv;

    /**
     * 点击播放的语音图标
     */
    @BindView(R2.id.voice_iv)
    ImageView voiceIv;

    /**
     * 语音播放动画
     */
    @BindView(R2.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;

    /**
     * 整个语音条
     */
    @BindView(R2.id.voice_fl)
    FrameLayout voiceFl;

    /**
     * 发送失败-重新发送图标
     */
    @BindView(R2.id.iv_resend)
    ImageView ivResend;

    /**
     * 发送成功图标
     */
    @BindView(R2.id.iv_sending)
    ImageView ivSending;

    /**
     * 发送中-菊花图
     */
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    /**
     * Two widths passed by the creator: index 0 is the extra width a duration of 60 adds, and
     * index 1 is the base width of the voice bar. See the width formula in setViewData.
     */
    int[] pixls;

    /**
     * Set on each bind and read later by the click handlers, so a click acts on the most recently
     * bound message.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;

    @BindView(R2.id.view_empty)
    View viewEmpty;

    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    public ChatVoiceSendViewHolder(View itemView, int[] pixls) {
        super(itemView);
        this.pixls = pixls;

        // The null checks skip the Lottie setup when these fields were not bound. Both animations
        // load their images from the "im" assets folder.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }

        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_right.json");
        }
    }

    /**
     * Stored on bind so the dialog and the toast in the click and playback paths have a context.
     */
    Context context;

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) objects[0];

        // Returns before touching any view when the bound views are absent, for example after
        // unbind has cleared them. The views then keep whatever an earlier bind set.
        if (avatarIv == null) {
            return;
        }

        if(chatMessageItemBean == null){
            return;
        }
        // The message body is a JSON string. When it parses to null, nothing else is updated.
        chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }

        ViewGroup.LayoutParams params = voiceFl.getLayoutParams();
        int status = chatMessageItemBean.getSendStatus();
        // 0 means sent, 1 sending and 2 failed. Any other status leaves the spinner and the resend
        // icon as a previous bind left them.
        switch (status) {
            case 0:
                //发送成功
                //菊花图
                animationView.cancelAnimation();
                // Stopping the spinner, clearing its minimum frame and rewinding to frame 0 makes
                // the next sending state start it from its first frame.
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);

                //重新发送图标
                ivResend.setVisibility(View.GONE);
                break;
            case 1:
                //发送中
                animationView.setVisibility(View.VISIBLE);
                // The spinner runs while the message is in flight and is stopped by a later bind
                // that reports success or failure.
                animationView.playAnimation();

                //重新发送图标
                ivResend.setVisibility(View.GONE);
                break;
            case 2:
                //发送失败
                //菊花图
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);

                //重新发送图标
                ivResend.setVisibility(View.VISIBLE);
                break;
        }

        // Width grows linearly with the duration truncated to a whole number. With pixls {600,
        // 200} and a duration of 30.7: 600/60 × 30 + 200 = 500. A duration whose text is not a
        // number makes Double.valueOf throw NumberFormatException. The LayoutParams object is
        // changed in place.
        params.width = (int) ((pixls[0] / 60f) * Double.valueOf(String.valueOf(chatContent.getDuration())).intValue() + pixls[1]);
        // The duration is shown followed by a double quote mark, such as 30".
        voiceLengthTv.setText(chatContent.getDuration() + "\"");

        // 是否显示发送的时间
        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            // formatMillTime is inherited from the base holder and turns the stored timestamp into
            // the label text.
            String str = formatMillTime(chatMessageItemBean.getMsgTimestampValue());
            sendTimeTxt.setText(str);
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.voice_fl, R2.id.avatar_iv, R2.id.iv_resend})
    public void onViewClicked(View view) {
        // Avatar clicks also reach this method, but they match neither branch.
        if (view.getId() == R.id.voice_fl) {
            playVoice();
        } else if (view.getId() == R.id.iv_resend) {
            // Confirming posts a BaseEventBean of type typeResendMsg carrying this message on the
            // default EventBus, so the resend itself happens in whichever subscriber handles that
            // type. Cancelling has no listener.
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", v -> EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean)),
                    "取消", null, false, 0.75f);
        }
    }

    /**
     * 直接播放
     */
    private void playVoice() {
        try {
            // Despite its name, this holds the local path when the message has one. Only when
            // there is no local path is the content's remote URL passed through
            // Utils.getRemoteUrl.
            String remoteUrl = "";
            if (chatMessageItemBean != null
                    && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())) {
                remoteUrl = chatMessageItemBean.getLocalUrl();
            } else {
                if (chatContent != null
                        && !TextUtils.isEmpty(chatContent.getRemoteUrl())) {
                    remoteUrl = Utils.getRemoteUrl(chatContent.getRemoteUrl());
                }
            }

            // With neither source available, a toast is shown and the icon and animation are left
            // untouched.
            if (TextUtils.isEmpty(remoteUrl)) {
                ToastHelper.show("获取播放链接，请重试");
                return;
            }

            // The static icon is swapped for the running animation before playback starts.
            // MediaManager also receives both views.
            voiceIv.setVisibility(View.GONE);
            voiceAnimationView.setVisibility(View.VISIBLE);
            voiceAnimationView.playAnimation();
            MediaManager.playSoundView(remoteUrl, voiceIv, voiceAnimationView, false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The null checks cover the holder being unbound before playback finishes. The
                    // animation is rewound so the next play starts from its first frame.
                    if (voiceIv != null) {
                        voiceIv.setVisibility(View.VISIBLE);
                    }
                    if (voiceAnimationView != null) {
                        voiceAnimationView.cancelAnimation();
                        voiceAnimationView.setMinFrame(0);
                        voiceAnimationView.setFrame(0);
                        voiceAnimationView.setVisibility(View.GONE);
                    }
                }
            });

        } catch (IOException e) {
            // When starting playback throws IOException, MediaManager is released and the bar is
            // restored to its idle icon.
            ToastUtil.showShort(context, "播放失败");
            MediaManager.release();
            voiceIv.setVisibility(View.VISIBLE);
            voiceAnimationView.cancelAnimation();
            voiceAnimationView.setMinFrame(0);
            voiceAnimationView.setFrame(0);
            voiceAnimationView.setVisibility(View.GONE);
        }
    }

}
