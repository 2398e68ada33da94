/*
 * Connects the consultation row holder's annotated fields to the views inside its row, and
 * releases them again. The constructor looks up each id in the source view and assigns the view to
 * the holder's package-visible field. unbind nulls those same fields and can succeed only once per
 * binding.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ExpertConsultationItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ExpertConsultationItemViewHolder target;

    public ExpertConsultationItemViewHolder_ViewBinding(ExpertConsultationItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view is not of the given type. A layout lacking any of these ids
        // therefore fails when the views are bound rather than later in setViewData.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
        // The separator is held as a plain View, so it is looked up without a type check.
        target.viewSep = Utils.findRequiredView(source, R.id.view_sep, "field 'viewSep'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
        target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
        target.tvApplyDoctor = Utils.findRequiredViewAsType(source, R.id.tv_apply_doctor, "field 'tvApplyDoctor'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the holder, while a second unbind call finds null and throws.
        ExpertConsultationItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvDisease = null;
        target.tvDoctor = null;
        target.tvDate = null;
        target.llMainLayout = null;
        target.viewSep = null;
        target.tvStatus = null;
        target.tvApplyDate = null;
        target.tvDateTitle = null;
        target.tvApplyDoctor = null;
    }
}
