/*
 * Holds typed references to the views of item_patient_mananger_detail_item: a cb_select text view,
 * the ll_info row, a tag RecyclerView, name, sex, age and date text views, a separator, and the
 * LinearLayout root, exposed again as llContent. Bind checks eight ids in a fixed order and takes
 * llContent from the root without a lookup. The holder therefore carries ten references, but only
 * eight lookups can fail. Callers fill the text views and the tag list through the public fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientManangerDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the view with id cb_select must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView cbSelect;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * A list inside each item; no adapter or layout manager is set on it by this class.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final View vSep;

    private ItemPatientManangerDetailItemBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView cbSelect,
                                                 @NonNull LinearLayout llContent,
                                                 @NonNull LinearLayout llInfo,
                                                 @NonNull RecyclerView rvTag,
                                                 @NonNull TextView tvAge,
                                                 @NonNull TextView tvDate,
                                                 @NonNull TextView tvName,
                                                 @NonNull TextView tvSex,
                                                 @NonNull View vSep) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.llContent = llContent;
        this.llInfo = llInfo;
        this.rvTag = rvTag;
        this.tvAge = tvAge;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.vSep = vSep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientManangerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientManangerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate with the parent passed for layout params. If attachToParent is true,
        // addView below attaches the root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_patient_mananger_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientManangerDetailItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.cb_select;
            TextView cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            // llContent is the root itself, so no id is checked and it always equals getRoot().
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = rootView.findViewById(id);
            if (rvTag == null) {
                break missingId;
            }

            // Lookup order is cb_select, ll_info, rv_tag, tv_age, tv_date, tv_name, tv_sex, v_sep,
            // and the first absent one in that sequence is the one reported.
            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.v_sep;
            View vSep = rootView.findViewById(id);
            if (vSep == null) {
                break missingId;
            }

            return new ItemPatientManangerDetailItemBinding((LinearLayout) rootView, cbSelect,
                    llContent, llInfo, rvTag, tvAge, tvDate, tvName, tvSex, vSep);
        }
        // With a layout missing both tv_sex and v_sep, the break happens at tv_sex, so only tv_sex
        // is named and v_sep is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
