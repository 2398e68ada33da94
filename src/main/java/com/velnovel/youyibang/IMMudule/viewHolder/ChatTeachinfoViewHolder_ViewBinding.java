/*
 * ButterKnife-style binding for ChatTeachinfoViewHolder. The constructor looks up every annotated
 * view in the item's root view, casts it to the field's type and assigns it. It also attaches
 * debounced click listeners to the card and the avatar that forward to onViewClicked. unbind
 * reverses all of this once, nulling each field and detaching both listeners, and throws if it is
 * called again.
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

public class ChatTeachinfoViewHolder_ViewBinding implements Unbinder {
    private ChatTeachinfoViewHolder target;

    /**
     * Kept only so that unbind can remove the click listeners set here, since the holder's fields
     * are nulled first and could no longer reach those views.
     */
    private View chatContentClickView;
    private View avatarClickView;

    public ChatTeachinfoViewHolder_ViewBinding(final ChatTeachinfoViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, so a layout missing any of these ids cannot bind.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
        target.iv_teachinfo_icon = Utils.findRequiredViewAsType(source, R.id.iv_teachinfo_icon, "field 'iv_teachinfo_icon'", ImageView.class);
        // This id comes from the imported library's R class rather than the app's, so the layout
        // must use that library id for the title view.
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        View view;
        // The lookup and the cast are split because the same view serves both the field and the
        // click listener. The description string only feeds the error message.
        view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
        target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
        chatContentClickView = view;
        // DebouncingOnClickListener drops any click that arrives before its posted re-enable runs,
        // and that flag is shared by all debounced listeners, so a quick double tap yields one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
        target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        avatarClickView = view;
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
        ChatTeachinfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind reaches the exception above
        // instead of nulling the fields again.
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.ivSending = null;
        target.iv_teachinfo_icon = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.chatContent = null;
        target.avatarIv = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;

        // The listeners are removed so the views stop holding references to the holder through the
        // anonymous click handlers.
        chatContentClickView.setOnClickListener(null);
        chatContentClickView = null;
        avatarClickView.setOnClickListener(null);
        avatarClickView = null;
    }
}
