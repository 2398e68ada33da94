/*
 * ButterKnife binding for the sent real-name card holder. The constructor looks up each view by id
 * in the source view and assigns it to the matching holder field, then attaches a debounced click
 * listener on the resend icon that forwards to onViewClicked. unbind nulls every field and
 * detaches that listener, and it may run only once.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRealNameAuthSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as cleared.
     */
    private ChatRealNameAuthSendViewHolder target;
    /**
     * Keeps the resend icon so that unbind can remove its click listener after the holder field
     * has been cleared.
     */
    private View view115d;

    public ChatRealNameAuthSendViewHolder_ViewBinding(final ChatRealNameAuthSendViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception carrying the quoted field description if the id is
        // missing from the layout or the view has the wrong type.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.mChatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'mChatContent'", LinearLayout.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
        View view;
        // Looked up once as a plain View because the same view is both the ivResend field and the
        // click source.
        view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
        target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
        view115d = view;
        // The debouncing listener drops rapid repeat taps, so the confirmation dialog is not
        // opened several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ChatRealNameAuthSendViewHolder target = this.target;
        // A second unbind fails here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.ivSending = null;
        target.tvTitle = null;
        target.tvHint = null;
        target.mChatContent = null;
        target.avatarIv = null;
        target.tvChatStopMsg = null;
        target.tvChatStopExMsg = null;
        target.llChatStopMsg = null;
        target.ivResend = null;
        target.animationView = null;

        // Removing the listener drops the view's reference to the holder, whose fields were nulled
        // above.
        view115d.setOnClickListener(null);
        view115d = null;
    }
}
