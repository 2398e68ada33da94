/*
 * Renders a sent chat card showing a title and a hint, along with its send-status indicator and an
 * optional time header. setViewData parses the item's JSON content into a ChatContent and fills
 * the texts from it. It also uses the item's send status to switch between a looping Lottie
 * loading animation and a resend icon. The item and Context it stores are later used by
 * onViewClicked, which asks for confirmation and then posts a resend event on EventBus.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;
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
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ChatRealNameAuthSendViewHolder extends BaseViewHolder {
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.chat_content)
    LinearLayout mChatContent;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    FHChatActivity chatActivity;
    /**
     * Stored by setViewData and later used as the host for the resend confirmation dialog, so a
     * resend click before any bind would have no Context.
     */
    Context context;

    /**
     * Parsed again from the item's JSON content on every bind; it is null when parsing fails.
     */
    private ChatContent chatContent;
    private int type = 0;
    /**
     * Kept so that the resend event carries the item this holder was last bound to.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * Prepares the loading animation from the "im" asset folder, but only when the animation view
     * is already bound at this point.
     */
    public ChatRealNameAuthSendViewHolder(View itemView) {
        super(itemView);
        if (null != animationView) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    /**
     * Records type but, unlike the one-argument constructor, does not load the loading animation
     * asset.
     */
    public ChatRealNameAuthSendViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context=context;
        // Cast before the avatar check, so the item is stored even when the views are not bound;
        // index 0 must hold a ChatMessageItemBean.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        // A null avatar view is taken to mean the views are not bound, and the whole bind is
        // skipped.
        if (avatarIv == null) return;
        if (chatMessageItemBean != null) {
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            // If the content JSON does not parse, nothing below runs, so the status, time and
            // texts keep whatever they showed from the previous bind.
            if (chatContent==null)return;

            // Status 1 shows the playing animation, 2 shows the resend icon, and 0 hides both; any
            // other value leaves the indicators as they were.
            switch (chatMessageItemBean.getSendStatus()) {
                case 0:
                    animationView.cancelAnimation();
                    // Rewinds the animation fully so that a later switch to status 1 starts from
                    // the first frame.
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.GONE);
                    break;
                case 1://发送中
                    animationView.setVisibility(View.VISIBLE);
                    // Resetting to frame 0 before playing restarts the loop on every rebind
                    // instead of resuming mid-way.
                    animationView.setFrame(0);
                    animationView.playAnimation();
                    ivResend.setVisibility(View.GONE);
                    break;
                case 2://发送失败

                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    // This is the only status that exposes the resend icon, so onViewClicked can
                    // only be reached for a failed send.
                    ivResend.setVisibility(View.VISIBLE);
                    break;
            }
            // The time header appears only when the item is flagged to show it; the text is
            // formatted from the item's millisecond timestamp.
            if(chatMessageItemBean!=null && chatMessageItemBean.isShowTimeText()){
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            }else{
                sendTimeTxt.setVisibility(View.GONE);
            }
            if(chatContent!=null){
                String title=chatContent.getTitle();
                String hint=chatContent.getContent();
                // The parsed title goes to tvTitle and the parsed content text goes to tvHint.
                tvTitle.setText(title);
                tvHint.setText(hint);
            }

        }
    }
    /**
     * Wired by ButterKnife to the resend icon. It opens a dialog with the "重发" confirm button and
     * a "取消" cancel button, whose listener is null.
     */
    @OnClick({R2.id.iv_resend})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_resend) {
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?","重发", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Subscribers to typeResendMsg receive the item captured by the latest
                    // setViewData, not necessarily the one shown when the dialog opened.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                }
            }, "取消", null, false, 0.75f);
        }
    }
}
