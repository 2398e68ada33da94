/*
 * Links PrescriptionSearchDrugFragment's fields to views in its layout and routes taps on the
 * cancel and drug buttons to the fragment's onViewClicked. Each lookup requires the view to exist
 * and have the stated type, and reports the field name if it does not. The two clickable views are
 * also kept in this object so unbind can detach their listeners after clearing the fragment's
 * fields. A second unbind throws.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public class PrescriptionSearchDrugFragment_ViewBinding implements Unbinder {
  private PrescriptionSearchDrugFragment target;

  /**
   * Holds the cancel view so unbind can remove its listener.
   */
  private View view7f0a0b92;

  /**
   * Holds the drug button for the same reason.
   */
  private View view7f0a0c46;

  public PrescriptionSearchDrugFragment_ViewBinding(final PrescriptionSearchDrugFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default_item, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    View view;
    // tv_cancel is taken from the com.dratezo.im R class, not this app's R.
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.dratezo.im.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0b92 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession. Both
    // buttons forward to the same onViewClicked, which gets the tapped view so it can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_drug_btn, "field 'tvDrugBtn' and method 'onViewClicked'");
    target.tvDrugBtn = Utils.castView(view, R.id.tv_drug_btn, "field 'tvDrugBtn'", TextView.class);
    view7f0a0c46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionSearchDrugFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springViewItem = null;
    target.tvCancel = null;
    target.etSearch = null;
    target.tvDrugBtn = null;

    // Listeners are removed through these saved references because the fragment's own fields were
    // already nulled above.
    view7f0a0b92.setOnClickListener(null);
    view7f0a0b92 = null;
    view7f0a0c46.setOnClickListener(null);
    view7f0a0c46 = null;
  }
}
