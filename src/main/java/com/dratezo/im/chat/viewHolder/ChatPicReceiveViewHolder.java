/*
 * Binds one received image message. setViewData parses the message JSON into ChatContent, chooses
 * the image source and loads the patient avatar. For GROUP channels it then replaces the avatar
 * with the sender's and shows the sender's display name. The bound message item is kept in a field
 * that both the avatar click and the picture click read later. A picture click sends the image
 * view, the message's picture index and its on-screen rectangle to the OnPicClickListener given
 * through setOnPicClickListener; without a listener the click does nothing.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.graphics.Rect;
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

import org.greenrobot.eventbus.EventBus;

public class ChatPicReceiveViewHolder extends BaseViewHolder {
    @BindView(R2.id.pic_iv)
    ImageView picIv;
    @BindView(R2.id.msg_contents)
    FrameLayout msgContents;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    Context context;
    /**
     * Null until setOnPicClickListener is called; while it is null, picture clicks are ignored.
     */
    protected OnPicClickListener onPicClickListener;
    /**
     * Read by both click handlers at click time, so they act on the message from the most recent
     * bind.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    public ChatPicReceiveViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * data must hold exactly three elements: data[0] is the message item and data[2] the patient,
     * which may be null; data[1] is not read. A null item or unparsable content returns early and
     * skips the avatar, picture, time and click setup.
     */
    @Override
    public void setViewData(final Context context, Object... data) {
        this.context = context;
        if (data == null || data.length != 3 || avatarIv == null) {
            return;
        }

        ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) data[0];
        this.chatMessageItemBean = chatMessageItemBean;
        if (chatMessageItemBean == null) {
            return;
        }

        ChatContent chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }

        // A non-empty local path takes priority over the content's image URI, which is first
        // turned into a remote URL. If both are empty, imgUrl stays empty, no picture is loaded
        // and picIv keeps whatever it showed before.
        String imgUrl = "";
        if (chatMessageItemBean != null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())) {
            imgUrl = chatMessageItemBean.getLocalUrl();
        } else {
            if (chatContent != null && !TextUtils.isEmpty(chatContent.getImageUri())) {
                imgUrl = chatContent.getImageUri();
                imgUrl = Utils.getRemoteUrl(imgUrl);
            }
        }

        if (data.length == 3) {
            FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) data[2];
            if (patientsBean != null) {
                // An empty avatar path leads to a default image chosen by gender text; a value
                // other than the two matched ones, including null, gives the unknown image.
                String imgUri = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                    MyImageLoader.loadCircleImg(imgUri, avatarIv);
                } else {
                    String gender = patientsBean.getPatientGender();
                    if ("男".equals(gender)) {
                        Glide.with(context)
                                .load(R.mipmap.icon_pm_profile_man)
                                .into(avatarIv);
                    } else if ("女".equals(gender)) {
                        Glide.with(context)
                                .load(R.mipmap.icon_pm_profile_woman)
                                .into(avatarIv);
                    } else {
                        Glide.with(context)
                                .load(R.mipmap.icon_pm_profile_unknow)
                                .into(avatarIv);
                    }
                }
            } else {
                Glide.with(context)
                        .load(R.mipmap.icon_pm_profile_unknow)
                        .into(avatarIv);
            }
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            // Loads a cropped, corner-rounded image with a small default placeholder; the 3 is
            // passed to MyImageLoader as given.
            MyImageLoader.loadCircleRectangleHeadCropImg(imgUrl, R.mipmap.icon_home_user_default_small_img, 3, picIv);
        }
        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

        // Runs after the patient-avatar branch, so in a GROUP channel the sender's avatar is the
        // last load issued for avatarIv. That avatar is used as given, without getRemoteUrl.
        if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
            MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
            displayNameTv.setVisibility(View.VISIBLE);
            displayNameTv.setText(chatMessageItemBean.getUserShowContent());
        } else {
            displayNameTv.setVisibility(View.GONE);
        }

        // In a GROUP channel only members with the USER_COMMON role post the patient-data event,
        // and other roles only have the click reported to analytics. Outside groups every click
        // posts the event.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("GROUP".equals(ChatPicReceiveViewHolder.this.chatMessageItemBean.getChannelType())) {
                    if (!"USER_COMMON".equals(ChatPicReceiveViewHolder.this.chatMessageItemBean.getMemberRole())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * getGlobalVisibleRect fills rect with the image's visible bounds in screen coordinates, and
     * the listener receives those bounds together with the bound message's picture index.
     */
    @OnClick({R2.id.pic_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pic_iv) {
            if (onPicClickListener != null) {
                Rect rect = new Rect();
                ImageView imageView = (ImageView) view;
                imageView.getGlobalVisibleRect(rect);
                onPicClickListener.onPicClick(imageView, chatMessageItemBean.getPicIndex(), rect);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns picture clicks off.
     */
    public void setOnPicClickListener(OnPicClickListener picClickListener) {
        this.onPicClickListener = picClickListener;
    }

}
