/*
 * Wraps the dialog_tokenouttime_verify layout, whose LinearLayout root also serves as llBg. The
 * only lookups are three TextViews: tvContent, tvPos and tvTip. Both inflate overloads pass the
 * new tree to bind, which builds the object only when all three are found. getRoot and llBg
 * therefore return the same view.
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

public final class DialogTokenouttimeVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind uses the root in place of a looked-up child.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvTip;

    private DialogTokenouttimeVerifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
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
    public static DialogTokenouttimeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTokenouttimeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // right after inflation.
        View root = inflater.inflate(R.layout.dialog_tokenouttime_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTokenouttimeVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-LinearLayout root throws
            // ClassCastException even when every TextView exists.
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

            // The root is passed as both rootView and llBg, which is why the two fields alias.
            return new DialogTokenouttimeVerifyBinding((LinearLayout) rootView, llBg, tvContent, tvPos, tvTip);
        }
        // Reached only by a break; id is the first of tv_content, tv_pos and tv_tip that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
