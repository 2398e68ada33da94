/*
 * Connects the fragment's annotated fields to views in its inflated layout, and sends clicks on
 * the search box and the area row to onViewClicked. unbind undoes this, nulling every field and
 * detaching both click listeners.
 */
package com.velnovel.youyibang.expertconsultation.common.expertselect;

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
 * Created with the fragment and its root view; holds the fragment until unbind.
 */
public class ExpertConsultationExpertSelectFragment_ViewBinding implements Unbinder {
    private ExpertConsultationExpertSelectFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View etSearchView;
    private View llSelectAreaView;

    public ExpertConsultationExpertSelectFragment_ViewBinding(final ExpertConsultationExpertSelectFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // change shows up as soon as the fragment binds.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_patient_manager, "field 'recyclerPatientManager'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, com.velnovel.youyibang.R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        // The debouncing listener ignores a click that follows the previous one too quickly, so a
        // double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPatientFilter = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.myspringview, "field 'springview'", SpringView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_select_area, "field 'llSelectArea' and method 'onViewClicked'");
        target.llSelectArea = Utils.castView(view, com.velnovel.youyibang.R.id.ll_select_area, "field 'llSelectArea'", LinearLayout.class);
        llSelectAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExpertConsultationExpertSelectFragment target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerPatientManager = null;
        target.etSearch = null;
        target.llPatientFilter = null;
        target.frameLayout = null;
        target.springview = null;
        target.tvArea = null;
        target.llSelectArea = null;

        // Removing the listeners stops the views from holding onto the fragment after unbind.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        llSelectAreaView.setOnClickListener(null);
        llSelectAreaView = null;
    }
}
