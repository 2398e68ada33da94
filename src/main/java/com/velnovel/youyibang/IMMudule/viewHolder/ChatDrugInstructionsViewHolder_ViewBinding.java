/*
 * Connects a ChatDrugInstructionsViewHolder to its item layout and sends taps on the card and the
 * avatar to its onViewClicked. The constructor fills each bound field from source by id and fails
 * at once if a required view is missing or has the wrong type. unbind reverses this by clearing
 * the fields and both click listeners, and it may run only once per binding.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatDrugInstructionsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private ChatDrugInstructionsViewHolder target;

    /**
     * Views that received click listeners, kept so unbind can detach them without another lookup.
     */
    private View view2131362126;
    private View view2131361972;

    public ChatDrugInstructionsViewHolder_ViewBinding(final ChatDrugInstructionsViewHolder target, View source) {
        this.target = target;

        View view;
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // Looked up as a plain View first because the same reference is both cast into the field
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
        target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
        view2131362126 = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // opens the web page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
        target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        view2131361972 = view;
        // Shares the card's handler. The holder tells the two views apart by view id.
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
        ChatDrugInstructionsViewHolder target = this.target;
        // A second unbind call fails here instead of dereferencing the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.ivSending = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.chatContent = null;
        target.avatarIv = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the holder, reachable.
        view2131362126.setOnClickListener(null);
        view2131362126 = null;
        view2131361972.setOnClickListener(null);
        view2131361972 = null;
    }
}
