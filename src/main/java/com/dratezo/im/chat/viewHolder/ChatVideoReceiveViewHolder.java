/*
 * Shows a video message received from another chat member in a list row and plays it on tap.
 * setViewData needs exactly three view-data entries and takes the message item from index 0 and
 * the patient bean from index 2. It parses the item's JSON content, picks the avatar, and loads a
 * thumbnail from the local or remote video URL. It also shows the timestamp and, in group chats,
 * the sender's name and avatar. Tapping the thumbnail calls playVideo, which resolves the URL the
 * same way and posts a play event on EventBus.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收到的视频消息（别人发给自己的消息 的 ViewHolder）
 */
public class ChatVideoReceiveViewHolder extends BaseViewHolder {

    @BindView(R2.id.view_empty)
    View viewEmpty;

    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;

    @BindView(R2.id.pic_iv)
    ImageView picIv;
    /**
     * 对方头像
     */
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;

    /**
     * 用户名称(在群消息中显示 发消息的用户的 名称)
     */
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;

    @BindView(R2.id.msg_contents)
    FrameLayout msgContents;

    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    /**
     * Item and parsed content from the last full bind; playVideo posts nothing until both are set.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    Context context;
    private ChatContent chatContent;
    protected OnPicClickListener onPicClickListener;

    public ChatVideoReceiveViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        // Any other array length, or a null array, leaves the row untouched except for the stored
        // context.
        if (viewData != null && viewData.length == 3) {
            if (avatarIv == null) return;
            chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
            if (null != chatMessageItemBean) {
                chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
                if (chatContent == null) {
                    return;
                }
                //患者头像
                if (viewData.length == 3) {
                    // Index 2 must be an FHPatientsBean or null; index 1 is not read.
                    FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) viewData[2];
                    if (patientsBean != null) {
                        //患者头像URL
                        String patientAvatarUrl = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                        if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                            MyImageLoader.loadCircleImg(patientAvatarUrl, avatarIv);
                        } else {
                            String patientGender = patientsBean.getPatientGender();
                            //头像。如果没有图片，男女默认头像作区分。
                            if ("男".equals(patientGender)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                            } else if ("女".equals(patientGender)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                            } else {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                            }
                        }
                    } else {
                        // A null patient bean also gets the unknown-gender default.
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }

               // A non-empty local URL wins over the content's sight URL, which goes through
               // getRemoteUrl; with neither, the URL stays empty.
               String videoUrl="";
               if(chatMessageItemBean!=null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())){
                   videoUrl=chatMessageItemBean.getLocalUrl();
               }else {
                   if(chatContent!=null &&!TextUtils.isEmpty(chatContent.getSightUrl())){
                       videoUrl= Utils.getRemoteUrl(chatContent.getSightUrl());
                   }
               }
                // With no local or remote URL the default image is shown instead of the old
                // thumbnail.
                if(!TextUtils.isEmpty(videoUrl)) {
                    MyImageLoader.loadCircleRectangleHeadCropImg(videoUrl, R.mipmap.icon_home_user_default_small_img, 3, picIv);
                } else {
                    Glide.with(context).load(R.mipmap.icon_home_user_default_small_img).into(picIv);
                }

                if (chatMessageItemBean.isShowTimeText()) {
                    sendTimeTxt.setVisibility(View.VISIBLE);
                    sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
                } else {
                    // 不显示消息的发送时间
                    sendTimeTxt.setVisibility(View.GONE);
                }
                // In a group channel, the sender's avatar replaces the patient avatar set above
                // and the sender's name is shown.
                if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                    MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                    displayNameTv.setVisibility(View.VISIBLE);
                    displayNameTv.setText(chatMessageItemBean.getUserShowContent());
                } else {
                    displayNameTv.setVisibility(View.GONE);
                }
                // Each bind sets a new listener that reads the item field at click time, so it
                // acts on the most recently bound item.
                avatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In a group, a sender whose member role is not "USER_COMMON" posts
                        // nothing. Every other case posts the jump event, and the click is tracked
                        // either way.
                        if ("GROUP".equals(chatMessageItemBean.getChannelType()) && !"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {

                        } else {
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }

        }

    }

    @OnClick(R2.id.pic_iv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.pic_iv) {
            playVideo();
        }
    }

    private void playVideo() {
        // Returns without posting when no complete bind has happened yet.
        if (chatMessageItemBean == null || chatContent == null) return;
        // Resolved the same way as the thumbnail in setViewData, so an item with no URL posts an
        // empty fileUrl.
        String videoUrl="";
        if(chatMessageItemBean!=null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())){
            videoUrl=chatMessageItemBean.getLocalUrl();
        }else {
            if(chatContent!=null &&!TextUtils.isEmpty(chatContent.getSightUrl())){
                videoUrl= Utils.getRemoteUrl(chatContent.getSightUrl());
            }
        }

        Map<String, String> param = new HashMap<>();
        param.put("fileUrl", String.valueOf(videoUrl));
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMVideoPlay, param));

    }


    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }
}
