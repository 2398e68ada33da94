/*
 * Footer row shown at the bottom of the new patient list. It inflates a fixed layout and binds no
 * data.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;

/**
 * 患者管理新版 列表最底部布局
 */
public class PatientDataBottomHolder extends BaseViewHolder {
    private Context context;


    public PatientDataBottomHolder(Context context, ViewGroup parent) {
        // Inflated against the parent without being attached to it.
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_data_bottom, parent, false));
        this.context = context;
        initLayoutData();
    }

    /**
     * Wraps a given view; initLayoutData does not run.
     */
    public PatientDataBottomHolder(View itemView) {
        super(itemView);
    }

    public PatientDataBottomHolder(Context context) {
        // Inflated without a parent, so the parent's layout params are dropped.
        super(View.inflate(context, R.layout.item_patient_data_bottom, null));
        this.context = context;
        initLayoutData();
    }

    /**
     * Empty setup hook called by the context-taking constructors.
     */
    private void initLayoutData() {

    }

    @Override
    public void setViewData(Context context, Object[] viewData) {

    }
}
