/*
 * Connects a ChatConsultingSummarySendViewHolder to the views in its item layout and later
 * detaches them. The constructor finds each view by resource id inside source and stores it in the
 * holder's matching field. It also sends clicks on the chat bubble and on the resend icon to the
 * holder's single onViewClicked handler. unbind undoes this once per binding object: it nulls
 * every field the constructor set and removes both click listeners.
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

/**
 * Keeps the target and the two clickable views so that unbind can reach them after construction; a
 * null target marks a binding that is already cleared.
 */
public class ChatConsultingSummarySendViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses it to detect a second call.
   */
  private ChatConsultingSummarySendViewHolder target;

  /**
   * Kept only so unbind can remove the click listener installed on the chat bubble.
   */
  private View viewChatContent;

  /**
   * Kept only so unbind can remove the click listener installed on the resend icon.
   */
  private View viewResend;

  /**
   * Every lookup uses ButterKnife's required-view helpers, which throw IllegalStateException with
   * the quoted description when an id is absent from source. The layout must therefore contain
   * every id listed here. The AsType form also checks that the found view is of the given class.
   */
  public ChatConsultingSummarySendViewHolder_ViewBinding(
      final ChatConsultingSummarySendViewHolder target, View source) {
    this.target = target;

    // viewEmpty and viewDivider are stored as plain View, so no type check is made for them.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvHistoryAllergicTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_allergic_title, "field 'tvHistoryAllergicTitle'", TextView.class);
    target.tvHistoryAllergic = Utils.findRequiredViewAsType(source, R.id.tv_history_allergic, "field 'tvHistoryAllergic'", TextView.class);
    target.tvFamilyHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_history_title, "field 'tvFamilyHistoryTitle'", TextView.class);
    target.tvFamilyHistory = Utils.findRequiredViewAsType(source, R.id.tv_family_history, "field 'tvFamilyHistory'", TextView.class);
    target.tvHasOtherIllnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_hasOther_illness_title, "field 'tvHasOtherIllnessTitle'", TextView.class);
    target.tvHasOtherIllness = Utils.findRequiredViewAsType(source, R.id.tv_hasOther_illness, "field 'tvHasOtherIllness'", TextView.class);
    target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tv_illness, "field 'tvIllness'", TextView.class);
    target.tvIllness_title = Utils.findRequiredViewAsType(source, R.id.tv_illness_title, "field 'tvIllness_title'", TextView.class);
    target.tvIllness1_title = Utils.findRequiredViewAsType(source, R.id.tv_illness1_title, "field 'tvIllness1_title'", TextView.class);
    target.tvIllness1 = Utils.findRequiredViewAsType(source, R.id.tv_illness1, "field 'tvIllness1'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    // The description names both the field and the click method, so an error for this lookup
    // points to both uses of the id.
    View view = Utils.findRequiredView(source, R.id.chat_content, "field 'mChatContent' and method 'onViewClicked'");
    // castView applies the type check separately, after the raw view has been kept for the
    // listener.
    target.mChatContent = Utils.castView(view, R.id.chat_content, "field 'mChatContent'", LinearLayout.class);
    // Kept so unbind can take the listener off this exact view.
    viewChatContent = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-arms, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves the bubble and the resend icon and receives the clicked view,
        // which is how it tells the two apart.
        target.onViewClicked(p0);
      }
    });
    target.msgFl = Utils.findRequiredViewAsType(source, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
    // The local view variable is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    viewResend = view;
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
    target.ivDoctorSign = Utils.findRequiredViewAsType(source, R.id.iv_doctor_sign, "field 'ivDoctorSign'", ImageView.class);
    target.llDoctorSgin = Utils.findRequiredViewAsType(source, R.id.ll_doctor_sgin, "field 'llDoctorSgin'", LinearLayout.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.llPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_patient_info, "field 'llPatientInfo'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
  }

  /**
   * Can run once only; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    ChatConsultingSummarySendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Drops the holder's references to every view that was bound.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.viewDivider = null;
    target.tvHistoryAllergicTitle = null;
    target.tvHistoryAllergic = null;
    target.tvFamilyHistoryTitle = null;
    target.tvFamilyHistory = null;
    target.tvHasOtherIllnessTitle = null;
    target.tvHasOtherIllness = null;
    target.tvIllness = null;
    target.tvIllness_title = null;
    target.tvIllness1_title = null;
    target.tvIllness1 = null;
    target.tvSuggest = null;
    target.mChatContent = null;
    target.msgFl = null;
    target.ivResend = null;
    target.ivSending = null;
    target.animationView = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
    target.ivDoctorSign = null;
    target.llDoctorSgin = null;
    target.tvPatientInfo = null;
    target.llPatientInfo = null;
    target.llResult = null;
    target.tvSignTitle = null;

    // The anonymous listeners hold the target, so they are removed to keep the views from reaching
    // the holder after unbind.
    viewChatContent.setOnClickListener(null);
    viewChatContent = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
