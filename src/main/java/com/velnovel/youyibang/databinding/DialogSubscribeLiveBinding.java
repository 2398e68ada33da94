/*
 * Wraps the dialog_subscribe_live layout, whose root is a FrameLayout, and holds seven children:
 * an ImageView, a LinearLayout and five TextViews. Both inflate overloads end in bind. bind looks
 * up every child by ID and reaches the private constructor only if none is missing, so a built
 * binding never has a null field. Callers set text on fields such as tvContent1, tvContent2, tvPos
 * and tvNeg, and use getRoot to attach the tree.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogSubscribeLiveBinding implements ViewBinding {
    /**
     * Held so getRoot can return the exact FrameLayout that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvNeg;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvTip;

    private DialogSubscribeLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLine,
            @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvNeg, @NonNull TextView tvPos, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.llDialogBg = llDialogBg;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvNeg = tvNeg;
        this.tvPos = tvPos;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubscribeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attachment is used, so the returned tree has default layout
        // parameters and must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubscribeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false at this call; addView below attaches the tree instead, and
        // throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.dialog_subscribe_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubscribeLiveBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The seven lookups run from iv_line to tv_tip and break at the first null. With
        // tv_content2 absent, id is left at tv_content2 and tv_neg, tv_pos and tv_tip are never
        // looked up. A view found under one of these IDs but of another class fails with
        // ClassCastException at the assignment.
        missingId: {
            id = R.id.iv_line;
            ImageView ivLine = rootView.findViewById(id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ll_dialog_bg;
            LinearLayout llDialogBg = rootView.findViewById(id);
            if (llDialogBg == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            TextView tvContent1 = rootView.findViewById(id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = rootView.findViewById(id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_neg;
            TextView tvNeg = rootView.findViewById(id);
            if (tvNeg == null) {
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

            // The cast to FrameLayout happens only after all seven children are resolved.
            return new DialogSubscribeLiveBinding((FrameLayout) rootView, ivLine, llDialogBg, tvContent1, tvContent2,
                    tvNeg, tvPos, tvTip);
        }
        // id still holds the failing ID from the last lookup before the break; its resource name
        // goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
