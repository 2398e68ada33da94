/*
 * Connects a ChatPicReceiveViewHolder to its inflated row. The constructor looks up every bound id
 * in source, writes each view into the holder's fields and sends image clicks to the holder's
 * onViewClicked. unbind reverses this once by nulling the fields and detaching the click listener;
 * a second call throws.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatPicReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatPicReceiveViewHolder target;

    /**
     * Kept so unbind can remove the listener it installed, since the holder's picIv field is
     * nulled before that step.
     */
    private View picIvView;

    public ChatPicReceiveViewHolder_ViewBinding(final ChatPicReceiveViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted field description when the id
        // is missing from the layout. The AsType forms also throw when the view found is of
        // another class, so the layout must contain all eight ids with matching types.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        // pic_iv is fetched as a plain View first, so the same reference can be cast for the field
        // and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.pic_iv, "field 'picIv' and method 'onViewClicked'");
        target.picIv = Utils.castView(view, R.id.pic_iv, "field 'picIv'", ImageView.class);
        picIvView = view;
        // The debouncing listener filters rapid repeat taps and then calls the holder's handler
        // with the tapped view.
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
        // target is cleared before any field, so a repeated unbind fails at once.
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

        picIvView.setOnClickListener(null);
        picIvView = null;

    }
}
