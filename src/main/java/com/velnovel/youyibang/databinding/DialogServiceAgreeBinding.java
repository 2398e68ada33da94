/*
 * Wraps the dialog_service_agree layout, whose root is a LinearLayout, and holds eight child
 * views: one ImageView, one LinearLayout and six TextViews. The inflate overloads create the tree,
 * and both end in bind. bind resolves each child by ID before the private constructor stores them,
 * so a built instance never has a null field. Code that shows the dialog reads the fields, for
 * example tvPos and tvNeg, and takes the tree from getRoot.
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

public final class DialogServiceAgreeBinding implements ViewBinding {
    /**
     * Kept separately from the child fields because getRoot must return the layout's outermost
     * LinearLayout itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNeg;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvServiceAgree;

    @NonNull
    public final TextView tvTip;

    private DialogServiceAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
            @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvNeg,
            @NonNull TextView tvPos, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceAgree,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.llDialogBg = llDialogBg;
        this.tvContent = tvContent;
        this.tvNeg = tvNeg;
        this.tvPos = tvPos;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServiceAgree = tvServiceAgree;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the view detached and without parent-derived layout parameters; the
        // dialog code that receives it decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to size layout parameters during inflation;
        // attaching happens on the next lines, so bind always sees the layout root and never the
        // container.
        View root = inflater.inflate(R.layout.dialog_service_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceAgreeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The eight lookups follow the field order. If tv_neg, the fourth, and tv_tip, the eighth,
        // are both missing, the break at tv_neg leaves id set to tv_neg and the later lookups
        // never run. findViewById infers its return type from the variable, so a view with the
        // right ID but the wrong class throws ClassCastException here instead of taking the break.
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

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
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

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_service_agree;
            TextView tvServiceAgree = rootView.findViewById(id);
            if (tvServiceAgree == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The LinearLayout cast happens only once every child has been found.
            return new DialogServiceAgreeBinding((LinearLayout) rootView, ivLine, llDialogBg, tvContent, tvNeg, tvPos,
                    tvPrivacyPolicy, tvServiceAgree, tvTip);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
