/*
 * Connects a ChatMindReceiveViewHolder to its item layout. Each bound field is filled by id, and a
 * click on rl_mind_content is sent to onViewClicked. Only that view gets a listener here; the
 * avatar is bound as a plain field because the holder installs its own listener in setViewData.
 * unbind clears every field and the listener, and throws if called a second time.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMindReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatMindReceiveViewHolder target;

    /**
     * The only click target, kept so unbind can detach its listener.
     */
    private View view2131364186;

    public ChatMindReceiveViewHolder_ViewBinding(final ChatMindReceiveViewHolder target, View source) {
        this.target = target;

        View view;
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        // Checked as a CircleImageView, so a layout with another view type under avatar_iv fails
        // here rather than at the first image load.
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.ivRedpacket = Utils.findRequiredViewAsType(source, R.id.iv_redpacket, "field 'ivRedpacket'", ImageView.class);
        target.tvMindName = Utils.findRequiredViewAsType(source, R.id.tv_mind_name, "field 'tvMindName'", TextView.class);
        target.ibFailResend = Utils.findRequiredViewAsType(source, R.id.ib_fail_resend, "field 'ibFailResend'", ImageButton.class);
        // Fetched as a plain View so the same reference is cast into the field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_mind_content, "field 'rlMindContent' and method 'onViewClicked'");
        target.rlMindContent = Utils.castView(view, R.id.rl_mind_content, "field 'rlMindContent'", RelativeLayout.class);
        view2131364186 = view;
        // Debouncing folds rapid repeat taps into one call, so a double tap opens one MindDialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatMindReceiveViewHolder target = this.target;
        // A repeated unbind throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.ivRedpacket = null;
        target.tvMindName = null;
        target.ibFailResend = null;
        target.rlMindContent = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;

        // Removing the listener drops the view's path back to the holder through the anonymous
        // class.
        view2131364186.setOnClickListener(null);
        view2131364186 = null;
    }
}
