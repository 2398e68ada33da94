/*
 * Holds typed references to the check mark image, a RelativeLayout container and two text views of
 * the item_patient_filter_item layout, rooted in a LinearLayout. Inflating goes through bind,
 * which looks up iv_checked, rl_main_bg, tv_name and tv_num in that order and stops at the first
 * one missing. Callers then set content through the public fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientFilterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final RelativeLayout rlMainBg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ItemPatientFilterItemBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView ivChecked,
                                         @NonNull RelativeLayout rlMainBg,
                                         @NonNull TextView tvName,
                                         @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.rlMainBg = rlMainBg;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached; the
        // three-argument overload lets a parent supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attachment is left to
        // the explicit addView below, so the returned binding always wraps the layout root.
        View root = inflater.inflate(R.layout.item_patient_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientFilterItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.iv_checked;
            ImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.rl_main_bg;
            // Found by id inside the tree; a view with this id that is not a RelativeLayout makes
            // the assignment throw ClassCastException.
            RelativeLayout rlMainBg = rootView.findViewById(id);
            if (rlMainBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemPatientFilterItemBinding((LinearLayout) rootView, ivChecked, rlMainBg,
                    tvName, tvNum);
        }
        // Names the first missing view by resource name. The NullPointerException then propagates
        // to whichever inflate or bind call started the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
