/*
 * Binds the no-data holder's single text view, tv_nochatlist, by id and clears it on unbind. The
 * lookup throws if the layout lacks that id, and a second unbind throws because target is nulled
 * first.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeNoChatListViewHolder_ViewBinding implements Unbinder {
  private HomeNoChatListViewHolder target;

  public HomeNoChatListViewHolder_ViewBinding(HomeNoChatListViewHolder target, View source) {
    this.target = target;

    target.tv_nochatlist = Utils.findRequiredViewAsType(source, R.id.tv_nochatlist, "field 'tv_nochatlist'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoChatListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_nochatlist = null;
  }
}
