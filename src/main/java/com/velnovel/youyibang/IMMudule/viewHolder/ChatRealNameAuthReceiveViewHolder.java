/*
 * Shows an incoming message carrying a patient's details. setViewData takes the bean from obj[0]
 * and sets the avatar with the same fallback as the incoming image holder: the portrait URL first,
 * then an icon chosen by sex. It then writes name and age from the content, toggles the time label
 * and finally casts the bound context to ChatActivity and keeps it.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatRealNameAuthReceiveViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    Context context;
    /**
     * Assigned on every bind by casting the context, so binding with a context that is not a
     * ChatActivity throws ClassCastException.
     */
    ChatActivity chatActivity;

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int type = 0;

    public ChatRealNameAuthReceiveViewHolder(View itemView) {
        super(itemView);
    }

    public ChatRealNameAuthReceiveViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(final Context context, Object... obj) {
        this.context = context;
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) obj[0];

        if (timeGroupListBean != null) {
            String anotherUserPortrait = timeGroupListBean.getAnotherUserPortrait();
            ChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();
            // A non-empty portrait URL wins. Without one, the sex in content picks a bundled icon,
            // and a missing or unmatched sex, or no content at all, gives the unknown icon.
            if (!TextUtils.isEmpty(anotherUserPortrait)) {
                MyImageLoader.loadCircleImg(anotherUserPortrait,avatarIv);
            } else {
                if (content != null) {
                    String sex = content.getSex();
                    if ("男".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            // Name and age are only written when content exists; otherwise this call leaves both
            // text views unchanged.
            if (content != null) {
                content.getTitle();
                String name = content.getName();
                String age = content.getAge();

                tvName.setText(name);
                tvAge.setText(age);
            }

            if (timeGroupListBean != null) {
                // Visibility is set on both branches because a reused row may still show the label
                // from an earlier message.
                if (timeGroupListBean.isShowTimeText()) {
                    sendTimeTxt.setVisibility(View.VISIBLE);
                    sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
                } else {
                    sendTimeTxt.setVisibility(View.GONE);
                }
            }

            // The cast runs after all the views are filled, so a wrong context type throws only
            // after the row has been populated.
            chatActivity = (ChatActivity) this.context;

        }

    }

}
