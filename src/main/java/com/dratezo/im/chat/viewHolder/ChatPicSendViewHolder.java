/*
 * Shows an outgoing image message in the chat list and handles taps on it. setViewData parses the
 * item's JSON content and loads the picture from a local path or a remote URI. It then sets the
 * loading animation, the resend icon and the timestamp from the item's send status and time flag.
 * A tap on the resend icon asks for confirmation and then posts a resend event with the item on
 * the default EventBus. A tap on the picture reports its index and on-screen bounds to the
 * listener given through setOnPicClickListener. Both handlers read the context and item stored by
 * setViewData, so setViewData must run before any click.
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

import com.airbnb.lottie.LottieAnimationView;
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

import org.greenrobot.eventbus.EventBus;

public class ChatPicSendViewHolder extends BaseViewHolder {

    /**
     * Optional: while it is null, taps on the picture do nothing.
     */
    protected OnPicClickListener onPicClickListener;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * The context from the latest setViewData call. The resend confirmation dialog is shown in it.
     */
    Context context;
    int position;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.pic_iv)
    ImageView picIv;
    @BindView(R2.id.progress_tv)
    TextView progressTv;
    @BindView(R2.id.msg_fl)
    FrameLayout msgFl;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    public ChatPicSendViewHolder(View itemView) {
        super(itemView);
        // Guards the case where the views are not yet bound when the superclass constructor
        // returns. In that case the animation source is never set here.
        if (null != animationView) {
            //设置动画存放文件的文件夹
            animationView.setImageAssetsFolder("im");
            // The animation JSON is read from assets. The images it references are resolved in the
            // folder set just above.
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(Context context, Object... args) {
        this.context = context;
        // args[0] must be a ChatMessageItemBean and args[1] an Integer, or the casts throw. A null
        // item or unparseable content returns early, leaving the views as a previous bind left
        // them.
        this.chatMessageItemBean = ((ChatMessageHistoryBean.ChatMessageItemBean) args[0]);
        if (chatMessageItemBean == null) {
            return;
        }
        ChatContent chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }
        position = ((Integer) args[1]);
        String url = "";
        // A non-empty local path wins over the remote URI. For example, if both are set, localUrl
        // is loaded. If both are empty, no load starts and picIv keeps its current image.
        if (chatMessageItemBean != null && !TextUtils.isEmpty(chatMessageItemBean.getLocalUrl())) {
            url = chatMessageItemBean.getLocalUrl();
        } else if (chatContent != null && !TextUtils.isEmpty(chatContent.getImageUri())) {
            url = Utils.getRemoteUrl(chatContent.getImageUri());
        }
        if (!TextUtils.isEmpty(url)) {
            MyImageLoader.loadCircleRectangleHeadCropImg(url, R.mipmap.icon_home_user_default_small_img, 3, picIv);
        }

        // Status 1 plays the loading animation from frame 0 and hides the resend icon. Status 0
        // stops and hides the animation. Status 2 stops the animation and shows the resend icon.
        // Any other value changes neither view.
        switch (chatMessageItemBean.getSendStatus()) {
            case 1:
                animationView.setVisibility(View.VISIBLE);
                //设置默认第一帧
                animationView.setFrame(0);
                //开始动画
                animationView.playAnimation();

                ivResend.setVisibility(View.GONE);
                break;
            case 0:
                animationView.cancelAnimation();
                // Resetting the minimum frame and the current frame to 0 makes the next
                // playAnimation start from the beginning.
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 2: {
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The time label is shown only when the item asks for it. The timestamp is formatted by
        // the base class's formatMillTime.
        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
    }


    @OnClick({R2.id.iv_resend, R2.id.pic_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_resend) {
            // Only the "重发" (resend) button acts: it posts typeResendMsg with the bound item. "取消"
            // (cancel) has no handler, so it just closes the dialog.
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", v -> {
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                // Reports the confirm tap to the analytics tracker after the event is posted.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, "取消", null, false, 0.75f);
        } else if (id == R.id.pic_iv) {
            if (null != onPicClickListener) {
                ImageView asCircleImageView = (ImageView) view;
                Rect bounds = new Rect();
                // getGlobalVisibleRect fills bounds with the visible part of the picture in window
                // coordinates. The listener receives these bounds together with the item's picture
                // index.
                asCircleImageView.getGlobalVisibleRect(bounds);
                onPicClickListener.onPicClick(asCircleImageView, chatMessageItemBean.getPicIndex(), bounds);
            }
        }
    }

    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }
}
