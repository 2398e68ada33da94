/*
 * Fills one received chat row from three data items: it sets up the horizontal picture list,
 * parses the message bean's JSON content into ChatContent, then sets the avatar, timestamp, text,
 * picture count and three title views. setViewData reads index 0 as the message bean and index 2
 * as the patient bean; index 1 is not read. initLayoutView runs at the start of every bind, and
 * the picture adapter it creates once is reused by later binds. The avatar click listener reads
 * the chatMessageItemBean field when tapped, so it acts on the most recently bound message.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatWindowPatientImgAdapter;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.chat.view.Divider;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatDrugApplicationReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.tv_patient_img_num)
    TextView tvPatientImgNum;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * Created once by initLayoutView and kept for the holder's lifetime; setViewData only pushes
     * new picture lists into it and never replaces it.
     */
    private ChatWindowPatientImgAdapter adapter;
    /**
     * Set at the start of each bind; initLayoutView and the Glide calls depend on it, so it must
     * be assigned before either runs.
     */
    Context context;
    @BindView(R2.id.ll_patent_img)
    LinearLayout llPatentImg;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R2.id.tv_pic_title)
    TextView tvPicTitle;
    private ChatContent chatContent;
    /**
     * Kept as a field because the avatar click listener reads it later, at tap time rather than
     * bind time.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    public ChatDrugApplicationReceiveViewHolder(View itemView) {
        super(itemView);
        // The whole row reports to this holder's onClick, which only records the click for
        // analytics.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context, Object... datas) {
        this.context = context;
        // Runs before the argument check, so the picture list is configured even when the bind
        // then returns early.
        initLayoutView();//初始化图片控件
        // Any count other than three ends the bind, leaving every view as an earlier bind left it.
        if (datas == null || datas.length != 3) {
            return;
        }

        // avatarIv is null when the views were never bound or were cleared by unbind; returning
        // here keeps later view calls from running on null fields.
        if (avatarIv == null) {
            return;
        }
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) datas[0];
        if (chatMessageItemBean != null) {
            // The message content is a JSON string; a null result from the parse ends the bind
            // before any text, time or title is set.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
            if (chatContent == null) {
                return;
            }
            if (datas.length == 3) {
                FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) datas[2];
                if (patientsBean != null) {
                    // The remote URL is built every time but used only when the raw avatar value
                    // is non-empty.
                    String photoUrlIcon = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                    if (!TextUtils.isEmpty(patientsBean.getPatientAvatar())) {
                        MyImageLoader.loadCircleImg(photoUrlIcon, avatarIv);
                    } else {//判断本地默认头像
                        // With no avatar, the gender value picks a bundled image; it is compared
                        // against two fixed strings, and anything else, including null, gets the
                        // unknown-profile image.
                        String gender = patientsBean.getPatientGender();
                        if ("\u7537".equals(gender)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                        } else if ("\u5973".equals(gender)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                        } else {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                        }
                    }
                } else {//默认头像
                    // A null patient bean also falls back to the unknown-profile image.
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }

            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                // formatMillTime comes from BaseViewHolder and turns the message timestamp into
                // the displayed time.
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
            if (chatContent != null) {
                msgContent.setText(chatContent.getContent());
                List<String> picUrlList = chatContent.getPicUrlList();
                // For example, three URLs set the count text to "3" and show the picture block; a
                // null or empty list hides it, while the adapter keeps its previous list.
                if (picUrlList != null && picUrlList.size() > 0) {
                    tvPatientImgNum.setText("" + picUrlList.size());
                    llPatentImg.setVisibility(View.VISIBLE);
                    // The adapter is null only if recycler was null when initLayoutView ran, in
                    // which case the count is shown without pictures.
                    if (adapter != null) {
                        adapter.setList(picUrlList);
                    }
                } else {
                    llPatentImg.setVisibility(View.GONE);
                }
            }
            // Empty titles clear the previous text, so a recycled row does not show titles
            // from an earlier message.
            if (!TextUtils.isEmpty(chatContent.getTitle())) {
                tvTitle.setText(chatContent.getTitle());
            } else {
                tvTitle.setText("");
            }
            if (!TextUtils.isEmpty(chatContent.getSubTitle())) {
                tvDescTitle.setText(chatContent.getSubTitle());
            } else {
                tvDescTitle.setText("");
            }
            if (!TextUtils.isEmpty(chatContent.getPicTitle())) {
                tvPicTitle.setText(chatContent.getPicTitle());
            } else {
                tvPicTitle.setText("");
            }
        }

        // Runs after the null check on the bean has closed; a null bean at index 0 stops here.
        if (chatMessageItemBean == null) {
            return;
        }
        // In a GROUP channel the sender's avatar from the message replaces the patient avatar
        // loaded above, and the sender's name is shown.
        if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
            //设置头像
            MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
            displayNameTv.setVisibility(View.VISIBLE);
            displayNameTv.setText(chatMessageItemBean.getUserShowContent());
        } else {
            displayNameTv.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on each bind. A tap posts the jump event for
        // non-group chats, and in group chats only when the member role is USER_COMMON.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("GROUP".equals(chatMessageItemBean.getChannelType()) && !"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {

                } else {
                    //去跳转
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                }
                // Analytics tracking is reported for every avatar tap, whichever branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Replaces the list's animator and layout manager on each call, so every bind rebuilds the
     * horizontal scroll setup.
     */
    private void initLayoutView() {
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(layoutManager);
            // Removing the existing decoration before adding a new one keeps a single 10dp white
            // divider; without it each rebind would add another gap between pictures.
            if (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            recycler.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .width((int) context.getResources().getDimension(R.dimen.dp10))
                    .build());
            // Creating the adapter only when it is missing lets the same adapter survive repeated
            // binds.
            if (adapter == null) {
                adapter = new ChatWindowPatientImgAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
    }

}
