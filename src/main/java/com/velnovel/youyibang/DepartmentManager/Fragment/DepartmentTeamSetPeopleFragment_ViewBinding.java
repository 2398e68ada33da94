/*
 * Connects the fragment's bound fields to the views in the given layout by id, and routes taps on
 * tv_confirm to onViewClicked. unbind later clears all of it. Each lookup is required, so a layout
 * that lacks one of these ids fails at bind time. unbind may run only once.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class DepartmentTeamSetPeopleFragment_ViewBinding implements Unbinder {
  private DepartmentTeamSetPeopleFragment target;

  /**
   * Kept so that unbind can remove the click listener from the confirm view.
   */
  private View viewa4b;

  public DepartmentTeamSetPeopleFragment_ViewBinding(final DepartmentTeamSetPeopleFragment target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerDepartmentAdmin = Utils.findRequiredViewAsType(source, R.id.recycler_department_admin, "field 'recyclerDepartmentAdmin'", RecyclerView.class);
    target.llNoAdmin = Utils.findRequiredViewAsType(source, R.id.ll_no_admin, "field 'llNoAdmin'", LinearLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.tvAddPeople = Utils.findRequiredViewAsType(source, R.id.tv_add_people, "field 'tvAddPeople'", TextView.class);
    // tv_confirm is looked up once and used both as the tvConfirm field and as the click target.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewa4b = view;
    // The debouncing listener ignores a tap that comes right after another one, so a quick double
    // tap sends only one confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentTeamSetPeopleFragment target = this.target;
    // Clearing target first makes a second unbind throw at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSet = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerDepartmentAdmin = null;
    target.llNoAdmin = null;
    target.springView = null;
    target.tvAddPeople = null;
    target.tvConfirm = null;
    target.llConfirm = null;

    viewa4b.setOnClickListener(null);
    viewa4b = null;
  }
}
