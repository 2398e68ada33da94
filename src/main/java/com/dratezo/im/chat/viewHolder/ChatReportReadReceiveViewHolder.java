/*
 * Renders a received card for a patient report reading. setViewData parses the item's JSON content
 * for the report name, patient name and date, and sets the avatar from the patient passed as the
 * third argument. For group channels it replaces that avatar with the sender's and shows the
 * sender's name. Tapping the card body sends an analytics event and opens the report URL in a web
 * view. Tapping the avatar posts a jump event for non-group chats or for senders with the
 * USER_COMMON role.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatWindowPatientImgAdapter;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for the card body; the avatar uses its own anonymous listener.
 */
public class ChatReportReadReceiveViewHolder extends BaseViewHolder implements View.OnClickListener{
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_report)
    TextView tvReport;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;

    /**
     * Written by setViewData and read by onClick, so a card tap uses the content parsed at the
     * last bind.
     */
    private ChatContent chatContent;
    private ChatWindowPatientImgAdapter adapter;

    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    /**
     * Used both for Glide avatar loads and for opening the report web view.
     */
    Context context;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * llSubmitContent must already be non-null here, so the views have to be bound before this
     * line runs.
     */
    public ChatReportReadReceiveViewHolder(View itemView) {
        super(itemView);
        llSubmitContent.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context=context;
        // Requires exactly three arguments: index 0 is the chat item and index 2 is the patient
        // (possibly null).
        if (viewData==null || viewData.length!=3){
            return;
        }
        if (avatarIv == null) return;
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];

        if (chatMessageItemBean != null) {
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (chatContent==null)return;
            if(viewData.length==3){
                FHHomeConsultBean.FHPatientsBean patient= (FHHomeConsultBean.FHPatientsBean) viewData[2];
                if(patient!=null){
                    // The remote URL is built in any case but is loaded only when the raw avatar
                    // path is non-empty.
                    String url= Utils.getRemoteUrl( patient.getPatientAvatar());
                    if(!TextUtils.isEmpty(patient.getPatientAvatar())){
                        MyImageLoader.loadCircleImg(url,avatarIv);
                    }else{
                        String sex= patient.getPatientGender();
                        // "男" selects the male default icon and "女" the female one; any other
                        // value, null included, falls back to the unknown icon.
                        if("男".equals(sex)){
                            Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                        }else if("女".equals(sex)){
                            Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                        }else {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                        }
                    }
                }else{
                    // With no patient object, the unknown-gender default icon is shown.
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }

            if(chatMessageItemBean.isShowTimeText()){
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            }else{
                sendTimeTxt.setVisibility(View.GONE);
            }
            if(chatContent!=null){
                tvTitle.setText(chatContent.getReportName());
                tvName.setText(chatContent.getName());
                tvDate.setText(chatContent.getReportDate());
            }
            // Runs after the patient avatar load, so in a GROUP channel the sender's avatar
            // replaces it; other channel types keep the patient avatar and hide the name.
            if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                displayNameTv.setVisibility(View.VISIBLE);
                displayNameTv.setText(chatMessageItemBean.getUserShowContent());
            } else {
                displayNameTv.setVisibility(View.GONE);
            }
            // A new listener is set on each bind. It reads the chatMessageItemBean field when
            // clicked, so it acts on the item bound most recently.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is posted for any non-group channel, or within a group only when
                    // the sender's member role is USER_COMMON.
                    if (!"GROUP".equals(chatMessageItemBean.getChannelType()) || "USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                    }
                }
            });
        }
    }

    /**
     * Does nothing until a bind has parsed content whose report URL is non-empty. The analytics
     * event is sent before the web view is opened.
     */
    @Override
    public void onClick(View v) {
        if(chatContent!=null && !TextUtils.isEmpty(chatContent.getReportUrl())){
            SendSensorsDataUtils.getInstance().sendEvent("msgCardClick", "IM聊天页", "cardType","患者报告解读");
            BaseJumpUtils.showWebViewDetail(context,"",chatContent.getReportUrl(),5,null,false);
        }
    }
}
