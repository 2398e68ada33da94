/*
 * Holds typed references to the article header views: a LinearLayout root with six TextViews and a
 * WebView. Callers either inflate layout_article_title through one of the inflate overloads, which
 * both end in bind, or call bind on a view tree they already have. bind looks each child up by id
 * once, so the final fields keep those exact view objects for the life of the binding.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutArticleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCollage;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final WebView webviewArticle;

  private LayoutArticleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCollage,
      @NonNull TextView tvCommentCount, @NonNull TextView tvReadCount,
      @NonNull WebView webviewArticle) {
    this.rootView = rootView;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthor = tvAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvCollage = tvCollage;
    this.tvCommentCount = tvCommentCount;
    this.tvReadCount = tvReadCount;
    this.webviewArticle = webviewArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // for the root while leaving the attaching to the step below; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_article_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id reported in the exception.
    int id;
    // Each lookup sets id first and leaves the block on the first null, so the exception names the
    // earliest missing view in this order; with tv_author and tv_read_count both absent, only
    // tv_author is reported.
    missingId: {
      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_collage;
      TextView tvCollage = rootView.findViewById(id);
      if (tvCollage == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.webview_article;
      WebView webviewArticle = rootView.findViewById(id);
      if (webviewArticle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // children were found.
      return new LayoutArticleTitleBinding((LinearLayout) rootView, tvArticleTitle, tvAuthor,
          tvAuthorName, tvCollage, tvCommentCount, tvReadCount, webviewArticle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
