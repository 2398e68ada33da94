/*
 * Renders an outgoing phone-call chat row: setViewData parses the item's JSON content, shows the
 * doctor-facing text and an optional timestamp, and maps the item's send status to a Lottie
 * loading animation or a resend icon. Tapping the resend icon opens a confirmation dialog, and its
 * confirm button posts a resend event carrying the message item on EventBus. View fields and click
 * routing come from the _ViewBinding class, which sends clicks on the resend icon, the avatar and
 * the text to onViewClicked.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.fragment.FHChatWindowFragment;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatTelePhoneCallSendViewHolder extends BaseViewHolder {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    private ChatContent chatContent;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    int clickY;
    Context context;

    public ChatTelePhoneCallSendViewHolder(View itemView) {
        super(itemView);
        // Runs after super(itemView). The animation is set up only if animationView is already
        // bound at this point, reading images from the "im" assets folder.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        // Only index 0 of the payload is read, so it must hold at least one item. The item is
        // stored before the guards below, so the resend dialog posts whatever item was bound last.
        this.chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        // avatarIv serves as the sign that the view fields have been bound.
        if (avatarIv == null) {
            return;
        }
        ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean = this.chatMessageItemBean;
        if (chatMessageItemBean == null) {
            return;
        }

        this.chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (this.chatContent == null) {
            return;
        }

        // A trailing space is appended to the shown text. For example, content "Call ended"
        // displays as "Call ended ".
        this.msgContent.setText(String.valueOf(this.chatContent.getDoctorShowContent() + " "));
        if (this.chatMessageItemBean.isShowTimeText()) {
            this.sendTimeTxt.setVisibility(View.VISIBLE);
            this.sendTimeTxt.setText(formatMillTime(this.chatMessageItemBean.getMsgTimestampValue()));
        } else {
            this.sendTimeTxt.setVisibility(View.GONE);
        }
        // Status 0 hides both indicators, 1 shows the running animation and 2 shows the resend
        // icon. Any other value leaves the indicators as the recycled row had them.
        switch (this.chatMessageItemBean.getSendStatus()) {
            case 0:// 已成功
                // Cancelling and rewinding to frame 0 before hiding keeps a recycled row that was
                // sending from still playing the animation.
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.GONE);
                break;
            case 1://发送中
                // While sending, the animation is shown and played and the resend icon is hidden.
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                ivResend.setVisibility(View.GONE);
                break;
            case 2:// 已失败
                // Uses the same reset as the sent case, but shows the resend icon, which leads to
                // the dialog in onViewClicked.
                animationView.cancelAnimation();
                animationView.setMinFrame(0);
                animationView.setFrame(0);
                animationView.setVisibility(View.GONE);
                ivResend.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Same lookup as in the receive holder: returns the main-container fragment only if it is an
     * FHChatWindowFragment, and needs context from setViewData.
     */
    public FHChatWindowFragment getTargetFragment() {
        Fragment fragment = ((BaseActivity) context).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
        if (fragment instanceof FHChatWindowFragment) {
            return (FHChatWindowFragment) fragment;
        } else {
            return null;
        }
    }

    /**
     * Called by the binding's debouncing listeners for the three IDs. Only the resend ID leads to
     * an action.
     */
    @OnClick({R2.id.iv_resend, R2.id.avatar_iv, R2.id.msg_content})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_resend) {
            // Shows a two-button dialog. Only the confirm callback posts typeResendMsg with the
            // stored item and reports the tap, and the cancel button is given no callback.
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", v -> {
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, "取消", null, false, 0.75f);
        } else if (id == R.id.msg_content) {
        } else if (id == R.id.avatar_iv) {
        }
    }
}
