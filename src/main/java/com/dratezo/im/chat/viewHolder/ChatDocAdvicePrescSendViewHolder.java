/*
 * Shows a card with a title and a description taken from the message's content bean, the current
 * user's portrait as the avatar, and an optional time label. Its binding class routes clicks on
 * the content area and the avatar to onViewClicked. setViewData also stores the Context cast to
 * FHChatActivity.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.im.R2;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDocAdvicePrescSendViewHolder extends BaseViewHolder {
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.chat_content)
    LinearLayout chatContent;
    /**
     * Set at the end of every setViewData by casting the context. A context that is not an
     * FHChatActivity throws ClassCastException there.
     */
    FHChatActivity chatActivity;
    Context context;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    /**
     * The item most recently bound, replaced on each setViewData.
     */
    private FHChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatDocAdvicePrescSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        // Assumes at least one argument, so an empty array throws. The avatar and time steps after
        // the null block run again only for a non-null bean.
        timeGroupListBean = (FHChatHistoryBean.ChatDetailListBean) viewData[0];
        if(timeGroupListBean != null) {
            // The avatar shows the current user's portrait, not a patient image.
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
            // Title and description change only when the content bean is present. Otherwise the
            // views keep their earlier text.
            if (timeGroupListBean.getContent() != null) {
                FHChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getTitle());
                tvDescription.setText(contentBean.getDesc());
            }
            // Shows the time label formatted from the chat time only when the item is flagged for
            // it, and hides it otherwise.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        if (timeGroupListBean != null) {
        MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
        if (timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(timeGroupListBean.getChatTime()));
        }else {
            sendTimeTxt.setVisibility(View.GONE);
        }
        }
        chatActivity = (FHChatActivity) context;
    }

    // Clicks on the content and the avatar currently trigger no action.
    @OnClick({R2.id.chat_content, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        view.getId();
    }
}
