/*
 * Connects ArticleDetailAdapter.TitleViewHolder to the article header layout through ButterKnife's
 * Unbinder. It looks up the title, WebView, time, read count, comment count, author name and
 * collage views by resource id and stores them in the holder. unbind then sets each field back to
 * null. ButterKnife.bind in the holder's constructor runs this before initWebView uses the webView
 * field.
 */
package com.velnovel.youyibang.articleModule;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ArticleDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailAdapter.TitleViewHolder target;

  public ArticleDetailAdapter$TitleViewHolder_ViewBinding(ArticleDetailAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // If any id is absent or its view has a different type, construction fails, and the quoted
    // field name appears in the error.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_article, "field 'webView'", WebView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_collage = Utils.findRequiredViewAsType(source, R.id.tv_collage, "field 'tv_collage'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailAdapter.TitleViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleTitle = null;
    target.webView = null;
    target.tvAuthor = null;
    target.tvReadCount = null;
    target.tvCommentCount = null;
    target.tv_author_name = null;
    target.tv_collage = null;
  }
}
