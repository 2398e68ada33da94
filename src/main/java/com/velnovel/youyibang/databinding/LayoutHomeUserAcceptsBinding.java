/*
 * Binds the home user accepts layout: bind looks up each required child view by id in a fixed
 * order and returns an object holding all of them, or throws naming the first id it cannot find.
 * The two inflate methods inflate the layout resource and pass its root to bind, so every path
 * runs the same checks.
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

/**
 * Instances exist only through bind, so every field is non-null once one is returned.
 */
public final class LayoutHomeUserAcceptsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAccepts;

    @NonNull
    public final LinearLayout llCert;

    @NonNull
    public final LinearLayout llGoAccepts;

    @NonNull
    public final LinearLayout llNotify;

    @NonNull
    public final TextView tvCertOperateHint;

    @NonNull
    public final TextView tvCertStatus;

    @NonNull
    public final TextView tvChangePrice;

    @NonNull
    public final TextView tvGoAccepts;

    @NonNull
    public final TextView tvNotifyText;

    @NonNull
    public final TextView tvWaitAccept;

    @NonNull
    public final TextView tvWaitedAccept;

    @NonNull
    public final TextView tvWaitingAccept;

    /**
     * Argument order must match the call at the end of bind. A new view needs a field, a
     * parameter, an assignment and a lookup, all kept in step.
     */
    private LayoutHomeUserAcceptsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAccepts, @NonNull LinearLayout llCert,
            @NonNull LinearLayout llGoAccepts, @NonNull LinearLayout llNotify,
            @NonNull TextView tvCertOperateHint, @NonNull TextView tvCertStatus,
            @NonNull TextView tvChangePrice, @NonNull TextView tvGoAccepts,
            @NonNull TextView tvNotifyText, @NonNull TextView tvWaitAccept,
            @NonNull TextView tvWaitedAccept, @NonNull TextView tvWaitingAccept) {
        this.rootView = rootView;
        this.llAccepts = llAccepts;
        this.llCert = llCert;
        this.llGoAccepts = llGoAccepts;
        this.llNotify = llNotify;
        this.tvCertOperateHint = tvCertOperateHint;
        this.tvCertStatus = tvCertStatus;
        this.tvChangePrice = tvChangePrice;
        this.tvGoAccepts = tvGoAccepts;
        this.tvNotifyText = tvNotifyText;
        this.tvWaitAccept = tvWaitAccept;
        this.tvWaitedAccept = tvWaitedAccept;
        this.tvWaitingAccept = tvWaitingAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeUserAcceptsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeUserAcceptsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params can be built from it. When
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_home_user_accepts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, because the final step casts it to LinearLayout.
     */
    @NonNull
    public static LayoutHomeUserAcceptsBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found leaves the block with its id.
        int id;
        // Worked case: if ll_accepts and ll_cert are found but ll_go_accepts is not, the block
        // exits with id holding R.id.ll_go_accepts, and that resource name is what the exception
        // reports.
        missingId: {
            id = R.id.ll_accepts;
            LinearLayout llAccepts = rootView.findViewById(id);
            if (llAccepts == null) {
                break missingId;
            }

            id = R.id.ll_cert;
            LinearLayout llCert = rootView.findViewById(id);
            if (llCert == null) {
                break missingId;
            }

            id = R.id.ll_go_accepts;
            LinearLayout llGoAccepts = rootView.findViewById(id);
            if (llGoAccepts == null) {
                break missingId;
            }

            id = R.id.ll_notify;
            LinearLayout llNotify = rootView.findViewById(id);
            if (llNotify == null) {
                break missingId;
            }

            id = R.id.tv_cert_operate_hint;
            TextView tvCertOperateHint = rootView.findViewById(id);
            if (tvCertOperateHint == null) {
                break missingId;
            }

            id = R.id.tv_cert_status;
            TextView tvCertStatus = rootView.findViewById(id);
            if (tvCertStatus == null) {
                break missingId;
            }

            id = R.id.tv_change_price;
            TextView tvChangePrice = rootView.findViewById(id);
            if (tvChangePrice == null) {
                break missingId;
            }

            id = R.id.tv_go_accepts;
            TextView tvGoAccepts = rootView.findViewById(id);
            if (tvGoAccepts == null) {
                break missingId;
            }

            id = R.id.tv_notify_text;
            TextView tvNotifyText = rootView.findViewById(id);
            if (tvNotifyText == null) {
                break missingId;
            }

            id = R.id.tv_wait_accept;
            TextView tvWaitAccept = rootView.findViewById(id);
            if (tvWaitAccept == null) {
                break missingId;
            }

            id = R.id.tv_waited_accept;
            TextView tvWaitedAccept = rootView.findViewById(id);
            if (tvWaitedAccept == null) {
                break missingId;
            }

            id = R.id.tv_waiting_accept;
            TextView tvWaitingAccept = rootView.findViewById(id);
            if (tvWaitingAccept == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, which is what lets every field of the
            // result be non-null.
            return new LayoutHomeUserAcceptsBinding((LinearLayout) rootView, llAccepts, llCert,
                    llGoAccepts, llNotify, tvCertOperateHint, tvCertStatus, tvChangePrice,
                    tvGoAccepts, tvNotifyText, tvWaitAccept, tvWaitedAccept, tvWaitingAccept);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message; the
        // exception that follows keeps bind from ever returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
