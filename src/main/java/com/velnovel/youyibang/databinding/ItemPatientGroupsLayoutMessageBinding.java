/*
 * Holds typed references to an image view, a text view and the LinearLayout root of
 * item_patient_groups_layout_message. It uses the same ids cb_patient_groups and tv_group_name as
 * item_patient_groups_layout but binds cb_patient_groups as an ImageView. It also exposes the root
 * a second time as ll0, so bind resolves only those two ids.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientGroupsLayoutMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same id as the TextView field in the groups layout holder, but typed ImageView here, so each
     * holder must be paired with its own layout.
     */
    @NonNull
    public final ImageView cbPatientGroups;

    /**
     * Refers to the same LinearLayout as getRoot; bind takes it from the root without a lookup.
     */
    @NonNull
    public final LinearLayout ll0;

    @NonNull
    public final TextView tvGroupName;

    private ItemPatientGroupsLayoutMessageBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView cbPatientGroups,
                                                  @NonNull LinearLayout ll0,
                                                  @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.cbPatientGroups = cbPatientGroups;
        this.ll0 = ll0;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientGroupsLayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientGroupsLayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_patient_groups_layout_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientGroupsLayoutMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.cb_patient_groups;
            ImageView cbPatientGroups = rootView.findViewById(id);
            if (cbPatientGroups == null) {
                break missingId;
            }

            // Taken directly from the root, so this step needs no id and cannot fail; only the two
            // surrounding lookups can reach the error path.
            LinearLayout ll0 = (LinearLayout) rootView;

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            return new ItemPatientGroupsLayoutMessageBinding((LinearLayout) rootView, cbPatientGroups,
                    ll0, tvGroupName);
        }
        // For example, a layout with cb_patient_groups but no tv_group_name breaks out on the
        // second check, so the message names tv_group_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
