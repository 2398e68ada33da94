/*
 * Exposes nine views of item_live_comment: a RelativeLayout root, eight children found by id, and
 * the root again under a second name. The children include a CircleImageView from the
 * circleimageview library. inflate creates the tree and passes its root to bind. bind checks each
 * child in a fixed order and returns a holder only when all of them exist, otherwise it throws,
 * naming the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  /**
   * The cast to CircleImageView happens where findViewById's result is assigned. If the layout
   * puts another widget type at iv_headImg, that line throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivZan;

  /**
   * This is the same object as rootView and needs no lookup.
   */
  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Typed as plain View, so any widget with id view_top_line is accepted.
   */
  @NonNull
  public final View viewTopLine;

  private ItemLiveCommentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
      @NonNull CircleImageView ivHeadImg, @NonNull ImageView ivZan,
      @NonNull RelativeLayout rlItemChatList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentTime, @NonNull TextView tvZanCount,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHeadImg = ivHeadImg;
    this.ivZan = ivZan;
    this.rlItemChatList = rlItemChatList;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvZanCount = tvZanCount;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachToRoot is false. Attaching is done separately
    // below, so the same root instance is the one bound.
    View root = inflater.inflate(R.layout.item_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw after the block can name it.
    int id;
    // A break from any null check skips the return and reaches the shared exception below.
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

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      // The root is reused here instead of a child lookup, so this step can never take the
      // missing-view path. It does require the root to be a RelativeLayout.
      RelativeLayout rlItemChatList = (RelativeLayout) rootView;

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all eight children were found.
      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // rootView and rlItemChatList receive the same object.
      return new ItemLiveCommentBinding((RelativeLayout) rootView, flHead, ivHeadImg, ivZan,
          rlItemChatList, tvCommentContent, tvCommentName, tvCommentTime, tvZanCount, viewTopLine);
    }
    // The name comes from getResourceName, so a missing tv_zan_count produces a message ending in
    // id/tv_zan_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
