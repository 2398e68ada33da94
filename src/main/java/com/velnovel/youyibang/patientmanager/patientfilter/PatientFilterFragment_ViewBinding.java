/*
 * Binds the views of a PatientFilterFragment layout into that fragment's fields and sends clicks
 * on the confirm text view to the fragment's onViewClicked method. The constructor looks up each
 * view by id in the given root view; a missing id or a wrong type fails there, and the error
 * message names the field. unbind undoes both steps, and only one unbind is allowed per binding
 * object.
 */
package com.velnovel.youyibang.patientmanager.patientfilter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;

public class PatientFilterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, and that null is how a
     * second unbind is detected.
     */
    private PatientFilterFragment target;

    /**
     * The confirm view is kept here so unbind can still detach its click listener after the
     * fragment's own field has been cleared.
     */
    private View tvConfirmView;

    public PatientFilterFragment_ViewBinding(final PatientFilterFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_patientManager, "field 'recyclerPatientManager'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
        // The confirm view is first found as a plain View because the same reference is needed for
        // the typed field, for the stored copy and for the listener.
        View view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // A DebouncingOnClickListener is used so that rapid repeated taps do not each trigger
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PatientFilterFragment target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.llTitle = null;
        target.recyclerPatientManager = null;
        target.springview = null;
        target.tvConfirm = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer calls into it.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
