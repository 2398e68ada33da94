/*
 * Looks up each view of the report card row by id and assigns it to the matching field of the
 * holder, checking its type. A missing id throws at bind time instead of leaving a field null. No
 * click listeners are attached here, because the holder sets its own listeners on the card and the
 * avatar. unbind nulls the fields and may be called only once.
 */
package com.velnovel.youyibang.IMMudule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatReportReadViewHolder_ViewBinding implements Unbinder {
  private ChatReportReadViewHolder target;

  public ChatReportReadViewHolder_ViewBinding(ChatReportReadViewHolder target, View source) {
    this.target = target;

    // viewEmpty and viewDivider are kept as plain View, so no type check is made for them.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatReportReadViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent.
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.viewDivider = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvReport = null;
    target.tvTitle = null;
    target.llSubmitContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
  }
}
