/*
 * Connects the receive holder's view fields to the row layout by ID and clears them again. The
 * constructor finds each required view in source and assigns it to the matching field of the
 * holder; the quoted field name goes into the error raised when a view is missing or has the wrong
 * type. unbind sets every one of those fields back to null and can succeed only once, because it
 * also drops its reference to the holder.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDrugApplicationReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
   */
  private ChatDrugApplicationReceiveViewHolder target;

  @UiThread
  public ChatDrugApplicationReceiveViewHolder_ViewBinding(
      ChatDrugApplicationReceiveViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the ID is not in the layout, so every listed view must exist in
    // the row layout.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    // findRequiredViewAsType also checks the view's class, so changing a widget type in the layout
    // needs a matching field type.
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.tvPatientImgNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_img_num, "field 'tvPatientImgNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPatentImg = Utils.findRequiredViewAsType(source, R.id.ll_patent_img, "field 'llPatentImg'", LinearLayout.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDrugApplicationReceiveViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the check above.
    this.target = null;

    // After this, the holder's null checks on avatarIv make setViewData return early instead of
    // touching views.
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
    target.tvTitle = null;
    target.tvDescTitle = null;
    target.tvPicTitle = null;
  }
}
