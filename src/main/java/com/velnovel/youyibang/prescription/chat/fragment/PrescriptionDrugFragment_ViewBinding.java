/*
 * Connects PrescriptionDrugFragment's layout to its fields and sends five views' clicks to the
 * fragment. Each clickable view is found without a cast, then cast into its field, then kept in
 * one of the view2131… fields with a DebouncingOnClickListener attached. Every listener calls
 * target.onViewClicked with the tapped view, so that method must tell the views apart itself.
 * unbind() nulls every field, detaches the five listeners and may run only once.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PrescriptionDrugFragment_ViewBinding implements Unbinder {
  private PrescriptionDrugFragment target;

  /**
   * This and the four similar fields keep the clickable views so unbind() can remove their
   * listeners after the fragment fields are nulled.
   */
  private View view2131362788;

  private View view2131363438;

  private View view2131364123;

  private View view2131364948;

  private View view2131364663;

  @UiThread
  public PrescriptionDrugFragment_ViewBinding(final PrescriptionDrugFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so that the same object can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362788 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click is
    // finished, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchmedcine, "field 'llSearchmedcine' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the view with this id in this fragment's layout must be a
    // RelativeLayout or binding fails.
    target.llSearchmedcine = Utils.castView(view, R.id.ll_searchmedcine, "field 'llSearchmedcine'", RelativeLayout.class);
    view2131363438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.tvUsedmedPricetext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_pricetext, "field 'tvUsedmedPricetext'", TextView.class);
    target.tvUsedmedPrice = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_price, "field 'tvUsedmedPrice'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvUsedmedPointtext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_pointtext, "field 'tvUsedmedPointtext'", TextView.class);
    target.tvUsedmedPoint = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_point, "field 'tvUsedmedPoint'", TextView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
    target.tvUsedmedPrescriptiontext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescriptiontext, "field 'tvUsedmedPrescriptiontext'", TextView.class);
    target.tvUsedmedPrescription = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescription, "field 'tvUsedmedPrescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prescription, "field 'rlPrescription' and method 'onViewClicked'");
    target.rlPrescription = Utils.castView(view, R.id.rl_prescription, "field 'rlPrescription'", RelativeLayout.class);
    view2131364123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUsedmedBottom = Utils.findRequiredViewAsType(source, R.id.ll_usedmed_bottom, "field 'llUsedmedBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131364948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131364663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperateBottom = Utils.findRequiredViewAsType(source, R.id.ll_operate_bottom, "field 'llOperateBottom'", LinearLayout.class);
    // The id comes from the io.rong.imkit resource class, not the app's own R, so the title view
    // is found by that library's id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionDrugFragment target = this.target;
    // The fragment reference is null after the first unbind(), so a second call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.llSearchmedcine = null;
    target.recyclerView = null;
    target.springViewItem = null;
    target.tvUsedmedPricetext = null;
    target.tvUsedmedPrice = null;
    target.rlPrice = null;
    target.tvUsedmedPointtext = null;
    target.tvUsedmedPoint = null;
    target.rlPoint = null;
    target.tvUsedmedPrescriptiontext = null;
    target.tvUsedmedPrescription = null;
    target.rlPrescription = null;
    target.llUsedmedBottom = null;
    target.tvEdit = null;
    target.tvAdd = null;
    target.llOperateBottom = null;
    target.tvTitle = null;

    // Detaching the listeners stops views that outlive the binding from calling onViewClicked on a
    // fragment whose fields are now null.
    view2131362788.setOnClickListener(null);
    view2131362788 = null;
    view2131363438.setOnClickListener(null);
    view2131363438 = null;
    view2131364123.setOnClickListener(null);
    view2131364123 = null;
    view2131364948.setOnClickListener(null);
    view2131364948 = null;
    view2131364663.setOnClickListener(null);
    view2131364663 = null;
  }
}
