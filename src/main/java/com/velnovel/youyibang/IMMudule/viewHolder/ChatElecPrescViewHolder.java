/*
 * Renders one chat row that shows a card with a title and description, the sender's portrait and
 * an optional send time, and opens the card's web page on tap. setViewData takes the row bean from
 * its first argument and stores it together with the ChatActivity that onViewClicked later uses,
 * so a bind must come before any tap. An integer type can be fixed through the second constructor;
 * this class only stores it.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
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
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatElecPrescViewHolder extends BaseViewHolder {
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.tv_title)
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
    Context context;
    ChatActivity chatActivity;

    /**
     * Set only by the two-argument constructor and stays 0 otherwise.
     */
    private int type = 0;

    /**
     * Holds the bean from the last bind, so the click handler acts on the row currently shown.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatElecPrescViewHolder(View itemView) {
        super(itemView);
    }

    public ChatElecPrescViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... objectData) {
        this.context = context;
        // Only the first vararg is read. With a null element every view keeps its previous
        // content, but context and chatActivity are still refreshed.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objectData[0];
        if (timeGroupListBean != null) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
            if (timeGroupListBean.getContent() != null) {
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getTitle());
                tvDescription.setText(contentBean.getDesc());
            }
            // The header is hidden with GONE so rows without a time collapse that space.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        // Runs even for a null bean, so a context that is not a ChatActivity throws
        // ClassCastException on every bind.
        chatActivity = (ChatActivity) this.context;
    }

    @OnClick({R.id.chat_content, R.id.avatar_iv})
    public void onViewClicked(View view) {
        // Avatar taps are also routed here and fall through to the default branch.
        switch (view.getId()) {
            case R.id.chat_content:
                // A row without content does nothing on tap. "&type=1" is appended as a further
                // query parameter.
                if (timeGroupListBean.getContent() != null && !TextUtils.isEmpty(timeGroupListBean.getContent().getRpUrl())){
                    JumpUtils.showWebViewDetail(chatActivity, "", timeGroupListBean.getContent().getRpUrl()+"&type=1");
                }
                break;
            default:
                break;
        }
    }
}
