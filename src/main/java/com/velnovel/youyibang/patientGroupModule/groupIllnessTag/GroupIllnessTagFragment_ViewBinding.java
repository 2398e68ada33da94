/*
 * Connects the illness tag fragment's fields to views in its layout and sends taps on the save
 * button to onViewClicked. The constructor looks up each view by id; the required lookups fail
 * when an id is absent or, for the typed ones, when the view has another class. unbind reverses
 * this by nulling every field and detaching the click listener, so the fragment's later null
 * checks on springView and rvTagShow see null after unbind.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;

public class GroupIllnessTagFragment_ViewBinding implements Unbinder {
  private GroupIllnessTagFragment target;

  /**
   * Kept only so unbind can detach the save button's click listener.
   */
  private View tvBtnSaveIllTagView;

  @UiThread
  public GroupIllnessTagFragment_ViewBinding(final GroupIllnessTagFragment target,
      View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.rvTagSelected = Utils.findRequiredViewAsType(source, R.id.rv_tag_selected, "field 'rvTagSelected'", RecyclerView.class);
    target.rvTagShow = Utils.findRequiredViewAsType(source, R.id.rv_tag_show, "field 'rvTagShow'", NoContentRecyclerView.class);
    target.svIllTag = Utils.findRequiredViewAsType(source, R.id.sv_ill_tag, "field 'svIllTag'", ScrollView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    View view;
    // The save button is looked up once and used as both a typed field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_btn_save_ill_tag, "field 'tv_btn_save_ill_tag' and method 'onViewClicked'");
    target.tv_btn_save_ill_tag = Utils.castView(view, R.id.tv_btn_save_ill_tag, "field 'tv_btn_save_ill_tag'", TextView.class);
    tvBtnSaveIllTagView = view;
    // DebouncingOnClickListener drops a tap that comes before it has been re-enabled after the
    // previous one, which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIllnessTagFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.rvTagSelected = null;
    target.rvTagShow = null;
    target.svIllTag = null;
    target.springView = null;
    target.tvNoContent = null;
    target.tv_btn_save_ill_tag = null;

    // Removing the listener also drops its captured reference to the fragment.
    tvBtnSaveIllTagView.setOnClickListener(null);
    tvBtnSaveIllTagView = null;
  }
}
