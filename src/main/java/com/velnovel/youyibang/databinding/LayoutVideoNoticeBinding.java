/*
 * Binds the video notice layout, a LinearLayout root holding two ImageViews, a MyHeightScrollView
 * and a plain View, to typed fields. Either inflate overload passes the root to bind. bind
 * requires all four children and throws an exception naming the first one that is missing.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyHeightScrollView;

public final class LayoutVideoNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItem0;

    @NonNull
    public final ImageView ivItem1;

    @NonNull
    public final MyHeightScrollView myScrollView;

    /**
     * Held only as View, so bind accepts an element of any view class that carries the ID view.
     */
    @NonNull
    public final View view;

    private LayoutVideoNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
            @NonNull ImageView ivItem1, @NonNull MyHeightScrollView myScrollView,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivItem0 = ivItem0;
        this.ivItem1 = ivItem1;
        this.myScrollView = myScrollView;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below so that bind
        // receives the inflated LinearLayout itself.
        View root = inflater.inflate(R.layout.layout_video_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_item0;
            ImageView ivItem0 = rootView.findViewById(id);
            if (ivItem0 == null) {
                break missingId;
            }

            id = R.id.iv_item1;
            ImageView ivItem1 = rootView.findViewById(id);
            if (ivItem1 == null) {
                break missingId;
            }

            id = R.id.myScrollView;
            // The element with ID myScrollView must be a MyHeightScrollView or a subclass. The
            // typed findViewById assignment casts it, so any other class throws ClassCastException
            // rather than the missing-view error.
            MyHeightScrollView myScrollView = rootView.findViewById(id);
            if (myScrollView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The LinearLayout cast applies only to the root. A root of another type throws
            // ClassCastException, but only after all four children have been found.
            return new LayoutVideoNoticeBinding((LinearLayout) rootView, ivItem0, ivItem1, myScrollView,
                    view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
