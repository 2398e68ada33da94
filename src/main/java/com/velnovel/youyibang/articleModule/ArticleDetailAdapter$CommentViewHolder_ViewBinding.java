/*
 * Connects ArticleDetailAdapter.CommentViewHolder to its comment item layout through ButterKnife's
 * Unbinder. The constructor looks up seven views in the item view by resource id and stores each
 * in the matching holder field. unbind then sets those fields back to null. ButterKnife.bind in
 * the holder's constructor creates this object, so the views are found once for each holder. After
 * unbind, the holder's view fields are null and it must not be bound again by this object.
 */
package com.velnovel.youyibang.articleModule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailAdapter.CommentViewHolder target;

  public ArticleDetailAdapter$CommentViewHolder_ViewBinding(ArticleDetailAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.ivCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivCommentHead'", CircleImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentZanCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan_count, "field 'tvCommentZanCount'", TextView.class);
    target.ivItemCommentZan = Utils.findRequiredViewAsType(source, R.id.iv_item_comment_zan, "field 'ivItemCommentZan'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.layoutItemCommentZan = Utils.findRequiredViewAsType(source, R.id.layout_item_comment_zan, "field 'layoutItemCommentZan'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetailAdapter.CommentViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the holder.
    this.target = null;

    target.ivCommentHead = null;
    target.tvCommentName = null;
    target.tvCommentTime = null;
    target.tvCommentZanCount = null;
    target.ivItemCommentZan = null;
    target.tvCommentContent = null;
    target.layoutItemCommentZan = null;
  }
}
