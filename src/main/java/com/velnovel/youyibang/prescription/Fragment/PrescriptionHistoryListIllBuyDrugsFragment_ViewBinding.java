/*
 * Finds the list view and the empty-state text in the fragment's layout, stores them in its
 * fields, and sets both back to null on unbind.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class PrescriptionHistoryListIllBuyDrugsFragment_ViewBinding implements Unbinder {
  private PrescriptionHistoryListIllBuyDrugsFragment target;


  public PrescriptionHistoryListIllBuyDrugsFragment_ViewBinding(PrescriptionHistoryListIllBuyDrugsFragment target, View source) {
    this.target =target;
    // Each lookup throws if the id is missing from the layout or the view is of another type,
    // naming the field in the message.
    target.xlvPrescriptionHistoryList = Utils.findRequiredViewAsType(source, R.id.xlv_prescription_history_list, "field 'xlvPrescriptionHistoryList'", XListView.class);
    target.search_empty_tip = Utils.findRequiredViewAsType(source, R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);


  }

  @Override
  public void unbind() {
    PrescriptionHistoryListIllBuyDrugsFragment target = this.target;
    // Nulling the target first means a second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlvPrescriptionHistoryList = null;
    target.search_empty_tip = null;

  }
}
