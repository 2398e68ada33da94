/*
 * Connects a ChatServicePackageSendViewHolder to its item layout through Butter Knife. The
 * constructor finds each view by id in source and assigns it to the holder's fields, and it routes
 * clicks on the avatar and resend views to the holder's onViewClicked. unbind reverses this: it
 * nulls those fields and detaches both listeners. Create the binding once per bound view and call
 * unbind at most once.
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

public class ChatServicePackageSendViewHolder_ViewBinding implements Unbinder {
  private ChatServicePackageSendViewHolder target;

  /**
   * Kept apart from target.avatarIv so that unbind can still reach the view and remove its
   * listener after the holder's fields are nulled.
   */
  private View avatarIvView;

  private View ivResendView;

  public ChatServicePackageSendViewHolder_ViewBinding(
      final ChatServicePackageSendViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException that names the quoted field when the id
    // is missing from source. A layout that lacks one of these ids therefore fails here, not later
    // with a null field.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    // A quick double tap on the avatar therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'mChatContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatServicePackageSendViewHolder target = this.target;
    // target acts as the bound flag. Because the first call nulls it, a second unbind throws
    // instead of touching the holder again.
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
    target.mChatContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;

    // Listeners are removed through the saved views because the holder's own fields were nulled
    // above. This keeps a late click from calling onViewClicked on an unbound holder.
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    ivResendView.setOnClickListener(null);
    ivResendView = null;
  }
}
