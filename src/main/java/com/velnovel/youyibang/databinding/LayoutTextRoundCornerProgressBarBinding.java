/*
 * Binds the round-corner progress bar layout to typed fields. The layout has a LinearLayout root
 * that also serves as the background, a RelativeLayout holder, primary and secondary progress
 * LinearLayouts, and a TextView for the progress label. Both inflate overloads send the inflated
 * root to bind. bind checks the four looked-up children in order and throws an exception naming
 * the first absent one.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutTextRoundCornerProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBackground;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final RelativeLayout layoutProgressHolder;

    @NonNull
    public final LinearLayout layoutSecondaryProgress;

    @NonNull
    public final TextView tvProgress;

    private LayoutTextRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutProgress,
            @NonNull RelativeLayout layoutProgressHolder,
            @NonNull LinearLayout layoutSecondaryProgress, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.layoutProgress = layoutProgress;
        this.layoutProgressHolder = layoutProgressHolder;
        this.layoutSecondaryProgress = layoutSecondaryProgress;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTextRoundCornerProgressBarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextRoundCornerProgressBarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, comes back for bind.
        // If a parent is given, it still supplies layout params.
        View root = inflater.inflate(R.layout.layout_text_round_corner_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextRoundCornerProgressBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view doubles as the background layout.
            LinearLayout layout_background = (LinearLayout) rootView;

            // The root cast above runs before any lookup, so a root that is not a LinearLayout
            // throws ClassCastException straight away. layout_background is never looked up by ID,
            // so it can never be reported missing.
            id = R.id.layout_progress;
            LinearLayout layout_progress = rootView.findViewById(id);
            if (layout_progress == null) {
                break missingId;
            }

            id = R.id.layout_progress_holder;
            RelativeLayout layout_progress_holder = rootView.findViewById(id);
            if (layout_progress_holder == null) {
                break missingId;
            }

            id = R.id.layout_secondary_progress;
            LinearLayout layout_secondary_progress = rootView.findViewById(id);
            if (layout_secondary_progress == null) {
                break missingId;
            }

            // tv_progress is the last check, so reaching the return means all four lookups found a
            // view.
            id = R.id.tv_progress;
            TextView tv_progress = rootView.findViewById(id);
            if (tv_progress == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as layoutBackground, so getRoot() and the
            // layoutBackground field return the same view object.
            return new LayoutTextRoundCornerProgressBarBinding(layout_background,
                    layout_background,
                    layout_progress, layout_progress_holder, layout_secondary_progress, tv_progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
