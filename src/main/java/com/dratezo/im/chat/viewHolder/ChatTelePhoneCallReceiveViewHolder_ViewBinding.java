/*
 * Binds the receive holder's seven view fields from the row view by ID and clears them again on
 * unbind; it attaches no listeners. findRequiredView and findRequiredViewAsType throw, naming the
 * field, when a view is missing or has the wrong type, so the layout must contain all seven IDs
 * with matching widget types.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTelePhoneCallReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatTelePhoneCallReceiveViewHolder target;

    @UiThread
    public ChatTelePhoneCallReceiveViewHolder_ViewBinding(ChatTelePhoneCallReceiveViewHolder target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatTelePhoneCallReceiveViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once avatarIv is null, the holder's setViewData returns early at its avatar check.
        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.msgContent = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;
    }
}
