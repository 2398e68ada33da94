/*
 * Binds the activity_doctor_agreement layout's back icon, title text and WebView to final fields.
 * An instance is created either by inflating the layout or by binding an existing view tree. bind
 * is the single place where views are looked up, so both inflate overloads share its missing-view
 * check.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityDoctorAgreementBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvTitle;

    /**
     * Filled from R.id.wb_doctor_argeement; bind throws before construction if that WebView is
     * absent, so this field is never null.
     */
    public final WebView wbDoctorArgeement;

    private ActivityDoctorAgreementBinding(
            LinearLayout rootView,
            ImageView ivBack,
            TextView tvTitle,
            WebView wbDoctorArgeement) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.wbDoctorArgeement = wbDoctorArgeement;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ActivityDoctorAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDoctorAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than to the inflater, so the same bind
        // step runs whether or not the root is attached.
        View root = inflater.inflate(R.layout.activity_doctor_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDoctorAgreementBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // With three lookups, the break leaves id as whichever of iv_back, tv_title or
        // wb_doctor_argeement was first found null.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wb_doctor_argeement;
            WebView wbDoctorArgeement = rootView.findViewById(id);
            if (wbDoctorArgeement == null) {
                break missingId;
            }

            return new ActivityDoctorAgreementBinding((LinearLayout) rootView, ivBack, tvTitle,
                    wbDoctorArgeement);
        }
        // The exception is a NullPointerException with the resource name appended, for example
        // ending in id/tv_title when the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
