/*
 * Connects a ChatPicSendViewHolder to its item layout's views and later disconnects them. The
 * constructor fills each holder field from source by resource id. The picture and the resend icon
 * each get a debounced click listener, and both forward to the holder's onViewClicked, which tells
 * them apart by view id. unbind clears the fields and both listeners and may be called only once.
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

public class ChatPicSendViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private ChatPicSendViewHolder target;

    /**
     * Both clickable views are kept here so that unbind can detach their listeners independently
     * of the holder's fields.
     */
    private View picIvView;
    private View ivResendView;

    public ChatPicSendViewHolder_ViewBinding(final ChatPicSendViewHolder target, View source) {
        this.target = target;

        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        View view;
        // The quoted text names both the field and the click method, so a missing view reports
        // both in its exception.
        view = Utils.findRequiredView(source, R.id.pic_iv, "field 'picIv' and method 'onViewClicked'");
        target.picIv = Utils.castView(view, R.id.pic_iv, "field 'picIv'", ImageView.class);
        picIvView = view;
        // Debounced so that repeated quick taps on the picture trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
        target.msgFl = Utils.findRequiredViewAsType(source, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
        // The resend icon shares onViewClicked with the picture, and the holder's id check sends
        // it to the resend dialog.
        view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
        target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
        ivResendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
        // The holder's constructor checks this field for null before setting the animation source,
        // and setViewData starts and stops the animation through it.
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ChatPicSendViewHolder target = this.target;
        // Prevents clearing a binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.picIv = null;
        target.progressTv = null;
        target.msgFl = null;
        target.ivResend = null;
        target.ivSending = null;
        target.tvChatStopMsg = null;
        target.llChatStopMsg = null;
        target.animationView = null;

        // Listeners are removed last because they go through the saved views rather than the
        // holder fields nulled above.
        picIvView.setOnClickListener(null);
        picIvView = null;
        ivResendView.setOnClickListener(null);
        ivResendView = null;
    }
}
