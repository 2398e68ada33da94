/*
 * Holds typed references to the views of item_patient_groups_layout: the cb_patient_groups and
 * tv_group_name text views, a group_line view, and the RelativeLayout root. The root is exposed
 * twice, as getRoot and as rlContent. Bind looks up three ids in order and fills rlContent from
 * the root itself, so only those three ids can trigger the missing-view error.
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

public final class ItemPatientGroupsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView, so the view with id cb_patient_groups must be a TextView or subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView cbPatientGroups;

    @NonNull
    public final View groupLine;

    /**
     * Same object as rootView; no lookup is done for it.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvGroupName;

    private ItemPatientGroupsLayoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView cbPatientGroups,
                                           @NonNull View groupLine,
                                           @NonNull RelativeLayout rlContent,
                                           @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.cbPatientGroups = cbPatientGroups;
        this.groupLine = groupLine;
        this.rlContent = rlContent;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientGroupsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientGroupsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_patient_groups_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientGroupsLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.cb_patient_groups;
            TextView cbPatientGroups = rootView.findViewById(id);
            if (cbPatientGroups == null) {
                break missingId;
            }

            id = R.id.group_line;
            View groupLine = rootView.findViewById(id);
            if (groupLine == null) {
                break missingId;
            }

            // rlContent is taken from the root itself with no lookup or null check. This step
            // cannot break out, and id keeps the group_line value until the next assignment.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            return new ItemPatientGroupsLayoutBinding((RelativeLayout) rootView, cbPatientGroups,
                    groupLine, rlContent, tvGroupName);
        }
        // Only cb_patient_groups, group_line or tv_group_name can be named here, in that order of
        // checking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
