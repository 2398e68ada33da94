/*
 * Shows a sent teaching-info chat card. setViewData takes a ChatHistoryBean.ChatDetailListBean as
 * its first argument and fills in the current user's avatar, the card title and description, and
 * an optional timestamp. The matching ViewBinding class fills the view fields and routes clicks on
 * the card or avatar to onViewClicked.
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

public class ChatTeachinfoViewHolder extends BaseViewHolder {
    Context context;
    ChatActivity chatActivity;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.iv_teachinfo_icon)
    ImageView iv_teachinfo_icon;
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

    public ChatTeachinfoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;

        // viewData must hold at least one element, and that element must be a ChatDetailListBean,
        // or the indexing or the cast throws. A null element skips all view updates, so the
        // recycled view keeps whatever it showed before.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        if (timeGroupListBean != null) {
            String avatarIvUrl = timeGroupListBean.getCurrentUserPortrait();
            // The avatar comes from the current user's portrait, not the other party's, so this
            // card is laid out as the user's own message.
            MyImageLoader.loadCircleImg(avatarIvUrl, avatarIv);

            if (timeGroupListBean.getContent() != null) {
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getTitle());
                tvDescription.setText(contentBean.getDesc());
            }

            // isShowTimeText decides for each item whether the time header appears. The header is
            // set GONE rather than left alone so that a recycled row does not keep an old
            // timestamp.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        // This runs even when the bean is null, and the context passed in must be a ChatActivity
        // or the cast throws ClassCastException.
        chatActivity = (ChatActivity) this.context;
    }

    @OnClick({R.id.chat_content, R.id.avatar_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_content:
                break;
            case R.id.avatar_iv:
                break;
        }
    }
}
