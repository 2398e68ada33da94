/*
 * Gives typed, non-null access to the views of the item_chat_list_new layout, a RelativeLayout
 * root carrying the same fields as the item_chat_list binding plus six more TextViews, such as
 * tv_video and tv_referral. The inflate overloads create the tree and hand it to bind. bind
 * resolves fifteen ids in declaration order, takes rlItemChatList from the root itself, and throws
 * at the first absent id. A constructed binding therefore always holds sixteen non-null view
 * fields besides the root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final CircleImageView ivHeadImg;

  /**
   * Alias of the root, not a separate child: it equals getRoot() and has no lookup that can fail.
   */
  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvChatLastContent;

  @NonNull
  public final TextView tvChatLastTime;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatSexAge;

  @NonNull
  public final TextView tvChatTag;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvMakeTagMark;

  @NonNull
  public final TextView tvMiniProgram;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvServicePackageMark;

  /**
   * Declared as plain View, though item_chat_list binds the same id as a TextView; any text call
   * on it needs a cast to the layout's actual class.
   */
  @NonNull
  public final View tvUnreadCount;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private; the parameter order must match the argument list in bind, where fifteen lookups plus
   * the root alias fill it.
   */
  private ItemChatListNewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
      @NonNull CircleImageView ivHeadImg, @NonNull RelativeLayout rlItemChatList,
      @NonNull TextView tvChatLastContent, @NonNull TextView tvChatLastTime,
      @NonNull TextView tvChatName, @NonNull TextView tvChatSexAge, @NonNull TextView tvChatTag,
      @NonNull TextView tvImageText, @NonNull TextView tvMakeTagMark,
      @NonNull TextView tvMiniProgram, @NonNull TextView tvReferral,
      @NonNull TextView tvServicePackageMark, @NonNull View tvUnreadCount,
      @NonNull TextView tvVideo, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHeadImg = ivHeadImg;
    this.rlItemChatList = rlItemChatList;
    this.tvChatLastContent = tvChatLastContent;
    this.tvChatLastTime = tvChatLastTime;
    this.tvChatName = tvChatName;
    this.tvChatSexAge = tvChatSexAge;
    this.tvChatTag = tvChatTag;
    this.tvImageText = tvImageText;
    this.tvMakeTagMark = tvMakeTagMark;
    this.tvMiniProgram = tvMiniProgram;
    this.tvReferral = tvReferral;
    this.tvServicePackageMark = tvServicePackageMark;
    this.tvUnreadCount = tvUnreadCount;
    this.tvVideo = tvVideo;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the layout_* attributes on the root while
    // returning the item itself. With attachToParent true, addView relies on a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // No id is searched for this field; casting the root both fills it and requires the root to
      // be a RelativeLayout. Otherwise ClassCastException is thrown here, after fl_head and
      // iv_headImg have passed.
      RelativeLayout rlItemChatList = (RelativeLayout) rootView;

      id = R.id.tv_chat_last_content;
      TextView tvChatLastContent = rootView.findViewById(id);
      if (tvChatLastContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_last_time;
      TextView tvChatLastTime = rootView.findViewById(id);
      if (tvChatLastTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_sex_age;
      TextView tvChatSexAge = rootView.findViewById(id);
      if (tvChatSexAge == null) {
        break missingId;
      }

      id = R.id.tv_chat_tag;
      TextView tvChatTag = rootView.findViewById(id);
      if (tvChatTag == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = rootView.findViewById(id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.tv_make_tag_mark;
      TextView tvMakeTagMark = rootView.findViewById(id);
      if (tvMakeTagMark == null) {
        break missingId;
      }

      id = R.id.tv_mini_program;
      TextView tvMiniProgram = rootView.findViewById(id);
      if (tvMiniProgram == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      TextView tvReferral = rootView.findViewById(id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_service_package_mark;
      TextView tvServicePackageMark = rootView.findViewById(id);
      if (tvServicePackageMark == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      // Looked up as View, so any widget class under this id passes, whereas each TextView lookup
      // throws ClassCastException if its id points at a non-TextView.
      View tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemChatListNewBinding((RelativeLayout) rootView, flHead, ivHeadImg, rlItemChatList,
          tvChatLastContent, tvChatLastTime, tvChatName, tvChatSexAge, tvChatTag, tvImageText,
          tvMakeTagMark, tvMiniProgram, tvReferral, tvServicePackageMark, tvUnreadCount, tvVideo,
          viewBottomLine);
    }
    // Example: with only tv_video missing, the thirteen lookups before it succeed, id keeps
    // R.id.tv_video, and view_bottom_line is never checked. The message names id/tv_video via the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
