/*
 * Wraps the dialog_select_usage_dose layout, whose root is a FrameLayout, and holds six child
 * views in final fields: a ListView, three LinearLayouts and two TextViews. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds every child by ID and calls the
 * private constructor only when all six are present. Callers then read the public fields directly
 * and use getRoot to place the tree.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogSelectUsageDoseBinding implements ViewBinding {
    /**
     * The outermost view of the layout, the same object bind received, returned unchanged by
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView listview;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvTitle;

    private DialogSelectUsageDoseBinding(@NonNull FrameLayout rootView, @NonNull ListView listview,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llDialogBg, @NonNull LinearLayout llTitle,
            @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.listview = listview;
        this.llAdd = llAdd;
        this.llDialogBg = llDialogBg;
        this.llTitle = llTitle;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectUsageDoseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout parameters from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectUsageDoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps bind working on the
        // layout root rather than on the parent; if attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_select_usage_dose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectUsageDoseBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first null, so if both ll_add and tv_title
        // are absent, only ll_add is named in the exception.
        missingId: {
            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_dialog_bg;
            LinearLayout llDialogBg = rootView.findViewById(id);
            if (llDialogBg == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a root that is not a
            // FrameLayout fails with ClassCastException rather than the missing-view error.
            return new DialogSelectUsageDoseBinding((FrameLayout) rootView, listview, llAdd, llDialogBg, llTitle,
                    tvAdd, tvTitle);
        }
        // This line is reached only through a break, so id still holds the first ID that
        // findViewById left unresolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
