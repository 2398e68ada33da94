/*
 * Fills a sent drug-instructions chat row and opens its detail page on tap. setViewData stores the
 * detail bean, sets the current user's avatar, title, description and optional timestamp, then
 * casts the context to FHChatActivity. onViewClicked uses the stored bean and activity, so it acts
 * on whatever the last bind stored.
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

public class ChatDrugInstructionsSendViewHolder extends BaseViewHolder {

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
     * Stored by setViewData so onViewClicked can read the content's rpUrl when the row is tapped.
     */
    private FHChatHistoryBean.ChatDetailListBean timeGroupListBean;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    /**
     * Set from the bind context; used only as the host when opening the web view.
     */
    FHChatActivity chatActivity;

    public ChatDrugInstructionsSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... datas) {
        this.context = context;
        // datas needs at least one element; a null entry at index 0 skips all view updates.
        timeGroupListBean = (FHChatHistoryBean.ChatDetailListBean) datas[0];
        if (timeGroupListBean != null) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
            // A null content leaves the title and description as an earlier bind set them.
            if (timeGroupListBean.getContent() != null) {
                FHChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();
                tvTitle.setText(content.getTitle());
                tvDescription.setText(content.getDesc());
            }
            if (timeGroupListBean.isShowTimeText()) {//显示时间
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }

        // Runs even when the bean is null, and requires the context to be an FHChatActivity, or
        // the cast throws.
        chatActivity = (FHChatActivity) this.context;
    }

    /**
     * Both the content area and the avatar are routed here, but only a content tap opens anything;
     * an avatar tap does nothing.
     */
    @OnClick({R2.id.chat_content, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.chat_content) {
            if (timeGroupListBean != null && timeGroupListBean.getContent() != null
                    && !TextUtils.isEmpty(timeGroupListBean.getContent().getRpUrl())) {
                // "&type=1" is appended to rpUrl as is; for example "detail?id=5" becomes
                // "detail?id=5&type=1", so the suffix forms a parameter only when rpUrl already
                // has a query string.
                BaseJumpUtils.showWebViewDetail(chatActivity, "", timeGroupListBean.getContent().getRpUrl() + "&type=1");
            }
        }
    }
}
