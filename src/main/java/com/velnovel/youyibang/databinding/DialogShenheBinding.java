/*
 * Wraps the dialog_shenhe layout, whose root is a LinearLayout that also serves as the llBg field.
 * Only three children, tvContent, tvPos and tvTip, are looked up by ID. Both inflate overloads
 * route through bind, which builds the object only when all three are found. Callers therefore
 * hold the same root view through both llBg and getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogShenheBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind takes the root itself rather than
     * looking up a child.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvTip;

    private DialogShenheBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
            @NonNull TextView tvContent, @NonNull TextView tvPos, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvContent = tvContent;
        this.tvPos = tvPos;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShenheBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached root with no parent layout parameters; placing it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShenheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.dialog_shenhe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShenheBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // There is no lookup for llBg, so this cast runs first: a root that is not a
            // LinearLayout throws ClassCastException before any child is checked.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_pos;
            TextView tvPos = rootView.findViewById(id);
            if (tvPos == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llBg, so both fields point to
            // one view.
            return new DialogShenheBinding((LinearLayout) rootView, llBg, tvContent, tvPos, tvTip);
        }
        // id holds whichever of tv_content, tv_pos or tv_tip failed first, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
