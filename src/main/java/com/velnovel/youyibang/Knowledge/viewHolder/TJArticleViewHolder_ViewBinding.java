/*
 * Connects the seven view fields of TJArticleViewHolder to the views inside a row and later clears
 * them again. The constructor finds each id under the source view and assigns the typed view to
 * the target. unbind nulls those same fields and drops the target, so each binding can be cleared
 * only once.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class TJArticleViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private TJArticleViewHolder target;

  public TJArticleViewHolder_ViewBinding(TJArticleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks the id or the
    // view there is not of the requested class.
    target.iv_item_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_article_cover, "field 'iv_item_article_cover'", ImageView.class);
    target.iv_play_icon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'iv_play_icon'", ImageView.class);
    target.tv_item_article_title = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tv_item_article_title'", TextView.class);
    target.tv_docinfo = Utils.findRequiredViewAsType(source, R.id.tv_docinfo, "field 'tv_docinfo'", TextView.class);
    target.tv_department_info = Utils.findRequiredViewAsType(source, R.id.tv_department_info, "field 'tv_department_info'", TextView.class);
    target.tv_item_article_read_times = Utils.findRequiredViewAsType(source, R.id.tv_item_article_read_times, "field 'tv_item_article_read_times'", TextView.class);
    target.tv_video_viewnum = Utils.findRequiredViewAsType(source, R.id.tv_video_viewnum, "field 'tv_video_viewnum'", TextView.class);
  }

  @Override
  public void unbind() {
    TJArticleViewHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_article_cover = null;
    target.iv_play_icon = null;
    target.tv_item_article_title = null;
    target.tv_docinfo = null;
    target.tv_department_info = null;
    target.tv_item_article_read_times = null;
    target.tv_video_viewnum = null;
  }
}
