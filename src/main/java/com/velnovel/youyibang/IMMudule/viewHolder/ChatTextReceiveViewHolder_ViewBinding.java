/*
 * Binding for ChatTextReceiveViewHolder that looks up its seven views in the item root, assigns
 * each to its holder field and nulls them all in unbind. No click listeners are attached here; the
 * holder sets its own in code.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatTextReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatTextReceiveViewHolder target;

    public ChatTextReceiveViewHolder_ViewBinding(ChatTextReceiveViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks the id or a typed view has
        // another type. Binding therefore fails as a whole rather than leaving some fields null.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatTextReceiveViewHolder target = this.target;
        // A binding can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.msgContent = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;
    }
}
