/*
 * Binds the more link and the RecyclerView of a HomeUserYYLivingViewHolder by id, throwing
 * IllegalStateException if either is missing or of the wrong type; no listeners are attached here.
 * unbind clears both fields once and throws on a second call.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserYYLivingViewHolder_ViewBinding implements Unbinder {
  private HomeUserYYLivingViewHolder target;

  public HomeUserYYLivingViewHolder_ViewBinding(HomeUserYYLivingViewHolder target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeUserYYLivingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.recycler = null;
  }
}
