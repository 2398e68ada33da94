/*
 * Renders one chat row that shows a card with a title and description, the sender's portrait and
 * an optional send time, and opens a web page when the card is tapped. The caller passes the row's
 * ChatDetailListBean as the first argument of setViewData. That call stores the bean and the host
 * activity, and the click handler reads both later. A bind must come before any tap, and the
 * context passed in must be a ChatActivity, or the cast in setViewData throws ClassCastException.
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

public class ChatDrugInstructionsViewHolder extends BaseViewHolder {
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
    /**
     * Both fields are refreshed on every setViewData call. chatActivity is the same object as
     * context, cast, and hosts the web page opened on tap.
     */
    Context context;
    ChatActivity chatActivity;

    /**
     * Holds the bean from the last bind so a tap acts on the row currently shown. A recycled
     * holder replaces it on each bind.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatDrugInstructionsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... objectData) {
        this.context = context;
        // Only the first vararg is read, so an empty array throws ArrayIndexOutOfBoundsException.
        // A null first element skips every view update and still refreshes the context.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objectData[0];
        if (timeGroupListBean != null) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
            if (timeGroupListBean.getContent() != null) {
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvTitle.setText(contentBean.getTitle());
                tvDescription.setText(contentBean.getDesc());
            }
            // GONE rather than INVISIBLE, so a row without a time header takes no space for it.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        // Runs even when the bean is null, so a context that is not a ChatActivity fails on every
        // bind.
        chatActivity = (ChatActivity) this.context;
    }

    @OnClick({R.id.chat_content, R.id.avatar_iv})
    public void onViewClicked(View view) {
        // Avatar taps are also routed here but fall to the default branch and do nothing.
        switch (view.getId()) {
            case R.id.chat_content:
                // A row whose bean or content is null does nothing on tap. The "&type=1" suffix
                // assumes rpUrl already has a query string.
                if (timeGroupListBean != null && timeGroupListBean.getContent() != null
                        && !TextUtils.isEmpty(timeGroupListBean.getContent().getRpUrl())){
                    JumpUtils.showWebViewDetail(chatActivity, "", timeGroupListBean.getContent().getRpUrl()+"&type=1");
                }
                break;
            default:
                break;
        }
    }
}
