/*
 * Connects the activity's view fields and its click handler to views found under a root view,
 * using ButterKnife helper calls. The constructor looks up each id, stores the back and more
 * views, and sends both of their clicks to onViewClicked through debouncing listeners. unbind
 * undoes this once: it nulls the activity's view fields, removes both click listeners and clears
 * the stored target, so calling it a second time throws.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PatientinfoDetailHistoricalMedicationActivity_ViewBinding implements Unbinder {

    private PatientinfoDetailHistoricalMedicationActivity target;
    
    private View ivBackView;

    private View ivMoreView;
    

    
    public PatientinfoDetailHistoricalMedicationActivity_ViewBinding(PatientinfoDetailHistoricalMedicationActivity target) {
        // The window's decor view is the root for the lookups, so the activity's content view must
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PatientinfoDetailHistoricalMedicationActivity_ViewBinding(final PatientinfoDetailHistoricalMedicationActivity target, View source) {
        this.target = target;
        
        View view;
        // Fails with the given description if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
        target.rlEmptyHint = Utils.findRequiredViewAsType(source, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
        
        // The more view is kept only for its click listener, because the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        
    }
    
    
    

    @Override
    public void unbind() {
        PatientinfoDetailHistoricalMedicationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeated unbind hit the check above.
        this.target = null;

        target.ivBack = null;
        target.recyclerView = null;
        target.springViewItem = null;
        target.rlEmptyHint = null;
        
        // Removing the listeners stops the detached views from calling back into a finished
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        
    }
    
    
}
