/*
 * Wires a ChatDescribeReceiveViewHolder to the views inside one row layout. The constructor looks
 * up each view by its resource id and stores it in the matching field of the holder. unbind clears
 * those fields again. Construction must come first, and unbind can run only once per binding: a
 * second call finds target already null and throws.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDescribeReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards. That null is how a repeated
   * unbind is detected.
   */
  private ChatDescribeReceiveViewHolder target;

  /**
   * Takes the holder to fill and the row's root view to search. ButterKnife's
   * Utils.findRequiredView throws an IllegalStateException that names the quoted field when an id
   * is absent from source. The AsType variant also fails when the view is not the given class. A
   * layout lacking any of these ids therefore fails here, not at first use.
   */
  public ChatDescribeReceiveViewHolder_ViewBinding(ChatDescribeReceiveViewHolder target,
      View source) {
    this.target = target;

    // viewEmpty and viewDivider are bound as plain View with no type check. Every other field is
    // cast to its declared widget type.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvPatientEx = Utils.findRequiredViewAsType(source, R.id.tv_patient_ex, "field 'tvPatientEx'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.tvPatientImgNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_img_num, "field 'tvPatientImgNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPatentImg = Utils.findRequiredViewAsType(source, R.id.ll_patent_img, "field 'llPatentImg'", LinearLayout.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
    // The fever clinic block maps one container, one title, five numbered source text views and a
    // no-image title. Each of these ids must exist in the layout for the constructor to finish.
    target.feverClinicDescLL = Utils.findRequiredViewAsType(source, R.id.ll_fever_clinic_desc, "field 'feverClinicDescLL'", LinearLayout.class);
    target.feverClinicTitleTextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_title, "field 'feverClinicTitleTextView'", TextView.class);
    target.feverClinicSource1TextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_source1, "field 'feverClinicSource1TextView'", TextView.class);
    target.feverClinicSource2TextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_source2, "field 'feverClinicSource2TextView'", TextView.class);
    target.feverClinicSource3TextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_source3, "field 'feverClinicSource3TextView'", TextView.class);
    target.feverClinicSource4TextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_source4, "field 'feverClinicSource4TextView'", TextView.class);
    target.feverClinicSource5TextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_source5, "field 'feverClinicSource5TextView'", TextView.class);
    target.noImageTitleTextView = Utils.findRequiredViewAsType(source, R.id.fever_clinic_no_image, "field 'noImageTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before touching any view. A second unbind
    // then sees null and throws instead of running again.
    ChatDescribeReceiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field bound in the constructor, so the holder no longer keeps the row's
    // views reachable. Any later read of these fields in the holder sees null.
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
    target.tvDescTitle = null;
    target.tvPicTitle = null;
    target.feverClinicDescLL = null;
    target.feverClinicTitleTextView = null;
    target.feverClinicSource1TextView = null;
    target.feverClinicSource2TextView = null;
    target.feverClinicSource3TextView = null;
    target.feverClinicSource4TextView = null;
    target.feverClinicSource5TextView = null;
    target.noImageTitleTextView = null;
  }
}
