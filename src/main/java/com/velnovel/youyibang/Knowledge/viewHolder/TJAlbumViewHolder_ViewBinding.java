/*
 * Connects the album holder's eight view fields to the views with matching ids in the row, and
 * unbind sets them back to null.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class TJAlbumViewHolder_ViewBinding implements Unbinder {
  private TJAlbumViewHolder target;

  public TJAlbumViewHolder_ViewBinding(TJAlbumViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // absent or the view has another type, so the row layout must supply all eight.
    target.iv_item_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_article_cover, "field 'iv_item_article_cover'", ImageView.class);
    target.iv_play_icon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'iv_play_icon'", ImageView.class);
    target.tv_item_article_title = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tv_item_article_title'", TextView.class);
    target.tv_docinfo = Utils.findRequiredViewAsType(source, R.id.tv_docinfo, "field 'tv_docinfo'", TextView.class);
    target.tv_department_info = Utils.findRequiredViewAsType(source, R.id.tv_department_info, "field 'tv_department_info'", TextView.class);
    target.tv_item_article_read_times = Utils.findRequiredViewAsType(source, R.id.tv_item_article_read_times, "field 'tv_item_article_read_times'", TextView.class);
    target.tv_video_viewnum = Utils.findRequiredViewAsType(source, R.id.tv_video_viewnum, "field 'tv_video_viewnum'", TextView.class);
    target.iv_item_cover_back = Utils.findRequiredViewAsType(source, R.id.iv_item_cover_back, "field 'iv_item_cover_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    TJAlbumViewHolder target = this.target;
    // The first unbind nulls target, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views; they must not be
    // used after unbind.
    target.iv_item_article_cover = null;
    target.iv_play_icon = null;
    target.tv_item_article_title = null;
    target.tv_docinfo = null;
    target.tv_department_info = null;
    target.tv_item_article_read_times = null;
    target.tv_video_viewnum = null;
    target.iv_item_cover_back = null;
  }
}
