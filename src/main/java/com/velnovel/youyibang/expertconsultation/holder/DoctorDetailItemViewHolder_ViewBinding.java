/*
 * Binds six text views of an article row holder: a title, a body text, tvRead, tvZan, tvComment
 * and tvTime. No click listeners are attached. unbind nulls all six fields and throws if it is
 * called a second time.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

/** Binds the views of DoctorDetailItemViewHolder by id, as butterknife's processor would. */
public class DoctorDetailItemViewHolder_ViewBinding implements Unbinder {
  private DoctorDetailItemViewHolder target;

  /**
   * source is the row's item view. Each lookup throws if the id is missing or the view is not a
   * TextView, and it names the field from the quoted text.
   */
  public DoctorDetailItemViewHolder_ViewBinding(final DoctorDetailItemViewHolder target, View source) {
    this.target = target;

    target.tvArticleTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvItemArticleContext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_item_article_context, "field 'tvItemArticleContext'", TextView.class);
    target.tvRead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvZan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is set to null before the fields are cleared.
    DoctorDetailItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's text fields are null, so binding data into the holder must not
    // happen after unbind.
    target.tvArticleTitle = null;
    target.tvItemArticleContext = null;
    target.tvRead = null;
    target.tvZan = null;
    target.tvComment = null;
    target.tvTime = null;
  }
}
