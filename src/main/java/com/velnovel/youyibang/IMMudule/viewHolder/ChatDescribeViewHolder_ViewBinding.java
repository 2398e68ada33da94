/*
 * Fills each annotated view field of a ChatDescribeViewHolder by looking up its id in the source
 * view, and clears all of those fields in unbind. No click listeners are attached here, so unbind
 * only nulls fields. Calling unbind a second time throws.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatDescribeViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the next unbind call checks for that null.
   */
  private ChatDescribeViewHolder target;

  public ChatDescribeViewHolder_ViewBinding(ChatDescribeViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, and the quoted text names the field in that error.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvPatientEx = Utils.findRequiredViewAsType(source, R.id.tv_patient_ex, "field 'tvPatientEx'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.tvPatientImgNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_img_num, "field 'tvPatientImgNum'", TextView.class);
    // This id comes from the com.dratezo.common R class rather than the app's own, so the layout
    // must use that library's recycler id.
    target.recycler = Utils.findRequiredViewAsType(source, com.dratezo.common.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPatentImg = Utils.findRequiredViewAsType(source, R.id.ll_patent_img, "field 'llPatentImg'", LinearLayout.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatDescribeViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.tvPatientInfo = null;
    target.tvPatientEx = null;
    target.viewDivider = null;
    target.msgContent = null;
    target.tvPatientImgNum = null;
    target.recycler = null;
    target.llPatentImg = null;
    target.llSubmitContent = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;
  }
}
