/*
 * Connects PatientGroupFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id, stores it in the fragment, and sends clicks on
 * the search, add and manage views to onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PatientGroupFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as released.
     */
    private PatientGroupFragment target;

    /**
     * The three clickable views, kept so that unbind can remove their listeners.
     */
    private View view2131365408;
    private View view2131363171;
    private View view2131363342;

    public PatientGroupFragment_ViewBinding(final PatientGroupFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout; the quoted text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        view2131365408 = view;
        // The debouncing listener ignores further clicks until a re-enable task posted to the main
        // thread has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerPatientGroup = Utils.findRequiredViewAsType(source, R.id.recycler_patient_group, "field 'recyclerPatientGroup'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_patient_, "field 'llAddPatient' and method 'onViewClicked'");
        target.llAddPatient = Utils.castView(view, R.id.ll_add_patient_, "field 'llAddPatient'", LinearLayout.class);
        view2131363171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_manager_group_, "field 'llManagerGroup' and method 'onViewClicked'");
        target.llManagerGroup = Utils.castView(view, R.id.ll_manager_group_, "field 'llManagerGroup'", LinearLayout.class);
        view2131363342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // A plain View field, so no cast is needed.
        target.v_statusbarview = Utils.findRequiredView(source, R.id.v_statusbarview, "field 'v_statusbarview'");
    }

    public void unbind() {
        PatientGroupFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields lets the fragment's springView null checks detect that its views are
        // gone.
        target.tvSearchBtn = null;
        target.recyclerPatientGroup = null;
        target.springView = null;
        target.llAddPatient = null;
        target.llManagerGroup = null;
        target.appBarLayout = null;
        target.v_statusbarview = null;
        // Removing the listeners drops the views' references to the fragment.
        view2131365408.setOnClickListener(null);
        view2131365408 = null;
        view2131363171.setOnClickListener(null);
        view2131363171 = null;
        view2131363342.setOnClickListener(null);
        view2131363342 = null;
    }
}
