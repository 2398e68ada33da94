/*
 * Connects the fragment's annotated view fields to views in an inflated layout. The constructor
 * looks up each required view by id in `source`, checks its type and stores it on the target.
 * `unbind` clears those fields and forgets the target, so it can run only once per binding.
 */
package com.velnovel.youyibang.patientmanager.massassistant.contentclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import io.rong.imkit.R;

public class MassAssistantContentClassFragment_ViewBinding implements Unbinder {
    private MassAssistantContentClassFragment target;

    public MassAssistantContentClassFragment_ViewBinding(MassAssistantContentClassFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails when the id is absent or the view has another class. The
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_patient_manager, "field 'recyclerPatientManager'", RecyclerView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
    }

    @Override
    public void unbind() {
        MassAssistantContentClassFragment target = this.target;
        // A second `unbind` throws, because `target` was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding destroyed views, and makes later null
        // checks in the fragment skip work.
        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerPatientManager = null;
        target.llTitle = null;
        target.springview = null;
    }
}
