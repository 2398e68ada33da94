/*
 * Renders one outgoing chat card with a title and a hint line. setViewData takes the message bean
 * from viewData[0] and loads the sender avatar. It maps the bean's send status to the Lottie
 * loading animation and the resend icon, shows the time header only when the bean asks for it, and
 * fills the title and hint from the bean's content. The bean bound last is kept in a field, so the
 * resend dialog opened from onViewClicked acts on the message this row currently shows. The
 * context passed to setViewData is also cast to ChatActivity, so the holder must be bound from
 * that activity.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.view.View;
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
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatRealNameAuthSendViewHolder extends BaseViewHolder {
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    /**
     * This id comes from the io.rong.imkit R class rather than the app's R, so the item layout
     * must contain a view with that library id.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.chat_content)
    LinearLayout chatContent;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R.id.iv_resend)
    ImageView ivResend;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * Assigned at the end of every setViewData by casting the context.
     */
    ChatActivity chatActivity;

    /**
     * Only the two-argument constructor sets this; otherwise it stays 0.
     */
    private int type = 0;

    public ChatRealNameAuthSendViewHolder(View itemView) {
        super(itemView);
        //初始化发送动画
        if (animationView != null){
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    /**
     * Unlike the one-argument constructor, this one sets no Lottie image folder or animation
     * asset.
     */
    public ChatRealNameAuthSendViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    /**
     * Holds the most recently bound message, and the resend confirmation posts this object.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    Context context;

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;

        //data
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];

        //设置用户头像
        String headUrl = timeGroupListBean.getCurrentUserPortrait();
        MyImageLoader.loadCircleImg(headUrl, avatarIv);

        //处理发送状态更新UI 0发送成功，1发送中，2发送失败
        int sendStatus = timeGroupListBean.getSendStatus();
        // A recycled row keeps the animation and resend state of its previous message for any
        // status other than 0, 1 or 2, because no default case resets them.
        switch (sendStatus) {
            case 0:
                animationView.cancelAnimation();
                // Resetting the minimum frame and the frame to 0 means the next play for status 1
                // starts from the first frame.
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 1:
                //发送中
                animationView.setVisibility(View.VISIBLE);
                // Rewinding before play restarts the spinner from frame 0 even if this row was
                // mid-animation for an earlier message.
                animationView.setFrame(0);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            case 2:
                //发送失败，显示重发按钮
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;

        }

        //设置时间显示
        if (timeGroupListBean != null && timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
        //设置显示内容
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
        // When content is null, the title and hint keep whatever text the row showed for its
        // previous message.
        if (contentBean != null){
            String title = contentBean.getTitle();
            String contentStr = contentBean.getContent();
            tvTitle.setText(title);
            tvHint.setText(contentStr);

        }


        // Throws ClassCastException if the context is not a ChatActivity.
        chatActivity = (ChatActivity) this.context;

    }

    @OnClick({R.id.iv_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_resend: {
                // Resending only happens after confirmation. typeResendMsg carries the bean bound
                // most recently, so this holder's current message is the one resent.
                ShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", v -> {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, timeGroupListBean));
                    // The tap on the dialog's confirm button is reported to Sensors analytics
                    // after the resend event has been posted.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, "取消", null, false, 0.75f);

                break;
            }
        }
    }


}
