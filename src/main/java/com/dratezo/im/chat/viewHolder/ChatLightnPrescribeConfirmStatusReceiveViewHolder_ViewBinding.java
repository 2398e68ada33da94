/*
 * Connects the holder's annotated fields to views in the inflated item layout and disconnects them
 * again. The constructor looks up each id in source and writes the result straight into the
 * holder's package-visible fields, which is why those fields are not private. unbind nulls the
 * same fields and forgets the holder. The holder's null checks on avatarIv and recycler then fail,
 * so a later setViewData skips the recycler setup and stops before filling anything.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves exactly one holder and can be unbound only once.
 */
public class ChatLightnPrescribeConfirmStatusReceiveViewHolder_ViewBinding implements Unbinder {
  private ChatLightnPrescribeConfirmStatusReceiveViewHolder target;

  public ChatLightnPrescribeConfirmStatusReceiveViewHolder_ViewBinding(
      ChatLightnPrescribeConfirmStatusReceiveViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the quoted field name appears in
    // that error; the typed lookups also fail when the view is not of the expected class.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.ivResend = Utils.findRequiredViewAsType(source, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_price_num, "field 'llPriceNum'", LinearLayout.class);
    // The holder's recycler setup depends on this field being non-null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_content, "field 'tvDiagnosisContent'", TextView.class);
    target.tvHintMsg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llChatContent = Utils.findRequiredViewAsType(source, R.id.ll_chat_content, "field 'llChatContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.rlDrugInfo = Utils.findRequiredViewAsType(source, R.id.rl_drug_info, "field 'rlDrugInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatLightnPrescribeConfirmStatusReceiveViewHolder target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before its fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    // Dropping every view reference lets the layout be reclaimed while the holder object itself
    // may still be alive.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.ivResend = null;
    target.ivSending = null;
    target.animationView = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.llPriceNum = null;
    target.recycler = null;
    target.tvDiagnosisContent = null;
    target.tvHintMsg = null;
    target.ivArrow = null;
    target.llChatContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
    // This is the last field cleared, and after it the holder keeps none of the bound views.
    target.rlDrugInfo = null;
  }
}
