/*
 * Binds the home header layout, a ConstraintLayout containing a LinearLayout and three TextViews,
 * to typed fields. Each inflate overload inflates the layout and passes the root to bind. bind
 * resolves the four children in order and either returns a fully populated holder or throws an
 * exception naming the first absent ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutSubPmHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llShowConent;

    @NonNull
    public final TextView tvItem0;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    /**
     * Private, so instances come only from bind, which ensures every argument is a non-null view
     * found in the same hierarchy.
     */
    private LayoutSubPmHomeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llShowConent, @NonNull TextView tvItem0,
            @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
        this.rootView = rootView;
        this.llShowConent = llShowConent;
        this.tvItem0 = tvItem0;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubPmHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubPmHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root take the parent's layout
        // params and still be the view returned. Adding it to the parent afterwards keeps bind
        // working on the inflated root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_sub_pm_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubPmHomeHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If ll_show_conent is missing, the block exits here with id still holding its value,
            // and the message below names that ID. In that case the three TextViews are never
            // searched.
            id = R.id.ll_show_conent;
            LinearLayout llShowConent = rootView.findViewById(id);
            if (llShowConent == null) {
                break missingId;
            }

            id = R.id.tv_item0;
            TextView tvItem0 = rootView.findViewById(id);
            if (tvItem0 == null) {
                break missingId;
            }

            id = R.id.tv_item1;
            TextView tvItem1 = rootView.findViewById(id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = rootView.findViewById(id);
            if (tvItem2 == null) {
                break missingId;
            }

            return new LayoutSubPmHomeHeaderBinding((ConstraintLayout) rootView, llShowConent, tvItem0,
                    tvItem1, tvItem2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
