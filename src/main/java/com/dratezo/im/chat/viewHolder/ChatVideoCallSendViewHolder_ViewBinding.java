/*
 * Wires the sent video-call holder's fields to the views in its item layout and routes clicks on
 * the resend icon, message text and avatar to its onViewClicked. The constructor fills each field,
 * failing if a required view is missing or of the wrong type, and keeps the three clickable views
 * so that unbind can detach their listeners. unbind nulls every field and listener and may run
 * only once.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatVideoCallSendViewHolder_ViewBinding implements Unbinder {
  private ChatVideoCallSendViewHolder target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view7f0901fd;

  private View view7f0901ef;

  private View view7f0903f6;

  @UiThread
  public ChatVideoCallSendViewHolder_ViewBinding(final ChatVideoCallSendViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    // Each clickable view is fetched once, cast into its field and given a debouncing listener
    // that forwards the click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg_content, "field 'msgContent' and method 'onViewClicked'");
    target.msgContent = Utils.castView(view, R.id.msg_content, "field 'msgContent'", TextView.class);
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ChatVideoCallSendViewHolder target = this.target;
    // A second unbind throws here rather than failing later on the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any further unbind call hit the check above.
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

    // The listeners are removed so that the views no longer reach the holder through them.
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
  }
}
