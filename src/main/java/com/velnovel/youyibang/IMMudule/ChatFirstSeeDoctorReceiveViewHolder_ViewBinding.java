/*
 * Binds and releases the view fields of ChatFirstSeeDoctorReceiveViewHolder. The constructor
 * copies each view found by id under source into the holder, and unbind sets them back to null,
 * once per binding.
 */
package com.velnovel.youyibang.IMMudule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatFirstSeeDoctorReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatFirstSeeDoctorReceiveViewHolder target;

    public ChatFirstSeeDoctorReceiveViewHolder_ViewBinding(ChatFirstSeeDoctorReceiveViewHolder target,
                                                           View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing. The
        // AsType calls also throw when the view found is of a different class.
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
        ChatFirstSeeDoctorReceiveViewHolder target = this.target;
        // target is cleared before the fields, so a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared. clickY, context and the stored bean
        // are left as they are.
        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.msgContent = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;
    }
}
