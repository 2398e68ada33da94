/*
 * Connects a ChatPicReceiveViewHolder to the views of its item layout and later disconnects them.
 * The constructor looks up each required view in source by resource id and stores it in the
 * matching holder field. It also gives the picture view a debounced click listener that forwards
 * to the holder's onViewClicked. unbind clears those fields and that listener, and it may run only
 * once per instance.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatPicReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ChatPicReceiveViewHolder target;

    /**
     * Kept apart from target.picIv so that unbind can still detach the click listener after it has
     * nulled the holder's fields.
     */
    private View picIvView;

    public ChatPicReceiveViewHolder_ViewBinding(final ChatPicReceiveViewHolder target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing from source, so the layout must
        // contain every view listed here. The quoted text names the field in that failure message.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pic_iv, "field 'picIv' and method 'onViewClicked'");
        target.picIv = Utils.castView(view, R.id.pic_iv, "field 'picIv'", ImageView.class);
        picIvView = view;
        // The debouncing listener ignores repeat clicks in quick succession, so a rapid double tap
        // on the picture reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.msgContents = Utils.findRequiredViewAsType(source, R.id.msg_contents, "field 'msgContents'", FrameLayout.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatPicReceiveViewHolder target = this.target;
        // A second call throws rather than silently working on a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.picIv = null;
        target.msgContents = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;

        // The anonymous listener captures target, so removing it stops the picture view from
        // keeping the holder reachable.
        picIvView.setOnClickListener(null);
        picIvView = null;
    }
}
