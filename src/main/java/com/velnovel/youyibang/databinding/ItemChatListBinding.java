/*
 * Gives typed, non-null access to the views of the item_chat_list layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass it to bind. bind finds eight views
 * by id in a fixed order and takes rlItemChatList straight from the root, throwing with the
 * resource name of the first id it cannot find. Every field is final and set once, so a binding
 * always describes the single tree it was created from.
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

public final class ItemChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final CircleImageView ivHeadImg;

  /**
   * Refers to the root itself, the same object getRoot returns, so it needs no id of its own.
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

  /**
   * Typed as TextView here, unlike the plain View used for the same id in the item_chat_list_new
   * binding.
   */
  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View viewBottomLine;

  private ItemChatListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
      @NonNull CircleImageView ivHeadImg, @NonNull RelativeLayout rlItemChatList,
      @NonNull TextView tvChatLastContent, @NonNull TextView tvChatLastTime,
      @NonNull TextView tvChatName, @NonNull TextView tvChatSexAge, @NonNull TextView tvChatTag,
      @NonNull TextView tvUnreadCount, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHeadImg = ivHeadImg;
    this.rlItemChatList = rlItemChatList;
    this.tvChatLastContent = tvChatLastContent;
    this.tvChatLastTime = tvChatLastTime;
    this.tvChatName = tvChatName;
    this.tvChatSexAge = tvChatSexAge;
    this.tvChatTag = tvChatTag;
    this.tvUnreadCount = tvUnreadCount;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the root's layout_* attributes become its LayoutParams, but attach stays
    // false so inflate returns the item root; addView then attaches it when asked. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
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

      // Set by casting the root rather than by lookup, so it sits between the ivHeadImg and
      // tvChatLastContent checks without ever breaking out. A root that is not a RelativeLayout
      // throws ClassCastException here.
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

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemChatListBinding((RelativeLayout) rootView, flHead, ivHeadImg, rlItemChatList,
          tvChatLastContent, tvChatLastTime, tvChatName, tvChatSexAge, tvChatTag, tvUnreadCount,
          viewBottomLine);
    }
    // Example: if tv_chat_tag is absent, the six earlier lookups succeed and id is left at
    // R.id.tv_chat_tag. The message then ends with id/tv_chat_tag from the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
