/*
 * Wraps the patient-search header layout, exposing its single LinearLayout under a
 * ConstraintLayout root. Whether the root is inflated here or passed in, it goes through bind,
 * which requires that LinearLayout to be present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutSubPmHomeHeaderSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llPatientSearch;

    private LayoutSubPmHomeHeaderSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llPatientSearch) {
        this.rootView = rootView;
        this.llPatientSearch = llPatientSearch;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubPmHomeHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubPmHomeHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sub_pm_home_header_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubPmHomeHeaderSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so a missing ll_patient_search is the only case
            // that reaches the exception.
            id = R.id.ll_patient_search;
            LinearLayout llPatientSearch = rootView.findViewById(id);
            if (llPatientSearch == null) {
                break missingId;
            }

            return new LayoutSubPmHomeHeaderSearchBinding((ConstraintLayout) rootView,
                    llPatientSearch);
        }
        // The failure is thrown as a NullPointerException whose message carries the resolved
        // resource name, for example one ending in id/ll_patient_search, rather than the bare
        // integer ID.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
