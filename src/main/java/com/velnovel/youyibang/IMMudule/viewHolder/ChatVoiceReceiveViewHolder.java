/*
 * Renders one incoming voice message. setViewData takes a ChatDetailListBean and shows the other
 * user's portrait or a default icon based on the sex field. It also sizes the voice bubble from
 * the clip length and shows an optional timestamp. Tapping the bubble swaps the static voice icon
 * for a playing animation and plays the clip through MediaManager, restoring the icon when
 * playback completes or fails. When home page data is loaded, the tap also sends an analytics
 * event. Tapping the avatar opens the patient detail screen if Localstr holds a patient openid.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.views.chatrecorder.MediaManager;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.homeModule.view.HomeFragment;

import java.io.IOException;

/**
 * description ：音频接收消息ViewHolder
 */
public class ChatVoiceReceiveViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R.id.voice_length_tv)
    TextView voiceLengthTv;
    @BindView(R.id.voice_iv)
    ImageView voiceIv;
    @BindView(R.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;
    @BindView(R.id.voice_fl)
    FrameLayout voiceFl;
    @BindView(R.id.read_status_iv)
    ImageView readStatusIv;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    Context context;
    /**
     * pixls[0] is the extra width added for a 60 second clip and pixls[1] is the base width; both
     * indexes must exist.
     */
    int[] pixls;

    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatVoiceReceiveViewHolder(View itemView, int[] pixls) {
        super(itemView);
        this.pixls = pixls;
        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            // Loaded once per holder; playVoice and its completion listener only start, rewind and
            // hide it.
            voiceAnimationView.setAnimation("im/im_voice_left.json");
        }
    }

    @Override
    public void setViewData(final Context context, final Object... args) {
        this.context = context;
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) args[0];
        // A null bean returns before any view is updated, so the row keeps its previous content.
        if (timeGroupListBean == null) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();

        if (!TextUtils.isEmpty(timeGroupListBean.getAnotherUserPortrait())) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getAnotherUserPortrait(), avatarIv);
        } else {
            if (content != null) {
                String sex = content.getSex();
                // With no portrait URL, an exact match on the sex value picks the male or female
                // default icon; any other value, or null content, gets the unknown icon.
                if ("男".equals(sex)) {
                    Glide.with(context)
                            .load(R.mipmap.icon_pm_profile_man)
                            .into(avatarIv);
                } else if ("女".equals(sex)) {
                    Glide.with(context)
                            .load(R.mipmap.icon_pm_profile_woman)
                            .into(avatarIv);
                } else {
                    Glide.with(context)
                            .load(R.mipmap.icon_pm_profile_unknow)
                            .into(avatarIv);
                }
            } else {
                Glide.with(context)
                        .load(R.mipmap.icon_pm_profile_unknow)
                        .into(avatarIv);
            }
        }


        // The existing layout params object is changed in place rather than replaced.
        ViewGroup.LayoutParams layoutParams = voiceFl.getLayoutParams();
        // Width = pixls[1] + pixls[0] * duration / 60. Example: pixls {600, 150} and a 30 s clip
        // give 150 + 300 = 450 px. Longer clips grow the width linearly, with no clamp shown. Null
        // content leaves the width and length as they are.
        if (content != null) {
            layoutParams.width = (int) (pixls[1] + pixls[0] / 60f * content.getVoiceDuration());
            // Shows the raw duration value followed by a double-quote mark.
            voiceLengthTv.setText(content.getVoiceDuration() + "\"");
        }
        if (!timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.GONE);
        } else {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        }

        // This replaces the listener the binding class put on the avatar, so avatar taps run this
        // code instead of onViewClicked.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到患者详细信息界面
                if (!Localstr.Sick_Openid.equals("")) {
                    Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                    intent.putExtra("userOpenId", Localstr.Sick_Openid);
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick({R.id.voice_fl, R.id.avatar_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_fl:
                // A message with null content has no voice to play.
                if (timeGroupListBean.getContent() == null) {
                    break;
                }
                playVoice();
                if (HomeFragment.homePageRoot != null) {
                    // Sends the duration in milliseconds after truncating it to whole seconds, so
                    // 12.7 becomes 12 and then 12000; this is skipped while homePageRoot is null.
                    SendSensorsDataUtils.getInstance().sendEvent("voiceMessage", "IM聊天页", "toDoctorName", HomeFragment.homePageRoot.getDoctor().getName(), "voiceTime", Double.valueOf(timeGroupListBean.getContent().getVoiceDuration()).intValue() * 1000);
                }
                break;
        }
    }

    /**
     * Shows the animation before playback starts, and the completion listener hides it again, so
     * the bubble animates only while the clip plays.
     */
    private void playVoice() {
        try {
            voiceIv.setVisibility(View.GONE);
            voiceAnimationView.setVisibility(View.VISIBLE);
            voiceAnimationView.playAnimation();
            MediaManager.playSoundView(timeGroupListBean.getContent().getVoicePath(), voiceIv, voiceAnimationView, false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Null checks are needed because unbind can null these fields before playback
                    // finishes.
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
            ToastUtil.showShort(context, "播放失败");
            MediaManager.release();
            voiceIv.setVisibility(View.VISIBLE);
            voiceAnimationView.cancelAnimation();
            voiceAnimationView.setVisibility(View.GONE);
        }
    }
}
