/*
 * Binds the views of the activity_department_video_play layout to typed final fields. The inflate
 * overloads build the view tree and hand it to bind. bind looks up the app bar, back icon, jzVideo
 * view, toolbar and delete label by id, and fails on the first one it cannot find. All fields are
 * set once in the private constructor, so every instance holds all five views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.DepartmentManager.View.MyJzvdStd;
import com.velnovel.youyibang.R;

public final class ActivityDepartmentVideoPlayBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to LinearLayout, so a layout with another root
     * type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ImageView ivBack;

    public final MyJzvdStd jzVideo;

    public final Toolbar toolbar;

    public final TextView tvDelete;

    private ActivityDepartmentVideoPlayBinding(
            LinearLayout rootView,
            AppBarLayout appBarLayout,
            ImageView ivBack,
            MyJzvdStd jzVideo,
            Toolbar toolbar,
            TextView tvDelete) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.jzVideo = jzVideo;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ActivityDepartmentVideoPlayBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static ActivityDepartmentVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand only when asked, so a
        // true attachToParent needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_department_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDepartmentVideoPlayBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break from this label skips the constructor call and leaves id holding the first
        // lookup that came back null; if all five are found, the block returns instead.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.jz_video;
            MyJzvdStd jzVideo = rootView.findViewById(id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            return new ActivityDepartmentVideoPlayBinding((LinearLayout) rootView, appBarLayout,
                    ivBack, jzVideo, toolbar, tvDelete);
        }
        // getResourceName gives the package:type/entry form, so a missing toolbar yields a message
        // ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
