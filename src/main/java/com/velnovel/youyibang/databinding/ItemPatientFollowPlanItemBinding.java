/*
 * Holds typed references to a RecyclerView and a hint text view inside the LinearLayout root of
 * item_patient_follow_plan_item. Bind checks recyclerView first and tv_hint second, building the
 * holder only when both exist. The inflate overloads differ only in whether a parent provides
 * layout params and receives the root.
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

public final class ItemPatientFollowPlanItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only referenced here; no adapter or layout manager is set on it by this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHint;

    private ItemPatientFollowPlanItemBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientFollowPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientFollowPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the result is the layout root itself.
        // addView below performs the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_patient_follow_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientFollowPlanItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            return new ItemPatientFollowPlanItemBinding((LinearLayout) rootView, recyclerView,
                    tvHint);
        }
        // Example: a layout holding tv_hint but no recyclerView breaks out at the first check, so
        // id is recyclerView and the hint is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
