/*
 * Shows one outgoing image message. setViewData reads the message bean from obj[0] and a position
 * from obj[1], loads the user's own avatar and the thumbnail, and maps the bean's send status onto
 * the loading animation and the resend icon. Tapping the resend icon asks for confirmation and
 * then posts the bean on the default EventBus. Tapping the image reports the view, the picture
 * index and the screen rectangle to the OnPicClickListener set with setOnPicClickListener. Both
 * handlers use the bean stored at the latest bind.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.OnPicClickListener;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatPicSendViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.pic_iv)
    ImageView picIv;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.msg_fl)
    FrameLayout msgFl;
    @BindView(R.id.iv_resend)
    ImageView ivResend;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    /**
     * Both click branches read this field when the tap happens, so they act on whichever message
     * was bound most recently.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    Context context;
    int position;
    protected OnPicClickListener onPicClickListener;

    public ChatPicSendViewHolder(View itemView) {
        super(itemView);
        // The Lottie view gets its assets folder and animation file once per holder, so later
        // binds only start, stop or reset it. If the field is still unset at this point, the setup
        // is skipped.
        if(animationView != null){
            /**
             * 给LottieAnimationView设置加载动画的资源地址
             */
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(Context context, Object... obj) {
        this.context = context;
        // This holder does not check for null, so a null bean or a null content throws in the
        // loads below. obj must also hold at least two entries, with an Integer second, or the
        // cast fails.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) obj[0];
        position = (int) obj[1];
        MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
        MyImageLoader.loadCircleRectangleHeadCropImg(timeGroupListBean.getContent().getImagePath(), R.mipmap.icon_home_user_default_small_img, 3, picIv);
        int sendStatus = timeGroupListBean.getSendStatus();
        // 0: 已发送, 1: 发送中, 2: 发送失败
        switch (sendStatus) {
            case 0:
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);

                ivResend.setVisibility(View.GONE);
                break;
            case 2:
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);

                ivResend.setVisibility(View.VISIBLE);
                break;
            case 1:
                animationView.setVisibility(View.VISIBLE);
                animationView.setFrame(0);
                animationView.playAnimation();

                ivResend.setVisibility(View.GONE);
                break;
            default:
        }
        if (timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_resend, R.id.pic_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_resend:
                // Only the confirm button has an action; the cancel button is passed null.
                ShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is posted on the default EventBus as typeResendMsg.
                        // Whichever subscriber handles that event performs the resend.
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, timeGroupListBean));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", null, false, 0.75f);
                break;
            case R.id.pic_iv:
                if (onPicClickListener != null) {
                    Rect r = new Rect();
                    ImageView imageView = (ImageView) view;
                    // Fills r with the visible bounds of the image in window coordinates, so the
                    // listener gets the image's on-screen position.
                    imageView.getGlobalVisibleRect(r);
                    onPicClickListener.onPicClick(imageView, timeGroupListBean.getPicIndex(), r);
                }
                break;
            default:
        }
    }

    /**
     * Without a listener, image taps do nothing; resend taps do not depend on it.
     */
    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }
}
