/*
 * Inflates or wraps the share-to layout and exposes its three LinearLayout share buttons as typed
 * fields under a LinearLayout root. Callers use either inflate overload or pass an existing view
 * to bind. Both paths end in bind, which looks up every required child by ID and builds the holder
 * only if all of them are present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutShareToBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnShareMoment;

    @NonNull
    public final LinearLayout btnShareQq;

    @NonNull
    public final LinearLayout btnShareWechat;

    private LayoutShareToBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnShareMoment,
            @NonNull LinearLayout btnShareQq, @NonNull LinearLayout btnShareWechat) {
        this.rootView = rootView;
        this.btnShareMoment = btnShareMoment;
        this.btnShareQq = btnShareQq;
        this.btnShareWechat = btnShareWechat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareToBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and comes
        // back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent still supplies layout
        // params, but with attachToRoot true LayoutInflater would return the parent instead of the
        // inflated root that bind needs. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_share_to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareToBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // the ID of the first missing view for the error message below.
        missingId: {
            id = R.id.btn_share_moment;
            LinearLayout btnShareMoment = rootView.findViewById(id);
            if (btnShareMoment == null) {
                break missingId;
            }

            id = R.id.btn_share_qq;
            LinearLayout btnShareQq = rootView.findViewById(id);
            if (btnShareQq == null) {
                break missingId;
            }

            id = R.id.btn_share_wechat;
            LinearLayout btnShareWechat = rootView.findViewById(id);
            if (btnShareWechat == null) {
                break missingId;
            }

            return new LayoutShareToBinding((LinearLayout) rootView, btnShareMoment, btnShareQq, btnShareWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
