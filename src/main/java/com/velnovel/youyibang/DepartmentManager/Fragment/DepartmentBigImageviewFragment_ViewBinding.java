/*
 * Connects DepartmentBigImageviewFragment's annotated fields to the views in a given layout and
 * routes clicks on the back and upload views to its onViewClicked. The constructor looks up each
 * view and throws if a required one is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can remove their listeners. unbind nulls every bound field and works only
 * once; a second call throws IllegalStateException.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public class DepartmentBigImageviewFragment_ViewBinding implements Unbinder {
    private DepartmentBigImageviewFragment target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View view2131297167;
    private View view2131298926;

    public DepartmentBigImageviewFragment_ViewBinding(final DepartmentBigImageviewFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131297167 = view;
        // Both clickable views forward to the same onViewClicked, which branches on the view id;
        // debouncing filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_department_update_pictures, "field 'tvDepartmentUpdatePictures' and method 'onViewClicked'");
        target.tvDepartmentUpdatePictures = Utils.castView(view, R.id.tv_department_update_pictures, "field 'tvDepartmentUpdatePictures'", ImageView.class);
        view2131298926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.ivBigImageview = Utils.findRequiredViewAsType(source, R.id.iv_big_imageview, "field 'ivBigImageview'", ImageView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentBigImageviewFragment target = this.target;
        // Clearing target before the fields makes any later call fail here instead of touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvDepartmentUpdatePictures = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.ivBigImageview = null;
        target.llMain = null;

        view2131297167.setOnClickListener(null);
        view2131297167 = null;
        view2131298926.setOnClickListener(null);
        view2131298926 = null;
    }
}
