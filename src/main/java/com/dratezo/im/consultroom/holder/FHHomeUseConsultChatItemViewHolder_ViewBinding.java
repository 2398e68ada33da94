/*
 * Wires the holder's view fields to the views of its inflated row and clears them again. The
 * constructor looks up each id in the source view and stores the result in the matching field.
 * unbind sets every field back to null and may run only once.
 */
package com.dratezo.im.consultroom.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FHHomeUseConsultChatItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private FHHomeUseConsultChatItemViewHolder target;

  public FHHomeUseConsultChatItemViewHolder_ViewBinding(FHHomeUseConsultChatItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws an
    // IllegalStateException naming the field given in the quoted text.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'ivHeadImg'", CircleImageView.class);
    // These two fields are declared as plain View, so their lookups skip the type cast.
    target.tvUnreadCount = Utils.findRequiredView(source, R.id.tv_unread_count, "field 'tvUnreadCount'");
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatSexAge = Utils.findRequiredViewAsType(source, R.id.tv_chat_sex_age, "field 'tvChatSexAge'", TextView.class);
    target.tvChatLastTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_time, "field 'tvChatLastTime'", TextView.class);
    target.tvChatTag = Utils.findRequiredViewAsType(source, R.id.tv_chat_tag, "field 'tvChatTag'", TextView.class);
    target.tvChatLastContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_content, "field 'tvChatLastContent'", TextView.class);
    target.rlItemChatList = Utils.findRequiredViewAsType(source, R.id.rl_item_chat_list, "field 'rlItemChatList'", RelativeLayout.class);
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
    target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tv_image_text, "field 'tvImageText'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvServicePackageMark = Utils.findRequiredViewAsType(source, R.id.tv_service_package_mark, "field 'tvServicePackageMark'", TextView.class);
    target.tvMakeTagMark = Utils.findRequiredViewAsType(source, R.id.tv_make_tag_mark, "field 'tvMakeTagMark'", TextView.class);
    target.tv_mini_program = Utils.findRequiredViewAsType(source, R.id.tv_mini_program, "field 'tv_mini_program'", TextView.class);
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvFollowUp = Utils.findRequiredViewAsType(source, R.id.tv_follow_up, "field 'tvFollowUp'", TextView.class);
  }

  @Override
  public void unbind() {
    FHHomeUseConsultChatItemViewHolder target = this.target;
    // A second unbind finds no target and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the holder.
    this.target = null;

    target.ivHeadImg = null;
    target.tvUnreadCount = null;
    target.flHead = null;
    target.tvChatName = null;
    target.tvChatSexAge = null;
    target.tvChatLastTime = null;
    target.tvChatTag = null;
    target.tvChatLastContent = null;
    target.rlItemChatList = null;
    target.view_bottom_line = null;
    target.tvImageText = null;
    target.tvVideo = null;
    target.tvServicePackageMark = null;
    target.tvMakeTagMark = null;
    target.tv_mini_program = null;
    target.tvReferral = null;
    target.tvOrder = null;
    target.tvFollowUp = null;
  }
}
