/*
 * Binds the widgets of a patient-manager fragment's layout to that fragment's fields and routes
 * clicks on seven of them to its onViewClicked handler. The constructor looks up every view under
 * a given root view and stores it on the fragment. It keeps its own references to the clickable
 * views so it can detach their listeners later. unbind reverses all of this and can run only once
 * per binding.
 */
package com.velnovel.youyibang.patientmanager.managerlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.views.ClearEditText;

public class PatientManagerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; it stays non-null until unbind, which uses a null value
     * to detect a second call.
     */
    private PatientManagerFragment target;

    /**
     * These seven views carry click listeners; they are kept here, not read back from the
     * fragment, because unbind nulls the fragment's fields before it detaches the listeners.
     */
    private View llFilterView;
    private View llPatientFilterView;
    private View etSearchView;
    private View tvItem0View;
    private View tvClickReviewView;
    private View ivHintCloseView;
    private View tvDetailView;

    /**
     * Each lookup is a required one, so if any id is missing from source, or a view has an
     * unexpected type, construction fails with an exception whose message names the field, and
     * fields bound before that point stay set on the fragment.
     */
    public PatientManagerFragment_ViewBinding(final PatientManagerFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, so the uncast view can be both cast
        // into the fragment field and stored in this class.
        View view;
        // Only this id is resolved through the imported R class; every other id is written out
        // against the com.velnovel.youyibang R class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
        // Clickable views are found and cast in two steps so the same raw view can get a listener;
        // the description string covers both the field and the method for error messages.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, com.velnovel.youyibang.R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterView = view;
        // DebouncingOnClickListener drops further clicks that arrive shortly after one is handled,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every one of the seven listeners calls the same handler with the clicked view,
                // so onViewClicked must tell sources apart itself, for example by view id.
                target.onViewClicked(p0);
            }
        });
        target.llFilterTv = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_filter_tv, "field 'llFilterTv'", TextView.class);
        target.llFilterIv = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_filter_iv, "field 'llFilterIv'", ImageView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_patient_filter, "field 'llPatientFilter' and method 'onViewClicked'");
        target.llPatientFilter = Utils.castView(view, com.velnovel.youyibang.R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
        llPatientFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A click listener on the search field fires on clicks on the field; it does not react to
        // typed text.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, com.velnovel.youyibang.R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNewpatientNum = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_newpatient_num, "field 'tvNewpatientNum'", TextView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0' and method 'onViewClicked'");
        target.tvItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0'", TextView.class);
        tvItem0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_click_review, "field 'tvClickReview' and method 'onViewClicked'");
        target.tvClickReview = Utils.castView(view, com.velnovel.youyibang.R.id.tv_click_review, "field 'tvClickReview'", TextView.class);
        tvClickReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_hint_close, "field 'ivHintClose' and method 'onViewClicked'");
        target.ivHintClose = Utils.castView(view, com.velnovel.youyibang.R.id.iv_hint_close, "field 'ivHintClose'", ImageView.class);
        ivHintCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNewpatientHint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_newpatient_hint, "field 'llNewpatientHint'", LinearLayout.class);
        target.rlEmptyHint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
        target.rlItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_item0, "field 'rlItem0'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.viewSpace = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.view_space, "field 'viewSpace'");
        target.rlSuKeXin = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_sukexin, "field 'rlSuKeXin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, com.velnovel.youyibang.R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llManagerFilter = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_manager_filter, "field 'llManagerFilter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after the binding's own
        // reference is dropped.
        PatientManagerFragment target = this.target;
        // A second call, or a call after the reference is gone, fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the views be collected while the fragment object
        // lives on.
        target.toolbar = null;
        target.appBarLayout = null;
        target.recyclerView = null;
        target.springview = null;
        target.llFilter = null;
        target.llFilterTv = null;
        target.llFilterIv = null;
        target.llPatientFilter = null;
        target.etSearch = null;
        target.tvNewpatientNum = null;
        target.tvItem0 = null;
        target.tvClickReview = null;
        target.ivHintClose = null;
        target.llNewpatientHint = null;
        target.rlEmptyHint = null;
        target.rlItem0 = null;
        target.viewSpace = null;
        target.rlSuKeXin = null;
        target.tvDetail = null;
        target.llManagerFilter = null;

        // Each anonymous listener holds the fragment through the captured target, so removing it
        // ends the link from the retained view back to the fragment; these calls assume the
        // constructor finished and set all seven views.
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        llPatientFilterView.setOnClickListener(null);
        llPatientFilterView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        tvItem0View.setOnClickListener(null);
        tvItem0View = null;
        tvClickReviewView.setOnClickListener(null);
        tvClickReviewView = null;
        ivHintCloseView.setOnClickListener(null);
        ivHintCloseView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
    }
}
