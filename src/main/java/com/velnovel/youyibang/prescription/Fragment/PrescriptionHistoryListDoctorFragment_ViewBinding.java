/*
 * Binds PrescriptionHistoryListDoctorFragment's two view fields for ButterKnife. The constructor
 * looks each view up by id in the source view, and a missing view or wrong type throws. unbind
 * nulls both fields and drops the target, so a second unbind throws.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class PrescriptionHistoryListDoctorFragment_ViewBinding implements Unbinder {
    private PrescriptionHistoryListDoctorFragment target;

    public PrescriptionHistoryListDoctorFragment_ViewBinding(PrescriptionHistoryListDoctorFragment target, View source) {
        this.target = target;

        target.xlvPrescriptionHistoryList = Utils.findRequiredViewAsType(source, R.id.xlv_prescription_history_list, "field 'xlvPrescriptionHistoryList'", XListView.class);
        target.search_empty_tip = Utils.findRequiredViewAsType(source, R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        PrescriptionHistoryListDoctorFragment target = this.target;
        // Clearing target first makes a repeated unbind fail loudly instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xlvPrescriptionHistoryList = null;
        target.search_empty_tip = null;
    }
}
