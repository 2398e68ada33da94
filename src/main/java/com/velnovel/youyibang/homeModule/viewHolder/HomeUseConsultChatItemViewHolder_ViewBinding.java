/*
 * Connects each view field of HomeUseConsultChatItemViewHolder to the view with the matching id
 * inside a given item view, and later clears those links. The constructor keeps the holder and
 * assigns every field. unbind runs once and sets both the holder reference and all fields back to
 * null.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeUseConsultChatItemViewHolder_ViewBinding implements Unbinder {
  private HomeUseConsultChatItemViewHolder target;

  /**
   * Every lookup is required: Butter Knife's Utils throws IllegalStateException when an id is
   * missing from the source, using the quoted field name in the message. Fields declared as plain
   * View use findRequiredView with no type cast.
   */
  public HomeUseConsultChatItemViewHolder_ViewBinding(HomeUseConsultChatItemViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'ivHeadImg'", CircleImageView.class);
    // tvUnreadCount is looked up without a type because the holder declares it as a plain View.
    target.tvUnreadCount = Utils.findRequiredView(source, R.id.tv_unread_count, "field 'tvUnreadCount'");
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatSexAge = Utils.findRequiredViewAsType(source, R.id.tv_chat_sex_age, "field 'tvChatSexAge'", TextView.class);
    target.tvChatLastTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_time, "field 'tvChatLastTime'", TextView.class);
    target.tvChatTag = Utils.findRequiredViewAsType(source, R.id.tv_chat_tag, "field 'tvChatTag'", TextView.class);
    target.tvChatLastContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_content, "field 'tvChatLastContent'", TextView.class);
    target.rlItemChatList = Utils.findRequiredViewAsType(source, R.id.rl_item_chat_list, "field 'rlItemChatList'", RelativeLayout.class);
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
    target.tv_mini_program = Utils.findRequiredViewAsType(source, R.id.tv_mini_program, "field 'tv_mini_program'", TextView.class);
    target.tvImageText = Utils.findRequiredViewAsType(source, R.id.tv_image_text, "field 'tvImageText'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvServicePackageMark = Utils.findRequiredViewAsType(source, R.id.tv_service_package_mark, "field 'tvServicePackageMark'", TextView.class);
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    target.tvMakeTagMark = Utils.findRequiredViewAsType(source, R.id.tv_make_tag_mark, "field 'tvMakeTagMark'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeUseConsultChatItemViewHolder target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the check above rather than
    // clearing fields twice.
    this.target = null;

    // Setting each field to null leaves the holder with no references to the item's views after
    // unbinding.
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
    target.tv_mini_program = null;
    target.tvImageText = null;
    target.tvVideo = null;
    target.tvServicePackageMark = null;
    target.tvReferral = null;
    target.tvMakeTagMark = null;
  }
}
