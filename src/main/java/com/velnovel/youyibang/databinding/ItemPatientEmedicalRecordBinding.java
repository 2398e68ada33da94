/*
 * Holds typed references to four text views of the item_patient_emedical_record layout and its
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. Bind finds
 * each child by id in a fixed order before calling the private constructor, so a holder exists
 * only when every view was found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientEmedicalRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDisease;

    @NonNull
    public final TextView tvName;

    private ItemPatientEmedicalRecordBinding(@NonNull RelativeLayout rootView,
                                             @NonNull TextView tvDate,
                                             @NonNull TextView tvDepartment,
                                             @NonNull TextView tvDisease,
                                             @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDepartment = tvDepartment;
        this.tvDisease = tvDisease;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientEmedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientEmedicalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so root is the layout's own top view rather than the
        // parent. The parent only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.item_patient_emedical_record, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientEmedicalRecordBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_disease;
            TextView tvDisease = rootView.findViewById(id);
            if (tvDisease == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the view passed in is not a RelativeLayout.
            return new ItemPatientEmedicalRecordBinding((RelativeLayout) rootView, tvDate,
                    tvDepartment, tvDisease, tvName);
        }
        // id still holds the id whose lookup just returned null. If tv_date and tv_department were
        // found but tv_disease was not, the message names tv_disease.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
