/*
 * Shows a doctor's suggested prescription message in a chat, with the current user's avatar, a
 * title, a description and an optional send time. setViewData reads a ChatDetailListBean from
 * viewData[0] and stores the context as a ChatActivity. Clicks on the content and the avatar come
 * in through onViewClicked.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;

/**
 * 医生建议的处方信息
 */

public class ChatDocAdvicePrescViewHolder extends BaseViewHolder {
    Context context;
    /**
     * Assigned at the end of setViewData from the context argument.
     */
    ChatActivity chatActivity;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.chat_content)
    LinearLayout chatContent;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatDocAdvicePrescViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        // viewData[0] must be a ChatDetailListBean; the null checks below cover both blocks
        // that read the bean.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        if (timeGroupListBean != null) {
            // Uses the current user's portrait, not the other party's.
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);

            // Title and description are set only when the bean has content.
            if (timeGroupListBean.getContent() != null) {
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getTitle());
                tvDescription.setText(contentBean.getDesc());
            }

            // The bean's flag controls whether a time label is shown, and formatTime converts
            // getChatTime into display text.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

        }
        if (timeGroupListBean != null) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);

            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }

        // Throws ClassCastException unless the context passed to setViewData is a ChatActivity.
        chatActivity = (ChatActivity) this.context;

    }

    /**
     * Both the chat content and the avatar reach this handler through debounced listeners set up
     * by the binding class.
     */
    @OnClick({R.id.chat_content, R.id.avatar_iv})
    public void onViewClicked(View view) {
        view.getId();
    }
}
