/*
 * Connects the four views of one home function item to the fields of its view holder, and later
 * disconnects them. The constructor looks up each view by id in the given layout. If a view is
 * missing or has the wrong type, it fails with a message that names the field. unbind clears the
 * fields and can run only once.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserFunctionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeUserFunctionsAdapter.ViewHolder target;

  public HomeUserFunctionsAdapter$ViewHolder_ViewBinding(HomeUserFunctionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHomeSecondLine = Utils.findRequiredViewAsType(source, R.id.layout_home_second_line, "field 'layoutHomeSecondLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeUserFunctionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above.
    this.target = null;

    target.ivItem = null;
    target.ivItem1 = null;
    target.tvTitle = null;
    target.layoutHomeSecondLine = null;
  }
}
