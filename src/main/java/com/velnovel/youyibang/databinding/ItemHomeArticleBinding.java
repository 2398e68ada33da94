/*
 * Gives typed access to the cover image, read-times text and title text of the item_home_article
 * layout. The inflate overloads inflate that layout and hand the root to bind. bind looks up the
 * three views and builds the binding through the private constructor, or throws a
 * NullPointerException with the resource name of the first view not found, so a returned binding
 * always holds three non-null child views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * 首页中的文章Item
 */
public final class ItemHomeArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemArticleCover;

  @NonNull
  public final TextView tvItemArticleReadTimes;

  @NonNull
  public final TextView tvItemArticleTitle;

  private ItemHomeArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemArticleCover, @NonNull TextView tvItemArticleReadTimes,
      @NonNull TextView tvItemArticleTitle) {
    this.rootView = rootView;
    this.ivItemArticleCover = ivItemArticleCover;
    this.tvItemArticleReadTimes = tvItemArticleReadTimes;
    this.tvItemArticleTitle = tvItemArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by inflate; when it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_home_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_article_cover;
      ImageView ivItemArticleCover = rootView.findViewById(id);
      if (ivItemArticleCover == null) {
        break missingId;
      }

      id = R.id.tv_item_article_read_times;
      TextView tvItemArticleReadTimes = rootView.findViewById(id);
      if (tvItemArticleReadTimes == null) {
        break missingId;
      }

      id = R.id.tv_item_article_title;
      TextView tvItemArticleTitle = rootView.findViewById(id);
      if (tvItemArticleTitle == null) {
        break missingId;
      }

      return new ItemHomeArticleBinding((RelativeLayout) rootView, ivItemArticleCover,
          tvItemArticleReadTimes, tvItemArticleTitle);
    }
    // Example: if tv_item_article_title is absent, id still equals R.id.tv_item_article_title
    // here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
