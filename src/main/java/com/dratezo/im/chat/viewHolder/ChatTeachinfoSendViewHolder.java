/*
 * Renders a sent teaching-info card in the chat list. setViewData takes a ChatDetailListBean,
 * loads the sender's round avatar, copies the content's title and description, and shows the send
 * time only when the bean asks for it. Clicks on the card body and on the avatar reach
 * onViewClicked through the binding class.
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
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTeachinfoSendViewHolder extends BaseViewHolder {
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.iv_teachinfo_icon)
    ImageView iv_teachinfo_icon;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;

    @BindView(R2.id.chat_content)
    LinearLayout chatContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    FHChatActivity chatActivity;
    Context context;

    private FHChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatTeachinfoSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        // A null bean skips every view update, but the context cast at the end still runs. That
        // cast throws if the host is not an FHChatActivity.
        timeGroupListBean = (FHChatHistoryBean.ChatDetailListBean) viewData[0];

        if (timeGroupListBean != null) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);

            if (timeGroupListBean.getContent() != null) {
                FHChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getTitle());
                tvDescription.setText(contentBean.getDesc());
            }

            // Both branches set visibility because the holder is reused across rows.
            // formatMillTime is inherited from BaseViewHolder.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        chatActivity = (FHChatActivity) this.context;
    }

    @OnClick({R2.id.chat_content, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares with R.id rather than the R2.id used in the annotation, because the view
        // carries the R value at runtime.
        if (id == R.id.chat_content) {

        } else if (id == R.id.avatar_iv) {

        }
    }


}
