/*
 * Binds twenty view fields of ChatLightnPrescribeSummarySendViewHolder by looking each id up in
 * one item view, and unbind sets the same twenty to null. Each lookup throws if its id is missing
 * or has the wrong type, which stops the constructor with only the earlier fields set. No click
 * listeners are attached, so unbind has only fields to clear.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.im.R;

/** The bindings butterknife's processor makes from ChatLightnPrescribeSummarySendViewHolder's @BindView and @OnClick. */
public class ChatLightnPrescribeSummarySendViewHolder_ViewBinding implements Unbinder {
  /**
   * target stays set from construction until unbind, and null there means the bindings are already
   * cleared.
   */
  private ChatLightnPrescribeSummarySendViewHolder target;

  /**
   * source is searched for each id in turn, in the order of the lines below.
   */
  public ChatLightnPrescribeSummarySendViewHolder_ViewBinding(final ChatLightnPrescribeSummarySendViewHolder target, View source) {
    this.target = target;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.ivResend = Utils.findRequiredViewAsType(source, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    // viewEmpty is the only field bound as a plain View, with no cast.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.rlDrugInfo = Utils.findRequiredViewAsType(source, R.id.rl_drug_info, "field 'rlDrugInfo'", RelativeLayout.class);
    // Only the list view is found here; its adapter and layout manager are left to the holder.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llChatContent = Utils.findRequiredViewAsType(source, R.id.ll_chat_content, "field 'llChatContent'", LinearLayout.class);
    target.tvDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_content, "field 'tvDiagnosisContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_price_num, "field 'llPriceNum'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    // The avatar must be a CircleImageView in the layout, or the cast check throws.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    // Binding only finds the Lottie view; starting or stopping its animation is up to the holder.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ChatLightnPrescribeSummarySendViewHolder target = this.target;
    // target doubles as the bound flag, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty fields bound above is cleared, and a field added there needs the same
    // line here.
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvChatStopExMsg = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;
    target.ivResend = null;
    target.ivSending = null;
    target.viewEmpty = null;
    target.rlDrugInfo = null;
    target.recycler = null;
    target.llContainer = null;
    target.llChatContent = null;
    target.tvDiagnosisContent = null;
    target.tvNum = null;
    target.llPriceNum = null;
    target.tvPrice = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.animationView = null;
  }
}
