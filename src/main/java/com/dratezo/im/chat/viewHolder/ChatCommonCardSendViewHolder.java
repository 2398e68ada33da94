/*
 * Renders an outgoing custom card message and handles taps on it. setViewData reads the message
 * item from index 0 and parses its JSON content into a ChatContent. It then fills the title, tag,
 * body, tips and icon, shows the send state with the Lottie animation and the resend icon, and
 * toggles the timestamp. Taps reach onViewClicked through the binding class: the resend icon asks
 * for confirmation and posts a resend event, and the card body opens an H5 page or a mini program
 * through clickChatContentEvent. Both handlers use the message and content fields stored by the
 * most recent setViewData call.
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
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.MyImageLoader;
import com.milatro.jsbridge.utils.share.WXAuthEngine;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatCommonCardSendViewHolder extends BaseViewHolder {
    /**
     * Assigned first on every bind, so the resend dialog and page jumps use the context from the
     * latest call.
     */
    Context context;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.iv_prescription)
    ImageView ivPrescription;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_e_tag)
    TextView tvETag;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.chat_content)
    LinearLayout mChatContent;
    @BindView(R2.id.msg_fl)
    FrameLayout msgFl;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    //消息详情
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * Parsed card payload of the last bind; clickChatContentEvent does nothing while it is null.
     */
    private ChatContent chatContent;

    public ChatCommonCardSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(final Context context, Object... object) {
        this.context = context;
        // Callers must pass at least one argument, because object[0] is read before any check. The
        // value must be a ChatMessageItemBean or null for the cast to pass.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) object[0];
        // Returns when the views are not bound, after the message field has already been replaced,
        // so a resend from this row would carry the new message.
        if (tvTitle == null) {
            return;
        }
        if (chatMessageItemBean != null) {
            // 自定义字段消息体
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            // Content that parses to null stops the bind, leaving the send state and the timestamp
            // unchanged.
            if (chatContent == null) return;
            if (chatContent != null) {
                tvTitle.setText(chatContent.getCardTitle());
                // The tag is hidden for null or empty sub-tips and shown otherwise, so a reused
                // row drops any tag from an earlier message.
                if (chatContent.getDocCardSubTips() == null || chatContent.getDocCardSubTips().isEmpty()) {
                    tvETag.setVisibility(View.GONE);
                } else {
                    tvETag.setVisibility(View.VISIBLE);
                    tvETag.setText(chatContent.getDocCardSubTips());
                }
                tvContent.setText(chatContent.getCardContent());
                tvDesc.setText(chatContent.getDocCardTips());
                MyImageLoader.loadNormalImg(chatContent.getCardIcon(), ivPrescription);
            }
            // Status 0 stops and rewinds the animation and hides both indicators. Status 1 shows
            // the animation and plays it from frame 0. Status 2 stops the animation and shows the
            // resend icon. Any other value changes neither view, leaving whatever an earlier bind
            // set.
            switch (chatMessageItemBean.getSendStatus()) {
                case 0:
                    //0发送成功
                    animationView.cancelAnimation();
                    // setMinFrame(0) and setFrame(0) rewind the animation, so a later sending
                    // state starts from the first frame.
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.GONE);
                    break;
                case 1:
                    //1发送中
                    animationView.setVisibility(View.VISIBLE);
                    animationView.setFrame(0);
                    animationView.playAnimation();
                    ivResend.setVisibility(View.GONE);
                    break;
                case 2:
                    //2发送失败
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.VISIBLE);
                    break;
            }
            // The timestamp is shown only when the message item asks for it, formatted from its
            // millisecond value.
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound to both the resend icon and the card body; the view id decides which branch runs.
     */
    @OnClick({R2.id.iv_resend, R2.id.chat_content})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_resend) {
            /**
             * 重发
             */
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming posts the resend event with the message from the last bind. The
                    // cancel button has no listener.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", null, false, 0.75f);
        } else if (id == R.id.chat_content) {
            clickChatContentEvent();
        }
    }

    /**
     * 控制点击跳转事件
     */
    private void clickChatContentEvent() {
        // A tap before any successful parse does nothing.
        if (chatContent == null) return;
        // A DocClientShow value of exactly "FALSE" disables navigation; null and other values
        // allow it.
        if ("FALSE".equals(chatContent.getDocClientShow())) {
            return;
        }
        String appId = chatContent.getAppId();
        String appPath = chatContent.getAppPath();
        String h5CardUrl = chatContent.getH5CardUrl();
        String ghID = chatContent.getGhID();
        String miniProgramPath = chatContent.getMiniProgramPath();
        // Order of precedence: an appId with an appPath opens nothing, then an H5 URL opens a web
        // view, then a ghID with a mini program path opens the mini program. With none of these
        // present the tap is ignored.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appPath)) {
            //小程序APPID & PATH 不做跳转
        } else if (!TextUtils.isEmpty(h5CardUrl)) {
            // navType defaults to 1 for a null or empty NavType. A non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            int navType = 1;
            String strNavType = chatContent.getNavType();
            if (!TextUtils.isEmpty(strNavType)) {
                navType = Integer.parseInt(strNavType);
            }
            // Only the ElectronicPrescription and MedicationSuggest subtypes get type=1 added to
            // the URL. For example, page becomes page?type=1, while page?a=b becomes
            // page?a=b&type=1.
            if (("ElectronicPrescription".equals(chatContent.getSubType()) || "MedicationSuggest".equals(chatContent.getSubType())) && !TextUtils.isEmpty(h5CardUrl)) {
                if (h5CardUrl.contains("?")) {
                    h5CardUrl += "&type=1";
                } else {
                    h5CardUrl += "?type=1";
                }
            }
            // H5地址
            BaseJumpUtils.showWebViewDetail(context, "", h5CardUrl, navType, null, false);
        } else if (!TextUtils.isEmpty(ghID) && !TextUtils.isEmpty(miniProgramPath)) {
            //小程序原id & PATH (APPID优先级更高)
            WXAuthEngine.getInstance().oepnWebChatApplet(context, ghID, miniProgramPath);
        }
    }
}
