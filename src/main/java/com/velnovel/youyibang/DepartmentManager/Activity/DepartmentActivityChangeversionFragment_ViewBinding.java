/*
 * Binds the FrameLayout with id main_activity_container to the target's mainActivityContainer
 * field, searching from the target's window decor view by default. unbind clears that field and
 * throws if called a second time.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class DepartmentActivityChangeversionFragment_ViewBinding implements Unbinder {
  private DepartmentActivityChangeversionFragment target;

  public DepartmentActivityChangeversionFragment_ViewBinding(
      DepartmentActivityChangeversionFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentActivityChangeversionFragment_ViewBinding(
      DepartmentActivityChangeversionFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a FrameLayout.
    target.mainActivityContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_container, "field 'mainActivityContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentActivityChangeversionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainActivityContainer = null;
  }
}
