/*
 * Fills the view fields of a ChatApplyPrescribingViewHolder from its item layout and clears them
 * again. The constructor looks up each of the thirteen ids in the source view. Where the field has
 * a concrete class, it checks the view's type, then stores the result in the holder. unbind nulls
 * the same thirteen fields and may be called only once. No click listeners are attached here.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatApplyPrescribingViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is rejected.
   */
  private ChatApplyPrescribingViewHolder target;

  @UiThread
  public ChatApplyPrescribingViewHolder_ViewBinding(ChatApplyPrescribingViewHolder target,
      View source) {
    this.target = target;

    // viewEmpty and viewDivider are kept as plain View, so no type check is made for them.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    // findRequiredViewAsType fails when the id is missing or the view has a different class, so a
    // layout change that breaks either rule fails at bind time.
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.tvPatientImgNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_img_num, "field 'tvPatientImgNum'", TextView.class);
    // This id comes from the common library's R class, so the item layout must include a view
    // carrying that library id.
    target.recycler = Utils.findRequiredViewAsType(source, com.dratezo.common.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPatentImg = Utils.findRequiredViewAsType(source, R.id.ll_patent_img, "field 'llPatentImg'", LinearLayout.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatApplyPrescribingViewHolder target = this.target;
    // A repeated call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the views once unbound.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.viewDivider = null;
    target.msgContent = null;
    target.tvPatientImgNum = null;
    target.recycler = null;
    target.llPatentImg = null;
    target.llSubmitContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
  }
}
