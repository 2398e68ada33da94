/*
 * Displays one outgoing voice message in a chat list. setViewData binds the avatar, the
 * send-status indicator, the bubble width and duration label, and an optional timestamp. Tapping
 * the bubble plays the clip through MediaManager while a Lottie animation stands in for the static
 * icon. Tapping the resend icon asks for confirmation and then posts a resend event on EventBus.
 * The click handlers read context and timeGroupListBean, so setViewData must run before any click
 * reaches them.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.views.chatrecorder.MediaManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class ChatVoiceSendViewHolder extends BaseViewHolder {

    Context context;

    /**
     * Dispatches on the clicked view's id. avatar_iv is registered here but matches no case, so
     * avatar clicks do nothing.
     */
    @OnClick({R.id.voice_fl, R.id.iv_resend, R.id.avatar_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_fl:
                playVoice();
                break;

            case R.id.iv_resend:
                // Only the confirm button has a listener; it posts typeResendMsg carrying the bean
                // from the most recent setViewData. The cancel button gets a null listener.
                ShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, timeGroupListBean));
                        // Reports the click on the dialog button to the Sensors Data analytics
                        // SDK.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", null, false, 0.75f);
                break;
        }
    }

    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;

    @BindView(R.id.voice_length_tv)
    TextView voiceLengthTv;
    @BindView(R.id.voice_iv)
    ImageView voiceIv;
    @BindView(R.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;

    @BindView(R.id.voice_fl)
    FrameLayout voiceFl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_resend)
    ImageView ivResend;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    /**
     * The message shown by this holder, replaced on every setViewData call. The click handlers
     * always act on whichever row was bound last.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    /**
     * pixls[0] is the width added over 60 seconds of audio and pixls[1] is the base width; both
     * are used in setViewData.
     */
    int[] pixls;

    /**
     * @param pixls    pixls[0]: 随时长增加的最大宽度, pixls[1]: 最小宽度
     */
    public ChatVoiceSendViewHolder(View itemView, int[] pixls) {
        super(itemView);
        this.pixls = pixls;

        // Null checks let the constructor run even when the Lottie views have not been bound.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_right.json");
        }

    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;
        this.timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objects[0];

        MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);

        int sendStatus = timeGroupListBean.getSendStatus();

        // Status 0 hides both the spinner and the resend icon, 1 shows and plays the loading
        // animation, and 2 shows the resend icon. Any other value leaves these views as the
        // previous bind left them.
        switch (sendStatus) {
            case 0:
                // Cancelling and rewinding to frame 0 means the spinner starts from the beginning
                // the next time status 1 plays it.
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 1:
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            case 2:
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;

        }

        if (voiceFl != null) {
            ViewGroup.LayoutParams layoutParams = voiceFl.getLayoutParams();
            // The width is base plus pixls[0]/60 per whole second, because the duration goes
            // through String and Double and is truncated by intValue. For example, with pixls
            // {300, 120} and a duration of 30.8, the width is 120 + 5 × 30 = 270. Nothing clamps
            // the result, so clips over 60 seconds grow wider than pixls[0] + pixls[1].
            int WidthPiex = (int) (pixls[1] + pixls[0] / 60f * Double.valueOf(String.valueOf(timeGroupListBean.getContent().getVoiceDuration())).intValue());
            layoutParams.width = WidthPiex;
        }
        // Shows the raw duration followed by a double-quote mark as the seconds sign.
        voiceLengthTv.setText(timeGroupListBean.getContent().getVoiceDuration() + "\"");
        if (timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

    }

    private void playVoice() {
        try {

            // The icon is swapped for the animation before playback starts, so the animation is
            // visible while the player prepares.
            voiceIv.setVisibility(View.GONE);
            voiceAnimationView.setVisibility(View.VISIBLE);
            voiceAnimationView.playAnimation();

            // Both views go to MediaManager along with the completion callback, which puts the
            // static icon back when playback ends.
            MediaManager.playSoundView(timeGroupListBean.getContent().getVoicePath(), voiceIv, voiceAnimationView, false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Null checks are needed because the callback can fire after unbind has
                    // cleared these fields.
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
            // On IOException the player is released and the icon restored, so the bubble does not
            // stay in its playing state.
            ToastUtil.showShort(context, "播放失败");
            MediaManager.release();
            voiceIv.setVisibility(View.VISIBLE);
            voiceAnimationView.cancelAnimation();
            voiceAnimationView.setVisibility(View.GONE);
        }
    }
}
