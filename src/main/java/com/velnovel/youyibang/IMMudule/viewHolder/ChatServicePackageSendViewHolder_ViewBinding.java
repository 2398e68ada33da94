/*
 * Connects each view field of ChatServicePackageSendViewHolder to the item layout and routes
 * clicks on both the avatar and the resend icon to the holder's onViewClicked. The constructor
 * looks up each id in source and assigns the field, throwing if a required view is missing or has
 * the wrong type. unbind nulls all fields, detaches both click listeners and clears the target. It
 * can succeed only once per binder.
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

public class ChatServicePackageSendViewHolder_ViewBinding implements Unbinder {
  private ChatServicePackageSendViewHolder target;

  /**
   * Kept so unbind can detach the avatar's listener after the holder's avatarIv field has been
   * nulled.
   */
  private View avatarIvView;

  /**
   * Kept for the same reason as avatarIvView, for the resend icon.
   */
  private View ivResendView;

  public ChatServicePackageSendViewHolder_ViewBinding(final ChatServicePackageSendViewHolder target,
      View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    View view;
    // The lookup returns a plain View so one reference serves both the typed field cast and the
    // listener. The description names the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvView = view;
    // The debounced listener drops a repeat tap that arrives before the previous click finishes,
    // then hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resend icon is wired the same way as the avatar and shares the same holder method.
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
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    // Looked up with the io.rong.imkit library id, matching the @BindView on the holder.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.chatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatServicePackageSendViewHolder target = this.target;
    // A second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.ivResend = null;
    target.ivSending = null;
    target.animationView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDesc = null;
    target.tvDate = null;
    target.chatContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;

    // Both listeners are removed so neither view keeps a reference to this binder or to the
    // holder.
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    ivResendView.setOnClickListener(null);
    ivResendView = null;
  }
}
