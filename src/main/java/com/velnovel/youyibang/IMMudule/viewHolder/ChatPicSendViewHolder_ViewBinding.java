/*
 * Connects a ChatPicSendViewHolder to its row view. The constructor resolves every bound id into
 * the holder's fields and routes clicks on the image and on the resend icon to the holder's single
 * onViewClicked, which tells them apart by view id. unbind undoes this once by nulling the fields
 * and removing both listeners, and it throws if called again.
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

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatPicSendViewHolder_ViewBinding implements Unbinder {
    private ChatPicSendViewHolder target;

    /**
     * Both clickable views are kept here, so unbind can detach its listeners after the holder's
     * matching fields have been nulled.
     */
    private View picIvView;
    private View ivResendView;

    public ChatPicSendViewHolder_ViewBinding(final ChatPicSendViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted field description when an id is
        // missing. The AsType forms also reject a view of another class, so the layout must
        // provide all eleven ids with matching types.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        // The local view is reused for each clickable id: it is fetched as View, cast for the
        // field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.pic_iv, "field 'picIv' and method 'onViewClicked'");
        target.picIv = Utils.castView(view, R.id.pic_iv, "field 'picIv'", ImageView.class);
        picIvView = view;
        // Each listener passes the clicked view itself, which lets onViewClicked switch on its id.
        // Debouncing filters rapid repeat taps before that call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
        target.msgFl = Utils.findRequiredViewAsType(source, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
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
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ChatPicSendViewHolder target = this.target;
        // target is cleared before anything else, so a repeated unbind fails at once.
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

        // Listeners are removed through the saved references because the holder's fields are
        // already null by now.
        picIvView.setOnClickListener(null);
        picIvView = null;
        ivResendView.setOnClickListener(null);
        ivResendView = null;

    }
}
