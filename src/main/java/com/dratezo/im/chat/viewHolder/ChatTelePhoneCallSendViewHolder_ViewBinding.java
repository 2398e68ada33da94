/*
 * Binds the send holder's nine view fields from the row view and wires the resend icon, message
 * text and avatar to the holder's onViewClicked through DebouncingOnClickListener. The three
 * clickable views are also kept in their own fields, because unbind nulls the holder's fields
 * first and still needs these views to detach their listeners. Any missing view ID or wrong widget
 * type makes the constructor throw, naming the field and the method.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTelePhoneCallSendViewHolder_ViewBinding implements Unbinder {
    private ChatTelePhoneCallSendViewHolder target;

    /**
     * These views are kept here so unbind can still reach them after it has nulled the holder's
     * matching fields.
     */
    private View ivResendClick;
    private View msgContentClick;
    private View avatarIvClick;

    @UiThread
    public ChatTelePhoneCallSendViewHolder_ViewBinding(final ChatTelePhoneCallSendViewHolder target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        View view;
        // One lookup serves as both the typed field, which castView checks against ImageView, and
        // the click source.
        view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
        target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
        ivResendClick = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the next main-thread pass, so a quick double tap on resend reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with no click routing; only its field is set.
        target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.msg_content, "field 'msgContent' and method 'onViewClicked'");
        target.msgContent = Utils.castView(view, R.id.msg_content, "field 'msgContent'", TextView.class);
        msgContentClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
        target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        avatarIvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are plain fields. animationView must be present for the holder's
        // status switch, which calls it directly.
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatTelePhoneCallSendViewHolder target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.ivResend = null;
        target.ivSending = null;
        target.msgContent = null;
        target.avatarIv = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;
        target.animationView = null;

        // Listeners are removed through the saved views. The anonymous listeners capture target,
        // so this stops the views from reaching the holder.
        ivResendClick.setOnClickListener(null);
        ivResendClick = null;
        msgContentClick.setOnClickListener(null);
        msgContentClick = null;
        avatarIvClick.setOnClickListener(null);
        avatarIvClick = null;
    }
}
