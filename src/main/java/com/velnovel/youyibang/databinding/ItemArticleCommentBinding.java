/*
 * Wraps an inflated comment-row layout whose root is a RelativeLayout and exposes its seven child
 * views as final fields, so callers skip repeated lookups. Either inflate overload builds the tree
 * from R.layout.item_article_comment and hands it to bind, or a caller passes an existing tree
 * straight to bind. bind resolves each child by id in a fixed order and builds the instance only
 * when every one is found; otherwise it throws, naming the first id it could not find.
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

public final class ItemArticleCommentBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivCommentHead;

  @NonNull
  public final ImageView ivItemCommentZan;

  @NonNull
  public final FrameLayout layoutItemCommentZan;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentZanCount;

  private ItemArticleCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivCommentHead, @NonNull ImageView ivItemCommentZan,
      @NonNull FrameLayout layoutItemCommentZan, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentZanCount) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.ivItemCommentZan = ivItemCommentZan;
    this.layoutItemCommentZan = layoutItemCommentZan;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentZanCount = tvCommentZanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are read against it. Attaching is
    // left to the addView below, so the call always returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_article_comment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id holding the resource id that failed, so the code after the block can
    // name it. The return inside the block is reached only when all lookups succeed, which skips
    // the throw.
    missingId: {
      id = R.id.iv_comment_head;
      CircleImageView ivCommentHead = rootView.findViewById(id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_item_comment_zan;
      ImageView ivItemCommentZan = rootView.findViewById(id);
      if (ivItemCommentZan == null) {
        break missingId;
      }

      id = R.id.layout_item_comment_zan;
      FrameLayout layoutItemCommentZan = rootView.findViewById(id);
      if (layoutItemCommentZan == null) {
        break missingId;
      }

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

      id = R.id.tv_comment_zan_count;
      TextView tvCommentZanCount = rootView.findViewById(id);
      if (tvCommentZanCount == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemArticleCommentBinding((RelativeLayout) rootView, ivCommentHead,
          ivItemCommentZan, layoutItemCommentZan, tvCommentContent, tvCommentName, tvCommentTime,
          tvCommentZanCount);
    }
    // For example, if the head image is found but iv_item_comment_zan is not, id still holds
    // R.id.iv_item_comment_zan and the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
