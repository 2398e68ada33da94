/*
 * Fills ChatGuarderFillReceiveViewHolder's view fields by looking each id up in the item view, and
 * unbind sets them back to null. The holder is kept in target between the two calls. Every lookup
 * is required, so a layout that lacks an id, or holds it as another view type, throws when the
 * binding is made.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.im.R;

/** The bindings butterknife's processor makes from ChatGuarderFillReceiveViewHolder's @BindView and @OnClick. */
public class ChatGuarderFillReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ChatGuarderFillReceiveViewHolder target;

  /**
   * No click listeners are attached here; this holder binds views only.
   */
  public ChatGuarderFillReceiveViewHolder_ViewBinding(final ChatGuarderFillReceiveViewHolder target, View source) {
    this.target = target;
    // viewEmpty is the one field kept as a plain View, so it needs no cast.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    // The avatar is bound as a CircleImageView, so the layout must use that class for avatar_iv.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatGuarderFillReceiveViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added there needs the same
    // line here.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.tvPatientInfo = null;
    target.tvName = null;
    target.tvCardNo = null;
    target.tvChatStopExMsg = null;
    target.llSubmitContent = null;
  }
}
