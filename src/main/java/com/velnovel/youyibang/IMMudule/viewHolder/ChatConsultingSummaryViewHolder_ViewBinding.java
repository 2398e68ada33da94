/*
 * Binds the views of a ChatConsultingSummaryViewHolder's item layout to the holder's fields, and
 * sends clicks on the chat content and avatar views to the holder's onViewClicked. The constructor
 * looks up each view by id in the source view, and unbind later reverses that work. The chat
 * content and avatar views are also stored in this binding. That lets unbind detach their click
 * listeners after the holder's own fields have been nulled. A binding can be unbound only once,
 * because a second unbind call throws.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatConsultingSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already cleared.
   */
  private ChatConsultingSummaryViewHolder target;

  /**
   * Kept here rather than read back from the holder, because unbind nulls target.chatContent
   * before it removes the listener.
   */
  private View chatContentView;

  private View avatarIvView;

  public ChatConsultingSummaryViewHolder_ViewBinding(final ChatConsultingSummaryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that error message.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tv_illness, "field 'tvIllness'", TextView.class);
    target.tvIllness1 = Utils.findRequiredViewAsType(source, R.id.tv_illness1, "field 'tvIllness1'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
    target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    chatContentView = view;
    // The debouncing listener collapses a quick burst of taps, so onViewClicked runs once instead
    // of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Avatar taps reach the same onViewClicked as chat content taps, so the holder must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.ivDoctorSign = Utils.findRequiredViewAsType(source, R.id.iv_doctor_sign, "field 'ivDoctorSign'", ImageView.class);
    target.llDoctorSgin = Utils.findRequiredViewAsType(source, R.id.ll_doctor_sgin, "field 'llDoctorSgin'", LinearLayout.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.llPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_patient_info, "field 'llPatientInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatConsultingSummaryViewHolder target = this.target;
    // A second unbind, or an unbind after a failed clear, throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.ivSending = null;
    target.viewDivider = null;
    target.tvIllness = null;
    target.tvIllness1 = null;
    target.tvSuggest = null;
    target.chatContent = null;
    target.avatarIv = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
    target.ivDoctorSign = null;
    target.llDoctorSgin = null;
    target.tvPatientInfo = null;
    target.llPatientInfo = null;

    // Uses the saved references, since the holder's fields are already null by this point.
    chatContentView.setOnClickListener(null);
    chatContentView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
  }
}
