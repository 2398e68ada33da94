/*
 * Renders a sent service-package card with the package title and description, the doctor line, the
 * send time, a time header and a send-status indicator. setViewData parses the item's JSON
 * content; if parsing fails, the card texts are blanked but the header and status are still
 * updated. A failed send shows a resend icon, and onViewClicked confirms through a dialog before
 * posting a resend event with the stored item on EventBus.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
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
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ChatServicePackageSendViewHolder extends BaseViewHolder {
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.chat_content)
    LinearLayout mChatContent;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.tv_date)
    TextView tvDate;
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

    /**
     * Parsed anew from the item's content on each bind; it is null after a failed parse.
     */
    private ChatContent chatContent;
    /**
     * Captured so the resend event refers to the item from the most recent bind.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    /**
     * Host for the resend confirmation dialog; it is set on each bind.
     */
    Context context;
    /**
     * Loads the loading animation from the "im" asset folder, but only when the animation view is
     * already bound.
     */
    public ChatServicePackageSendViewHolder(View itemView) {
        super(itemView);
        if (null != animationView) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }


    int clickY;

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        // Index 0 must be a ChatMessageItemBean. It is stored before the avatar check, so it is
        // kept even when the views are unbound.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        // A null avatar view means the views are not bound, so the bind stops here.
        if (avatarIv == null) return;

        if (chatMessageItemBean != null) {
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            // When the content fails to parse, the card texts are cleared and the rest of the
            // item is still bound.
            if (chatContent == null) {
                tvTitle.setText("");
                tvContent.setText("");
                tvDesc.setText("");
                tvDate.setText("");
            }
            if(chatContent!=null){
                tvTitle.setText(chatContent.getServerPackTitle());
                tvContent.setText(chatContent.getServerPackDesc());
                // The department is appended in full-width parentheses only when it is non-empty:
                // name A and department B give "A（B）", while an empty department gives just "A".
                tvDesc.setText(chatContent.getDoctorName()+(TextUtils.isEmpty(chatContent.getDoctorDepartment())?"":("（"+chatContent.getDoctorDepartment()+"）")));
                tvDate.setText(chatContent.getSendTime());
            }
            if(chatMessageItemBean.isShowTimeText()){
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            }else{
                sendTimeTxt.setVisibility(View.GONE);
            }
            // Status 1 plays the animation, 2 shows the resend icon, and 0 hides both; unlisted
            // values leave the indicators unchanged.
            switch (chatMessageItemBean.getSendStatus()) {
                case 0:
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.GONE);
                    break;
                case 1://发送中
                    animationView.setVisibility(View.VISIBLE);
                    // Unlike the real-name card, there is no rewind to frame 0 before play, so a
                    // rebind while sending continues from the current frame.
                    animationView.playAnimation();
                    ivResend.setVisibility(View.GONE);
                    break;
                case 2://发送失败
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.VISIBLE);
                    break;
            }
          }
    }
    /**
     * Only the resend icon's id triggers an action; other ids routed here pass the check without
     * effect.
     */
    @OnClick({R2.id.iv_resend, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_resend){
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming posts typeResendMsg with the item from the latest bind;
                    // cancelling has a null listener and posts nothing.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                }
            }, "取消", null, false, 0.75f);
        }
    }
}
