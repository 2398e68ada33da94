/*
 * Connects the send holder's view fields to an inflated row and routes taps on the card body and
 * the resend icon to onViewClicked. The constructor looks up every id in source and casts it to
 * the field's class. For the two clickable views, it also keeps the view in a field of its own and
 * attaches a DebouncingOnClickListener. unbind nulls all fields, removes those two listeners, and
 * can succeed only once.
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

public class ChatCommonCardSendViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private ChatCommonCardSendViewHolder target;

  /**
   * The clicked views are kept separately from the holder's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View boundChatContentView;

  private View boundIvResendView;

  public ChatCommonCardSendViewHolder_ViewBinding(final ChatCommonCardSendViewHolder target,
      View source) {
    this.target = target;

    // viewEmpty is declared as a plain View, so only its presence is checked.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.ivPrescription = Utils.findRequiredViewAsType(source, R.id.iv_prescription, "field 'ivPrescription'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvETag = Utils.findRequiredViewAsType(source, R.id.tv_e_tag, "field 'tvETag'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    View view;
    // The card body is looked up once and then cast to LinearLayout with castView. That same
    // instance is stored in the field, saved in boundChatContentView and given the listener.
    view = Utils.findRequiredView(source, R.id.chat_content, "field 'mChatContent' and method 'onViewClicked'");
    target.mChatContent = Utils.castView(view, R.id.chat_content, "field 'mChatContent'", LinearLayout.class);
    boundChatContentView = view;
    // The debouncing listener ignores clicks that arrive in quick succession. doClick forwards to
    // the holder's onViewClicked, which chooses its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgFl = Utils.findRequiredViewAsType(source, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
    // The resend icon follows the same pattern: one lookup, a cast to ImageView, a saved reference
    // for unbind, and a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    boundIvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSending is looked up like the other fields, so the layout must contain an ImageView with
    // this id.
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    // The Lottie view must be present, because setViewData calls its animation methods without a
    // null check.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatCommonCardSendViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's view references; setViewData returns early on the
    // tvTitle check once this has run.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.ivPrescription = null;
    target.tvTitle = null;
    target.tvETag = null;
    target.tvContent = null;
    target.tvDesc = null;
    target.mChatContent = null;
    target.msgFl = null;
    target.ivResend = null;
    target.ivSending = null;
    target.animationView = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;

    // The listeners are removed through the saved views, so the row's views stop calling into this
    // holder after unbind.
    boundChatContentView.setOnClickListener(null);
    boundChatContentView = null;
    boundIvResendView.setOnClickListener(null);
    boundIvResendView = null;
  }
}
