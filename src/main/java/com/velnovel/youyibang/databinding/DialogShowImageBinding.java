/*
 * Wraps the dialog_show_image layout, whose LinearLayout root holds a single EXViewPager child.
 * Both inflate overloads create the tree and call bind. bind either finds vp and builds the
 * object, or throws naming the missing ID.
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
import com.velnovel.youyibang.views.EXViewPager;

public final class DialogShowImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EXViewPager vp;

    private DialogShowImageBinding(@NonNull LinearLayout rootView, @NonNull EXViewPager vp) {
        this.rootView = rootView;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout parameters during inflation; attaching is done separately
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowImageBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // With only one required child, the only ID that can reach the error path is vp.
        missingId: {
            id = R.id.vp;
            EXViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            return new DialogShowImageBinding((LinearLayout) rootView, vp);
        }
        // Converts the vp ID to its resource name so the NullPointerException names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
