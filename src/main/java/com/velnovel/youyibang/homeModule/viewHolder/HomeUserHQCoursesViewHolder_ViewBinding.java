/*
 * Finds the "more" text view and the course list in the item view and stores them in the holder's
 * fields, throwing if either id is missing or has the wrong type; unbind clears both fields once
 * and throws on a second call.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserHQCoursesViewHolder_ViewBinding implements Unbinder {
  private HomeUserHQCoursesViewHolder target;

  public HomeUserHQCoursesViewHolder_ViewBinding(HomeUserHQCoursesViewHolder target,
      View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeUserHQCoursesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.recycler = null;
  }
}
