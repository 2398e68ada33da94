/*
 * Connects ChatVoiceSendViewHolder's fields to views in its item layout and wires its click
 * handling under ButterKnife's Unbinder contract. The constructor looks up each field's view by id
 * in source, and each required lookup throws if the view is missing or has the wrong type. The
 * voice bar, the avatar and the resend icon each get a DebouncingOnClickListener that forwards to
 * onViewClicked. Those three views are kept so unbind can detach their listeners. unbind may run
 * only once; it nulls the target's fields and removes the listeners.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatVoiceSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already released.
     */
    private ChatVoiceSendViewHolder target;

    /**
     * These three references are kept only so unbind can remove the click listeners from these
     * views.
     */
    private View avatarIvClick;
    private View voiceFlClick;
    private View ivResendClick;

    public ChatVoiceSendViewHolder_ViewBinding(final ChatVoiceSendViewHolder target, View source) {
        this.target = target;

        // viewEmpty is taken as a plain View, so no type cast is checked for it.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        View view;
        // The error text names both the field and the click method, so a missing view is reported
        // for either use.
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
        target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        avatarIvClick = view;
        // The debouncing listener drops repeated clicks that arrive before the main thread
        // re-enables it after the previous click. A double tap therefore does not start playback
        // or open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voiceLengthTv = Utils.findRequiredViewAsType(source, R.id.voice_length_tv, "field 'voiceLengthTv'", TextView.class);
        target.voiceIv = Utils.findRequiredViewAsType(source, R.id.voice_iv, "field 'voiceIv'", ImageView.class);
        target.voiceAnimationView = Utils.findRequiredViewAsType(source, R.id.voice_animation_view, "field 'voiceAnimationView'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.voice_fl, "field 'voiceFl' and method 'onViewClicked'");
        target.voiceFl = Utils.castView(view, R.id.voice_fl, "field 'voiceFl'", FrameLayout.class);
        voiceFlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
        target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
        ivResendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);

        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatVoiceSendViewHolder target = this.target;
        // A second call throws instead of silently succeeding, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.voiceLengthTv = null;
        target.voiceIv = null;
        target.voiceAnimationView = null;
        target.voiceFl = null;
        target.ivResend = null;
        target.ivSending = null;
        target.animationView = null;
        target.tvChatStopMsg = null;
        target.tvChatStopExMsg = null;
        target.llChatStopMsg = null;

        // Removing the listeners before dropping the references stops these views from calling
        // back into a released holder.
        avatarIvClick.setOnClickListener(null);
        avatarIvClick = null;
        voiceFlClick.setOnClickListener(null);
        voiceFlClick = null;
        ivResendClick.setOnClickListener(null);
        ivResendClick = null;
    }
}
