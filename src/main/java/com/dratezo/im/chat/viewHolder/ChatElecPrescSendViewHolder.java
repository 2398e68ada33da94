/*
 * Fills a sent message card showing the current user's avatar, a title, a description and an
 * optional timestamp, and opens a web page on tap. setViewData stores the detail bean and casts
 * the context to FHChatActivity; onViewClicked reads both to build the page URL from the content's
 * rpUrl. The second constructor also stores an int type alongside the view.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatElecPrescSendViewHolder extends BaseViewHolder {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.chat_content)
    LinearLayout chatContent;
    Context context;
    /**
     * Stored by setViewData and read by onViewClicked, so a tap acts on the most recently bound
     * message.
     */
    private FHChatHistoryBean.ChatDetailListBean timeGroupListBean;
    private int type = 0;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    FHChatActivity chatActivity;

    public ChatElecPrescSendViewHolder(View itemView) {
        super(itemView);
    }

    public ChatElecPrescSendViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... datas) {
        this.context = context;
        // datas needs at least one element; a null entry at index 0 leaves all views untouched.
        timeGroupListBean = (FHChatHistoryBean.ChatDetailListBean) datas[0];
        if (timeGroupListBean != null) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
            // A null content keeps the title and description from an earlier bind of this recycled
            // row.
            if (timeGroupListBean.getContent() != null) {
                FHChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();
                tvTitle.setText(content.getTitle());
                tvDescription.setText(content.getDesc());
            }
            // formatMillTime from BaseViewHolder turns the chat time into the displayed time.
            if (timeGroupListBean.isShowTimeText()) {//显示时间
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        // Runs even when the bean is null; the bind context must be an FHChatActivity or the cast
        // throws.
        chatActivity = (FHChatActivity) this.context;
    }

    /**
     * Avatar taps also come here but fall through, since only the content area's ID is handled.
     */
    @OnClick({R2.id.chat_content, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.chat_content) {
            if (timeGroupListBean != null && timeGroupListBean.getContent() != null
                    && !TextUtils.isEmpty(timeGroupListBean.getContent().getRpUrl())) {
                // The tap needs a non-null bean, a non-null content and a non-empty rpUrl;
                // "&type=1" is then appended, turning "detail?id=7" into "detail?id=7&type=1".
                BaseJumpUtils.showWebViewDetail(chatActivity, "", timeGroupListBean.getContent().getRpUrl() + "&type=1");
            }
        }
    }
}
