/*
 * Binds the activity_doc_certifi_result layout to typed final fields: one back ImageView and seven
 * TextViews, found by id. Callers get an instance through either inflate overload, both of which
 * funnel into bind, or by calling bind on a view that is already inflated. bind checks the views
 * in declaration order and throws on the first one that is absent, naming it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityDocCertifiResultBinding  implements ViewBinding {
    /**
     * Returned by getRoot; it is stored after bind casts the root, so the layout's top element
     * must be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvBacktoDocCer;

    public final TextView tvClosetomain;

    public final TextView tvKefurexian;

    public final TextView tvPhonenumTellus;

    public final TextView tvSubmitShow;

    public final TextView tvSubmitSussNotice;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after all eight child views have been found
     * non-null.
     */
    private ActivityDocCertifiResultBinding(
            LinearLayout rootView,
            ImageView ivBack,
            TextView tvBacktoDocCer,
            TextView tvClosetomain,
            TextView tvKefurexian,
            TextView tvPhonenumTellus,
            TextView tvSubmitShow,
            TextView tvSubmitSussNotice,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvBacktoDocCer = tvBacktoDocCer;
        this.tvClosetomain = tvClosetomain;
        this.tvKefurexian = tvKefurexian;
        this.tvPhonenumTellus = tvPhonenumTellus;
        this.tvSubmitShow = tvSubmitShow;
        this.tvSubmitSussNotice = tvSubmitSussNotice;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ActivityDocCertifiResultBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: passes null and false, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityDocCertifiResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done afterward with addView, which
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_doc_certifi_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDocCertifiResultBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Eight lookups run in turn, and a null result breaks out of this block with id still set
        // to that view. For example, if tv_kefurexian is missing, the three views before it were
        // found and the four after it are never looked up.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_backto_doc_cer;
            TextView tvBacktoDocCer = rootView.findViewById(id);
            if (tvBacktoDocCer == null) {
                break missingId;
            }

            id = R.id.tv_closetomain;
            TextView tvClosetomain = rootView.findViewById(id);
            if (tvClosetomain == null) {
                break missingId;
            }

            id = R.id.tv_kefurexian;
            TextView tvKefurexian = rootView.findViewById(id);
            if (tvKefurexian == null) {
                break missingId;
            }

            id = R.id.tv_phonenum_tellus;
            TextView tvPhonenumTellus = rootView.findViewById(id);
            if (tvPhonenumTellus == null) {
                break missingId;
            }

            id = R.id.tv_submit_show;
            TextView tvSubmitShow = rootView.findViewById(id);
            if (tvSubmitShow == null) {
                break missingId;
            }

            id = R.id.tv_submitSuss_notice;
            TextView tvSubmitSussNotice = rootView.findViewById(id);
            if (tvSubmitSussNotice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityDocCertifiResultBinding((LinearLayout) rootView, ivBack,
                    tvBacktoDocCer, tvClosetomain, tvKefurexian, tvPhonenumTellus, tvSubmitShow,
                    tvSubmitSussNotice, tvTitle);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable
        // package:id/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
