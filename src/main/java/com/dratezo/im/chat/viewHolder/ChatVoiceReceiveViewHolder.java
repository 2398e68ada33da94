/*
 * Binds one received voice message to its chat row. setViewData needs exactly three data entries:
 * the message item in datas[0] and the patient record in datas[2]. It picks the avatar, sizes the
 * voice bar from the duration, and shows the timestamp and, in groups, the sender name. A tap on
 * the voice bar reaches playVoice, which hands the audio address to MediaManager and swaps the
 * static icon for a Lottie animation. The icon comes back when playback completes or throws
 * IOException. The pixel sizes from the constructor and the item and content saved by the last
 * bind are the state shared by these steps.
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
import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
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
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音消息样式
 */
public class ChatVoiceReceiveViewHolder extends BaseViewHolder {

    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.voice_length_tv)
    TextView voiceLengthTv;
    @BindView(R2.id.voice_iv)
    ImageView voiceIv;
    @BindView(R2.id.voice_fl)
    FrameLayout voiceFl;
    @BindView(R2.id.read_status_iv)
    ImageView readStatusIv;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    int[] pixls;//语音条长度计算用的像素尺寸：[0] 可变长度，[1] 最小长度

    Context context;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;

    /**
     * pixs is kept as given and must hold at least two entries, since setViewData reads indexes 0
     * and 1.
     */
    public ChatVoiceReceiveViewHolder(View itemView, int[] pixs) {
        super(itemView);
        pixls=pixs;
        // Loads the left-side voice animation from the "im" assets folder if the view was bound.
        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_left.json");
        }
    }

    @Override
    public void setViewData(final Context context, Object... datas) {
        this.context = context;
        // Any other count, or null, ends the bind with nothing changed; datas[1] is not read here.
        if (datas == null || datas.length != 3) {
            return;
        }
        // avatarIv is null once the binding has been cleared, so the bind stops before touching
        // any view.
        if (avatarIv == null ) {
            return;
        }
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) datas[0];
        if (chatMessageItemBean == null) {
            return;
        }
        // A content string that does not parse gives null and ends the bind.
        chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }
        if (datas.length == 3) {
            //医生或者管理员端显示头像
            FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) datas[2];
            if(patientsBean!=null){
                // The address is built before the empty check but is used only when the patient
                // has an avatar.
                String remoteUrl = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                if(!TextUtils.isEmpty(patientsBean.getPatientAvatar())){
                    MyImageLoader.loadCircleImg(remoteUrl, avatarIv);
                }else {
                    String patientGender = patientsBean.getPatientGender();
                    // With no avatar, the gender picks the placeholder: male, female, or the
                    // unknown image for anything else, including null.
                    if("男".equals(patientGender)){
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    }else if ("女".equals(patientGender)){
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    }else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }

            }else {
                // Without a patient record, the unknown-profile image is shown.
                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
            }

        }

        ViewGroup.LayoutParams layoutParams = voiceFl.getLayoutParams();
        // 调整语音条的长度 【60S 展示满长度】
        float rate = pixls[0] / 60f * chatContent.getDuration();
        layoutParams.width = (int) (pixls[1] + rate);// min  +  rate

        // Shows the seconds followed by a double-quote mark, e.g. 12".
        voiceLengthTv.setText(chatContent.getDuration() + "\"");

        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
        // In a group, this overwrites the patient avatar chosen above with the sender's avatar, so
        // the order of these two blocks matters.
        if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
            MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
            displayNameTv.setVisibility(View.VISIBLE);
            displayNameTv.setText(chatMessageItemBean.getUserShowContent());
        } else {
            displayNameTv.setVisibility(View.GONE);
        }

        // This replaces the click listener the binding installed on avatarIv, so after a bind,
        // avatar taps run here instead of through onViewClicked.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //群聊中非普通成员的头像点击不发送事件
                if ("GROUP".equals(chatMessageItemBean.getChannelType()) && !"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
    }


    @OnClick({R2.id.voice_fl, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        // Only the voice bar is handled; avatar ids reaching here do nothing.
        if (view.getId() == R.id.voice_fl) {
            playVoice();
        }
    }

    /**
     * 播放语音
     */
    private void playVoice() {
        try {
            String voiceFileLocalUrl = "";
            // A local path wins over the remote address, so a file already on the device is played
            // from disk.
            if (chatMessageItemBean != null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())) {
                voiceFileLocalUrl = chatMessageItemBean.getLocalUrl();// 本地路径
            } else {
                if (chatContent != null && !TextUtils.isEmpty(chatContent.getRemoteUrl())) {
                    voiceFileLocalUrl = Utils.getRemoteUrl(chatContent.getRemoteUrl());
                }
            }
            // With neither source available, a toast is shown and nothing plays.
            if (TextUtils.isEmpty(voiceFileLocalUrl)) {
                ToastHelper.show("获取播放链接，请重试");
                return;
            }
            // The icon is swapped for the animation before playback starts; both handlers below
            // reverse this swap.
            voiceIv.setVisibility(View.GONE);
            voiceAnimationView.setVisibility(View.VISIBLE);
            voiceAnimationView.playAnimation();
            MediaManager.playSoundView(voiceFileLocalUrl,voiceIv,voiceAnimationView,false,new MediaPlayer.OnCompletionListener(){

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The null checks cover completion arriving after unbind has cleared these
                    // fields.
                    if(voiceIv != null){
                        voiceIv.setVisibility(View.VISIBLE);
                    }
                    if(voiceAnimationView != null){
                        voiceAnimationView.cancelAnimation();
                        voiceAnimationView.setMinFrame(0);
                        voiceAnimationView.setFrame(0);
                        voiceAnimationView.setVisibility(View.GONE);
                    }
                }
            });
        } catch (IOException ex) {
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
