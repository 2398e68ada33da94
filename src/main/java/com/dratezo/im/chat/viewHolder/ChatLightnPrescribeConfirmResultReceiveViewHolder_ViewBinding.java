/*
 * Connects the holder's annotated view fields to the views in its item layout, then releases them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * matching field. unbind sets every one of those fields back to null so the holder no longer
 * refers to the views. The two calls are meant to run in that order, and unbind only once.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatLightnPrescribeConfirmResultReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private ChatLightnPrescribeConfirmResultReceiveViewHolder target;

  public ChatLightnPrescribeConfirmResultReceiveViewHolder_ViewBinding(
      ChatLightnPrescribeConfirmResultReceiveViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, naming the quoted field in
    // its message. The AsType variant also casts the view to the given class, so a layout whose
    // view has a different type fails here, at bind time.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
    target.tvTaboo = Utils.findRequiredViewAsType(source, R.id.tv_taboo, "field 'tvTaboo'", TextView.class);
    target.tvAllergic = Utils.findRequiredViewAsType(source, R.id.tv_allergic, "field 'tvAllergic'", TextView.class);
    target.llPatentInfo = Utils.findRequiredViewAsType(source, R.id.ll_patent_info, "field 'llPatentInfo'", LinearLayout.class);
    target.viewDivider1 = Utils.findRequiredView(source, R.id.view_divider1, "field 'viewDivider1'");
    target.tvReplyDrug = Utils.findRequiredViewAsType(source, R.id.tv_reply_drug, "field 'tvReplyDrug'", TextView.class);
    target.tvConfirmDrug = Utils.findRequiredViewAsType(source, R.id.tv_confirm_drug, "field 'tvConfirmDrug'", TextView.class);
    target.tvConfirmHint = Utils.findRequiredViewAsType(source, R.id.tv_confirm_hint, "field 'tvConfirmHint'", TextView.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatLightnPrescribeConfirmResultReceiveViewHolder target = this.target;
    // A second unbind throws instead of silently repeating, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the holder.
    this.target = null;

    // After these assignments the holder's avatarIv is null again, so a later setViewData call
    // returns early without touching any view.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.tvTitle = null;
    target.viewDivider = null;
    target.tvName = null;
    target.tvSexAge = null;
    target.tvCardNo = null;
    target.tvDiagnosis = null;
    target.tvTaboo = null;
    target.tvAllergic = null;
    target.llPatentInfo = null;
    target.viewDivider1 = null;
    target.tvReplyDrug = null;
    target.tvConfirmDrug = null;
    target.tvConfirmHint = null;
    target.llSubmitContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
    target.llOperate = null;
  }
}
