/*
 * Binds one sent video message to its chat row. setViewData takes the message item from datas[0]
 * and its position from datas[1], and parses the item's JSON content into a ChatContent. It then
 * loads a thumbnail, sets the send-status animation or resend button, and shows or hides the
 * timestamp. onViewClicked sends the two clickable views to their handlers. A resend click asks
 * for confirmation and then posts a resend event on EventBus. A picture click posts a play event
 * carrying the video's address. Both handlers read the context, item and content saved by the most
 * recent setViewData call.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频消息样式
 */
public class ChatVideoSendViewHolder extends BaseViewHolder {

    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.pic_iv)
    ImageView picIv;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.progress_tv)
    TextView progressTv;
    @BindView(R2.id.msg_fl)
    FrameLayout msgFl;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    /**
     * Saved by setViewData; the resend dialog uses it, so it is null until the first bind.
     */
    Context context;
    int position;//消息的position
    protected OnPicClickListener onPicClickListener;//视频点击事件的接口回调
    /**
     * Message shown by this row; setViewData replaces it, and it is posted as-is by the resend
     * event.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * Parsed from the item's JSON content. playVideo returns without posting while this is null.
     */
    private ChatContent chatContent;

    public ChatVideoSendViewHolder(View itemView) {
        super(itemView);
        // Loads the Lottie loading animation from the "im" assets folder; the null check skips
        // this when the view was not bound.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(Context context, Object... datas) {
        this.context = context;
        // The cast throws ClassCastException if datas[0] holds another type. A null item returns
        // early and leaves the views showing whatever they last held.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) datas[0];
        if(chatMessageItemBean==null){
            return;
        }
        // A content string that does not parse gives null, which also ends the bind before
        // position and views are touched.
        chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }
        // Read only after both checks pass, so an early return keeps the previous position.
        position = (int) datas[1];
        String fileUrl = "";
        // A local path wins over the remote sightUrl, so a video still uploading shows its own
        // file. With neither, the default image is shown instead of the old thumbnail.
        if (chatMessageItemBean != null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())) {
            fileUrl = chatMessageItemBean.getLocalUrl();// 本地路径
        } else {
            if (chatContent != null && !TextUtils.isEmpty(chatContent.getSightUrl())) {
                fileUrl = Utils.getRemoteUrl(chatContent.getSightUrl());
            }
        }

        if (!TextUtils.isEmpty(fileUrl)) {
            // Uses the default image as the placeholder while the thumbnail loads or if it fails.
            MyImageLoader.loadCircleRectangleHeadCropImg(fileUrl, R.mipmap.icon_home_user_default_small_img, 3, picIv);
        } else {
            Glide.with(context).load(R.mipmap.icon_home_user_default_small_img).into(picIv);
        }
        // 0 means sent, 1 sending and 2 failed. Any other value matches no case and leaves the
        // animation and resend button as they were.
        int sendStatus = chatMessageItemBean.getSendStatus();
        switch (sendStatus) {
            case 0:
                // 发送成功
                animationView.cancelAnimation();
                // Rewinds to frame 0 so the next "sending" state starts the loop from its
                // beginning.
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 1:
                // 发送中
                animationView.setVisibility(View.VISIBLE);
                animationView.setFrame(0);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);

                break;
            case 2:
                //发送失败显示重新发送按钮
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;
        }

        // The item decides whether this row carries a time header; formatMillTime turns the
        // timestamp value into display text.
        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
    }


    /**
     * The ids are matched against R.id, while the annotation lists R2 ids for binding.
     */
    @OnClick({R2.id.iv_resend, R2.id.pic_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_resend) {
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the item held when the confirm button is pressed, which may differ
                    // from the one shown when the dialog opened if the row was rebound meanwhile.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", null, false, 0.75f);
        } else if (id == R.id.pic_iv) {
            playVideo();
        }
    }

    /**
     * 播放视频
     */
    private void playVideo() {
        // Both checks pass only after a successful setViewData.
        if (chatMessageItemBean == null || chatContent == null) {
            return;
        }

        String fileUrl = "";
        // Same source rule as setViewData: the local path first, then the remote sightUrl.
        if (chatMessageItemBean != null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())) {
            fileUrl = chatMessageItemBean.getLocalUrl();// 本地路径
        } else {
            if (chatContent != null && !TextUtils.isEmpty(chatContent.getSightUrl())) {
                fileUrl = Utils.getRemoteUrl(chatContent.getSightUrl());
            }
        }
        //播放视频
        Map<String, String> map = new HashMap<>();
        // The "" prefix turns the value into a string. When neither source exists, the event still
        // goes out with an empty fileUrl.
        map.put("fileUrl", ""+fileUrl);
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMVideoPlay,map));
    }


    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }
}
