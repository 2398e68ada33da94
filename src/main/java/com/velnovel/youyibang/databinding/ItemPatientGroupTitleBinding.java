/*
 * Holds typed references to the LinearLayout children ll_add_patient_ and ll_manager_group_ inside
 * the RelativeLayout root of item_patient_group_title. Inflation funnels into bind, which finds
 * both children by id and throws, naming the missing id, if either is absent; otherwise the holder
 * simply exposes them.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientGroupTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field names drop the trailing underscore of the ids ll_add_patient_ and
     * ll_manager_group_, so search by the id, not the field name, when editing the layout.
     */
    @NonNull
    public final LinearLayout llAddPatient;

    @NonNull
    public final LinearLayout llManagerGroup;

    private ItemPatientGroupTitleBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout llAddPatient,
                                         @NonNull LinearLayout llManagerGroup) {
        this.rootView = rootView;
        this.llAddPatient = llAddPatient;
        this.llManagerGroup = llManagerGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate, then an optional explicit addView. The returned binding always wraps
        // the layout root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_patient_group_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientGroupTitleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.ll_add_patient_;
            LinearLayout llAddPatient = rootView.findViewById(id);
            if (llAddPatient == null) {
                break missingId;
            }

            id = R.id.ll_manager_group_;
            LinearLayout llManagerGroup = rootView.findViewById(id);
            if (llManagerGroup == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top view is a
            // RelativeLayout, matching the type getRoot declares.
            return new ItemPatientGroupTitleBinding((RelativeLayout) rootView, llAddPatient,
                    llManagerGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
