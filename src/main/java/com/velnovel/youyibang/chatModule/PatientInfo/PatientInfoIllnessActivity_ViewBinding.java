/*
 * Fills PatientInfoIllnessActivity's view fields with views found under a root view, and sends
 * taps on the save button to onViewClicked through a debouncing listener. unbind sets every one of
 * those fields to null and removes the click listener. It can run only once, and afterwards the
 * activity's view fields are all null.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;

public class PatientInfoIllnessActivity_ViewBinding implements Unbinder {
  private PatientInfoIllnessActivity target;

  /**
   * Holds the save button separately so that unbind can still remove its listener after target's
   * field has been cleared.
   */
  private View saveIllTagView;

  public PatientInfoIllnessActivity_ViewBinding(PatientInfoIllnessActivity target) {
    // The one-argument form searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PatientInfoIllnessActivity_ViewBinding(final PatientInfoIllnessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.rvTagSelected = Utils.findRequiredViewAsType(source, R.id.rv_tag_selected, "field 'rvTagSelected'", RecyclerView.class);
    target.rvTagShow = Utils.findRequiredViewAsType(source, R.id.rv_tag_show, "field 'rvTagShow'", NoContentRecyclerView.class);
    target.svIllTag = Utils.findRequiredViewAsType(source, R.id.sv_ill_tag, "field 'svIllTag'", ScrollView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_save_ill_tag, "field 'tv_btn_save_ill_tag' and method 'onViewClicked'");
    target.tv_btn_save_ill_tag = Utils.castView(view, R.id.tv_btn_save_ill_tag, "field 'tv_btn_save_ill_tag'", TextView.class);
    saveIllTagView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PatientInfoIllnessActivity target = this.target;
    // A second call fails here because the first one has already set target to null.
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

    saveIllTagView.setOnClickListener(null);
    saveIllTagView = null;
  }
}
