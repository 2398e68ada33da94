/*
 * Connects each view field of ChatRealNameAuthSendViewHolder to the item layout and routes clicks
 * on the resend icon to the holder's onViewClicked. The constructor looks up every id in source
 * and assigns the matching field. It throws if a required view is absent or has the wrong type.
 * unbind undoes this by nulling every field and detaching the click listener. The binder keeps the
 * target and the resend view for that purpose, and it can be unbound only once.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatRealNameAuthSendViewHolder_ViewBinding implements Unbinder {
  private ChatRealNameAuthSendViewHolder target;

  /**
   * Kept separately so unbind can still detach the listener after the holder's ivResend field has
   * been nulled.
   */
  private View ivResendView;

  public ChatRealNameAuthSendViewHolder_ViewBinding(final ChatRealNameAuthSendViewHolder target,
      View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    // Looked up with the io.rong.imkit library id, matching the @BindView on the holder.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.chatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    View view;
    // The view is fetched as a plain View first, so the same reference serves both the typed field
    // cast and the click listener. The description names both the field and the method so that a
    // lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    ivResendView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
    // finished, then passes the tapped view on, so the holder's switch on view id matches
    // iv_resend.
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
    // A second unbind call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call fails at the check above.
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.ivSending = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.chatContent = null;
    target.avatarIv = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
    target.ivResend = null;
    target.animationView = null;

    // Removing the listener stops the resend view from holding a reference to this binder and,
    // through it, to the holder.
    ivResendView.setOnClickListener(null);
    ivResendView = null;
  }
}
