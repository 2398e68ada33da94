/*
 * Wires the views of a PatientBatchSelectFragment layout into the fragment's fields and sends
 * clicks from four of them (search box, filter row, select toggle, confirm) to the fragment's
 * onViewClicked. The constructor looks up each required view in the given root, casts it to the
 * field's type and attaches a debounced click listener where one is needed. The four View fields
 * keep those clickable views so unbind can detach their listeners after the fragment's fields are
 * cleared. unbind may run only once per binding; a second call throws.
 */
package com.velnovel.youyibang.patientmanager.tagmanager.batch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.views.ClearEditText;

import io.rong.imkit.R;

/**
 * Holds one fragment and the views bound for it between construction and unbind.
 */
public class PatientBatchSelectFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private PatientBatchSelectFragment target;

    /**
     * Raw references to the views that got click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View etSearchView;
    private View llFilterView;
    private View cbSelectView;
    private View tvConfirmView;

    /**
     * Each lookup fails with an exception that names the field if the view is absent from source,
     * so every id here must exist in the inflated layout.
     */
    public PatientBatchSelectFragment_ViewBinding(final PatientBatchSelectFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_patientManager, "field 'recyclerPatientManager'", RecyclerView.class);
        // Looked up once as a plain View and then cast, because the same instance is both stored
        // in the field and given the click listener.
        View view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, com.velnovel.youyibang.R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before they reach the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so onViewClicked has to tell the views
                // apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, com.velnovel.youyibang.R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPatientFilter = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
        target.cbSelect = Utils.castView(view, com.velnovel.youyibang.R.id.cb_select, "field 'cbSelect'", TextView.class);
        cbSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectedCount = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOperate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PatientBatchSelectFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields that may belong to a
        // new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer refers to the fragment once unbinding starts.
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerPatientManager = null;
        target.etSearch = null;
        target.llFilter = null;
        target.llPatientFilter = null;
        target.llTitle = null;
        target.frameLayout = null;
        target.springview = null;
        target.cbSelect = null;
        target.tvSelectedCount = null;
        target.tvConfirm = null;
        target.llOperate = null;

        // Listeners are removed so the detached views no longer hold callbacks into the fragment.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        cbSelectView.setOnClickListener(null);
        cbSelectView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
