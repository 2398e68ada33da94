/*
 * Links PrescriptionUsedDetailActivity's annotated fields to views under a root view, and sends
 * clicks on the back, edit and use views to its onViewClicked. unbind undoes this once and clears
 * every field it set.
 */
package com.velnovel.youyibang.prescription;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.views.MyListview;

import io.rong.imkit.R;

public class PrescriptionUsedDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionUsedDetailActivity target;

  private View viewIvBack;

  private View viewTvEdit;

  private View viewTvUse;

  /**
   * The root is the window's decor view, so content must already be set, as onCreate does by
   * calling setContentView before ButterKnife.bind.
   */
  public PrescriptionUsedDetailActivity_ViewBinding(PrescriptionUsedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionUsedDetailActivity_ViewBinding(final PrescriptionUsedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable view is kept so that unbind can detach its listener later.
    viewIvBack = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run the
    // edit or use logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etReviceName = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_revice_name, "field 'etReviceName'", EditText.class);
    target.xlvUsedPrescriptionDetail = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_used_prescription_detail, "field 'xlvUsedPrescriptionDetail'", MyListview.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, com.velnovel.youyibang.R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, com.velnovel.youyibang.R.id.tv_use, "field 'tvUse'", TextView.class);
    viewTvUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReviceName = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_revice_name, "field 'tvReviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionUsedDetailActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etReviceName = null;
    target.xlvUsedPrescriptionDetail = null;
    target.tvEdit = null;
    target.tvUse = null;
    target.tvReviceName = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvUse.setOnClickListener(null);
    viewTvUse = null;
  }
}
