/*
 * Binds the layout_article_comment layout: a LinearLayout root holding a FrameLayout, three
 * ImageViews, two RelativeLayouts and three TextViews. inflate builds the tree and defers to bind,
 * which looks up those nine children by ID and then builds the binding. The layoutArticleComment
 * field is not looked up at all; it is the root itself, so it and getRoot always return the same
 * object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutArticleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShareArticle;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShareArticle;

  @NonNull
  public final ImageView ivZan;

  /**
   * Same object as rootView, so callers can reach the whole layout through this named field.
   */
  @NonNull
  public final LinearLayout layoutArticleComment;

  @NonNull
  public final RelativeLayout rlCollectArticle;

  @NonNull
  public final RelativeLayout rlZanArticle;

  @NonNull
  public final TextView tvColletCount;

  @NonNull
  public final TextView tvInputBtn;

  @NonNull
  public final TextView tvZanCount;

  private LayoutArticleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareArticle, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShareArticle, @NonNull ImageView ivZan,
      @NonNull LinearLayout layoutArticleComment, @NonNull RelativeLayout rlCollectArticle,
      @NonNull RelativeLayout rlZanArticle, @NonNull TextView tvColletCount,
      @NonNull TextView tvInputBtn, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.flShareArticle = flShareArticle;
    this.ivCollect = ivCollect;
    this.ivShareArticle = ivShareArticle;
    this.ivZan = ivZan;
    this.layoutArticleComment = layoutArticleComment;
    this.rlCollectArticle = rlCollectArticle;
    this.rlZanArticle = rlZanArticle;
    this.tvColletCount = tvColletCount;
    this.tvInputBtn = tvInputBtn;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root, which it casts to
    // LinearLayout twice. addView attaches the root afterwards when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view. For
    // example, with fl_share_article present but iv_collect missing, the error reports iv_collect
    // and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.fl_share_article;
      FrameLayout flShareArticle = (FrameLayout) rootView.findViewById(id);
      if (flShareArticle == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share_article;
      ImageView ivShareArticle = (ImageView) rootView.findViewById(id);
      if (ivShareArticle == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = (ImageView) rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      // The root view itself is the article comment layout
      LinearLayout layoutArticleComment = (LinearLayout) rootView;

      // Lookups resume after the root assignment. If the root were not a LinearLayout, its cast
      // would throw ClassCastException before any of the remaining views are checked.
      id = R.id.rl_collect_article;
      RelativeLayout rlCollectArticle = (RelativeLayout) rootView.findViewById(id);
      if (rlCollectArticle == null) {
        break missingId;
      }

      id = R.id.rl_zan_article;
      RelativeLayout rlZanArticle = (RelativeLayout) rootView.findViewById(id);
      if (rlZanArticle == null) {
        break missingId;
      }

      id = R.id.tv_collet_count;
      TextView tvColletCount = (TextView) rootView.findViewById(id);
      if (tvColletCount == null) {
        break missingId;
      }

      id = R.id.tv_input_btn;
      TextView tvInputBtn = (TextView) rootView.findViewById(id);
      if (tvInputBtn == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = (TextView) rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // rootView is passed both as the root and as layoutArticleComment, so the two fields refer
      // to one LinearLayout.
      return new LayoutArticleCommentBinding((LinearLayout) rootView, flShareArticle, ivCollect,
          ivShareArticle, ivZan, layoutArticleComment, rlCollectArticle, rlZanArticle,
          tvColletCount, tvInputBtn, tvZanCount);
    }
    // getResourceName gives the full name, such as <package>:id/tv_zan_count, so the exception
    // shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
