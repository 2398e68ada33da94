/*
 * Shows a single tag name in a row inflated from the tag-add layout. setViewData takes the name as
 * its first argument and ignores any others, while the constructors only inflate and keep the
 * context.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;

public class PatientTagAddViewHolder extends BaseViewHolder {
    private Context context;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;

    public PatientTagAddViewHolder(View itemView) {
        super(itemView);
    }

    public PatientTagAddViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_tag_add, null));
        this.context = context;
    }

    public PatientTagAddViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_tag_add, parent, false));
        this.context = context;
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData == null || viewData.length <= 0) {
            return;
        }
        // The first element must be a String; anything else fails the cast, and nothing here
        // catches it.
        String tagName = (String) viewData[0];
        tvTagName.setText(tagName);
    }
}
