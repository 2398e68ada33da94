/*
 * Connects three views from a function-button row layout to the fields of
 * DepartmentManagerFunctionsAdapter.ViewHolder, and clears those fields again on unbind.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class DepartmentManagerFunctionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentManagerFunctionsAdapter.ViewHolder target;

  @UiThread
  public DepartmentManagerFunctionsAdapter$ViewHolder_ViewBinding(
      DepartmentManagerFunctionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class, failing with the quoted
    // field name if the view is absent or of another type.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    // The title id comes from the io.rong.imkit resource class, not from the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHomeSecondLine = Utils.findRequiredViewAsType(source, R.id.layout_home_second_line, "field 'layoutHomeSecondLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentManagerFunctionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvTitle = null;
    target.layoutHomeSecondLine = null;
  }
}
