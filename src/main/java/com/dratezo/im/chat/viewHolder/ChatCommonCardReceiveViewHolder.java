/*
 * Renders an incoming custom card message in the chat list and routes taps on it. setViewData
 * binds only when given exactly three arguments: the message item at index 0 and the patient
 * record at index 2. It parses the message's JSON content into a ChatContent, then fills the
 * avatar, card title, tag, body, tips, icon and optional timestamp, and shows the sender's name in
 * group chats. The message item and parsed content stay in fields, so later taps handled by
 * onClick and clickContentEvent act on the last bound message. Tapping the card body opens an H5
 * page or a mini program, and tapping the avatar posts an event on the default EventBus.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.milatro.jsbridge.utils.share.WXAuthEngine;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 自定义卡片消息 接收 ViewHolder
 */
public class ChatCommonCardReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * Assigned on every setViewData call before any other check, so the click handlers open pages
     * with the context from the most recent bind.
     */
    Context context;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_e_tag)
    TextView tvETag;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_prescription)
    ImageView ivPrescription;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    //消息详情
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * Parsed card payload of the last bind, read by clickContentEvent. A tap before any bind, or
     * after a bind whose content parsed to null, does nothing.
     */
    private ChatContent chatContent;

    /**
     * The whole row is made clickable with this holder as its listener. onClick only acts on the
     * submit-content view, so a tap elsewhere on the row reaches nothing but the click tracking.
     */
    public ChatCommonCardReceiveViewHolder(View itemView) {
        super(itemView);
        itemView.setClickable(true);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... object) {
        this.context = context;
        // A null argument array, or any count other than three, leaves every view as it was.
        if (object == null) {
            return;
        }
        if (object.length == 3) {
            // Returns when the view fields are not populated, so none of the view calls below run
            // on null views.
            if (avatarIv == null) {
                return;
            }
            chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) object[0];
            if (chatMessageItemBean != null) {
                // 自定义字段消息体
                chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
                // Content that parses to null stops the bind here, before the avatar, the
                // timestamp or the listeners are touched.
                if (chatContent == null) return;
                if (object.length == 3) {
                    // The patient record comes from index 2; index 1 is not read by this method.
                    FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) object[2];
                    if (patientsBean != null) {
                        // The remote URL is built before the emptiness check, but it is only used
                        // when the patient has an avatar.
                        String url = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                        if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                            MyImageLoader.loadCircleImg(url, avatarIv);
                        } else {
                            String sex = patientsBean.getPatientGender();
                            // With no avatar, the gender string picks the default icon: "男" gives
                            // the man icon, "女" the woman icon, and any other value, null
                            // included, the unknown icon.
                            if ("男".equals(sex)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                            } else if("女".equals(sex)){
                                Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                            } else {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                            }
                        }
                    } else {
                        // A null patient record falls back to the unknown-gender icon.
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }
                if (chatContent != null) {
                    tvTitle.setText(chatContent.getCardTitle());
                    // The tag is hidden when the sub-tips are null or empty and shown with their
                    // text otherwise, so a reused row never keeps a tag from an earlier message.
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
                // The timestamp is shown only when the message item asks for it, formatted from
                // its millisecond value by formatMillTime.
                if (chatMessageItemBean.isShowTimeText()) {
                    sendTimeTxt.setVisibility(View.VISIBLE);
                    sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
                } else {
                    sendTimeTxt.setVisibility(View.GONE);
                }
                // In group chats the avatar is reloaded from the message's own user avatar,
                // replacing the patient avatar set above, and the sender name is shown. In single
                // chats the name is hidden.
                if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                    //群聊天
                    MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                    displayNameTv.setVisibility(View.VISIBLE);
                    displayNameTv.setText(chatMessageItemBean.getUserShowContent());
                } else {
                    //单聊天
                    displayNameTv.setVisibility(View.GONE);
                }
                // A fresh listener is attached on each bind. It reads the chatMessageItemBean
                // field at tap time, so it acts on whatever message was bound last. In a group,
                // only members whose role is "USER_COMMON" post the jump event. In single chats
                // every tap posts it, and the tap is tracked in all cases.
                avatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                            if (!"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                            } else {
                                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                            }
                        } else {
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Registering this holder as the content block's listener is what lets onClick
                // route taps there to clickContentEvent.
                if (llSubmitContent != null) {
                    llSubmitContent.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit-content view triggers navigation; every click, whatever its source, is
        // passed to the tracking helper.
        if (v.getId() == R.id.ll_submit_content) {
            clickContentEvent();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 控制点击跳转事件
     */
    private void clickContentEvent() {
        if (chatContent == null) return;
        // A DocClientShow value of exactly "FALSE" disables the tap; any other value, null
        // included, lets it through.
        if ("FALSE".equals(chatContent.getDocClientShow())) {
            return;
        }
        String appId = chatContent.getAppId();
        String appPath = chatContent.getAppPath();
        String h5CardUrl = chatContent.getH5CardUrl();
        String ghID = chatContent.getGhID();
        String miniProgramPath = chatContent.getMiniProgramPath();
        // Targets are tried in order. An appId with an appPath takes precedence and opens nothing.
        // Otherwise an H5 URL opens a web view, and otherwise a ghID with a mini program path
        // opens the mini program through WXAuthEngine. With none of these present the tap does
        // nothing.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appPath)) {
            //小程序APPID & PATH 不做跳转
        } else if (!TextUtils.isEmpty(h5CardUrl)) {
            // navType defaults to 1 when NavType is null or empty, and "2" gives 2. A non-numeric
            // value makes Integer.parseInt throw NumberFormatException.
            int navType = 1;
            String strNavType = chatContent.getNavType();
            if (!TextUtils.isEmpty(strNavType)) {
                navType = Integer.parseInt(strNavType);
            }
            // H5地址
            BaseJumpUtils.showWebViewDetail(context, "", h5CardUrl, navType, null, false);
        } else if (!TextUtils.isEmpty(ghID) && !TextUtils.isEmpty(miniProgramPath)) {
            //小程序原id & PATH (APPID优先级更高)
            WXAuthEngine.getInstance().oepnWebChatApplet(context, ghID, miniProgramPath);
        }
    }
}
