/*
 * Wraps the dialog_setpassword_verify layout, whose root is a FrameLayout, and holds four
 * children: one LinearLayout and three TextViews. Either inflate overload passes the new tree to
 * bind. bind checks each child in turn and builds the object only when all four exist. Callers
 * fill tvTip, tvContent and tvPos through the public fields and attach getRoot where the dialog
 * needs it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogSetpasswordVerifyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvTip;

    private DialogSetpasswordVerifyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDialogBg,
            @NonNull TextView tvContent, @NonNull TextView tvPos, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.llDialogBg = llDialogBg;
        this.tvContent = tvContent;
        this.tvPos = tvPos;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetpasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root carries no
        // container-specific layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetpasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here no matter what the caller passes; attachment is done by
        // addView below, which throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.dialog_setpassword_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetpasswordVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Checks run from ll_dialog_bg to tv_tip. If ll_dialog_bg resolves but tv_content does
        // not, the break happens with id equal to tv_content, and tv_pos and tv_tip are never
        // looked up.
        missingId: {
            id = R.id.ll_dialog_bg;
            LinearLayout llDialogBg = rootView.findViewById(id);
            if (llDialogBg == null) {
                break missingId;
            }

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

            // The FrameLayout cast comes after the lookups, so a missing child is reported before
            // a wrong root type would be.
            return new DialogSetpasswordVerifyBinding((FrameLayout) rootView, llDialogBg, tvContent, tvPos, tvTip);
        }
        // Reached only after a break, with id naming the first absent view; the
        // NullPointerException carries the resource name instead of the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
