/*
 * ButterKnife binding for the received report card holder. The constructor assigns each field from
 * the source view by id and fails with the quoted field description if a view is missing or has
 * the wrong type. unbind nulls every field and can run once. No click listeners are wired here;
 * the holder attaches its own card listener in its constructor.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatReportReadReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means this binding has already been released.
     */
    private ChatReportReadReceiveViewHolder target;

    public ChatReportReadReceiveViewHolder_ViewBinding(ChatReportReadReceiveViewHolder target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The holder's constructor attaches its click listener to this view, so it must be
        // assigned before that constructor body runs.
        target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatReportReadReceiveViewHolder target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared; unlike the send holder's binding, there is no listener to
        // detach.
        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.viewDivider = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvReport = null;
        target.tvTitle = null;
        target.llSubmitContent = null;
        target.tvChatStopMsg = null;
        target.tvChatStopExMsg = null;
        target.llChatStopMsg = null;
    }
}
