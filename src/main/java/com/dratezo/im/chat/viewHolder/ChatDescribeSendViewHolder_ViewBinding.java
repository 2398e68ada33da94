/*
 * Connects a ChatDescribeSendViewHolder to the views of its row layout and releases them later.
 * The constructor looks up sixteen views by id and assigns them to the holder's @BindView fields.
 * unbind nulls the same sixteen fields. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDescribeSendViewHolder_ViewBinding implements Unbinder {
  private ChatDescribeSendViewHolder target;

  /**
   * A missing id or a wrong view class makes ButterKnife's Utils throw here, with the field named
   * in the message. The layout must therefore contain all sixteen views, including the animation
   * and resend views.
   */
  public ChatDescribeSendViewHolder_ViewBinding(ChatDescribeSendViewHolder target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvPatientEx = Utils.findRequiredViewAsType(source, R.id.tv_patient_ex, "field 'tvPatientEx'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.tvPatientImgNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_img_num, "field 'tvPatientImgNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPatentImg = Utils.findRequiredViewAsType(source, R.id.ll_patent_img, "field 'llPatentImg'", LinearLayout.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
    target.msgFl = Utils.findRequiredViewAsType(source, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
    target.ivResend = Utils.findRequiredViewAsType(source, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    // Must be a LottieAnimationView, because the holder calls its frame and playback methods when
    // applying the send status.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so the binding drops its reference to the holder even
    // while nulling the views.
    ChatDescribeSendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.tvPatientInfo = null;
    target.tvPatientEx = null;
    target.viewDivider = null;
    target.msgContent = null;
    target.tvPatientImgNum = null;
    target.recycler = null;
    target.llPatentImg = null;
    target.tvDescTitle = null;
    target.tvPicTitle = null;
    target.msgFl = null;
    target.ivResend = null;
    target.ivSending = null;
    target.animationView = null;
  }
}
