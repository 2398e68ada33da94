/*
 * Connects the fields of ChatMindReceiveViewHolder to the views in its item layout and clears them
 * again. The constructor looks up each id in the source view with the required-view helpers, which
 * fail when a view is missing or has a different type. It also routes the content view's click to
 * target.onViewClicked through a debouncing listener. unbind may run only once: it nulls every
 * field and removes that click listener.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMindReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatMindReceiveViewHolder target;

    /**
     * Keeps the content view so that unbind can detach its click listener after the holder's own
     * field has been cleared.
     */
    private View view1384;

    public ChatMindReceiveViewHolder_ViewBinding(final ChatMindReceiveViewHolder target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.ivRedpacket = Utils.findRequiredViewAsType(source, R.id.iv_redpacket, "field 'ivRedpacket'", ImageView.class);
        target.tvMindName = Utils.findRequiredViewAsType(source, R.id.tv_mind_name, "field 'tvMindName'", TextView.class);
        target.ibFailResend = Utils.findRequiredViewAsType(source, R.id.ib_fail_resend, "field 'ibFailResend'", ImageButton.class);
        // Looked up once as a plain View, so that the same instance fills the typed field through
        // castView and also receives the click listener.
        View view = Utils.findRequiredView(source, R.id.rl_mind_content, "field 'rlMindContent' and method 'onViewClicked'");
        target.rlMindContent = Utils.castView(view, R.id.rl_mind_content, "field 'rlMindContent'", RelativeLayout.class);
        view1384 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // open two dialogs.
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
        // A second call throws, because the first call already set target to null.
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

        // Removing the listener drops the anonymous class's reference to the holder.
        view1384.setOnClickListener(null);
        view1384 = null;
    }
}
