/*
 * Binds the diagnosis-detail layout, whose root is a NestedScrollView, to typed references for a
 * LinearLayout and two TextViews. Either inflate overload, or an existing view passed straight to
 * bind, ends in bind. bind checks that each child is present before it builds the holder.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutShowDiagnosisDetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llDiagnosis;

    @NonNull
    public final TextView tvDiagnosisContent;

    @NonNull
    public final TextView tvDiagnosisTitle;

    private LayoutShowDiagnosisDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout llDiagnosis, @NonNull TextView tvDiagnosisContent,
            @NonNull TextView tvDiagnosisTitle) {
        this.rootView = rootView;
        this.llDiagnosis = llDiagnosis;
        this.tvDiagnosisContent = tvDiagnosisContent;
        this.tvDiagnosisTitle = tvDiagnosisTitle;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShowDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShowDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_show_diagnosis_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShowDiagnosisDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being searched. It is read only after a lookup fails, so it has
        // always been assigned by then.
        int id;
        missingId: {
            id = R.id.ll_diagnosis;
            // findViewById searches rootView and its descendants. Lookups run in field order, so
            // when several views are missing only the first is reported; ll_diagnosis is that
            // first view here.
            LinearLayout llDiagnosis = rootView.findViewById(id);
            if (llDiagnosis == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis_content;
            TextView tvDiagnosisContent = rootView.findViewById(id);
            if (tvDiagnosisContent == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis_title;
            TextView tvDiagnosisTitle = rootView.findViewById(id);
            if (tvDiagnosisTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a NestedScrollView. Any other root
            // throws ClassCastException instead of the missing-view error.
            return new LayoutShowDiagnosisDetailBinding((NestedScrollView) rootView, llDiagnosis,
                    tvDiagnosisContent, tvDiagnosisTitle);
        }
        // getResourceName turns the numeric ID into package:type/entry form, so a missing title
        // yields a message ending in id/tv_diagnosis_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
