/*
 * Looks up the fragment's RecyclerView and SpringView by id in the inflated layout and assigns
 * them to its fields; ButterKnife's findRequiredViewAsType throws an error that names the field
 * when a view is missing. unbind sets both fields back to null.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PrescriptionChatDrugFragment_ViewBinding implements Unbinder {
  private PrescriptionChatDrugFragment target;

  public PrescriptionChatDrugFragment_ViewBinding(PrescriptionChatDrugFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
  }

  @Override
  public void unbind() {
    PrescriptionChatDrugFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any second unbind call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.springViewItem = null;
  }
}
