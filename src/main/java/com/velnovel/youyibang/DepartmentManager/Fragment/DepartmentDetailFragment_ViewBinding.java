/*
 * Binds DepartmentDetailFragment's view fields to the given layout and sends clicks on the head
 * image to its no-argument onViewClicked. A missing or mistyped required view throws during
 * construction. unbind clears all eight bound fields and the head image's click listener, and
 * throws if it is called a second time.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DepartmentDetailFragment_ViewBinding implements Unbinder {
    private DepartmentDetailFragment target;

    /**
     * The head image view is held here only so that unbind can remove its click listener.
     */
    private View view2131297204;

    public DepartmentDetailFragment_ViewBinding(final DepartmentDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_department_head, "field 'ivDepartmentHead' and method 'onViewClicked'");
        target.ivDepartmentHead = Utils.castView(view, R.id.iv_department_head, "field 'ivDepartmentHead'", CircleImageView.class);
        view2131297204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The bound method takes no parameter, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.tvDepartmentHospital = Utils.findRequiredViewAsType(source, R.id.tv_department_hospital, "field 'tvDepartmentHospital'", TextView.class);
        target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentDetailFragment target = this.target;
        // target is nulled right after this check, so a repeated unbind always takes this branch.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDepartmentHead = null;
        target.tvDepartmentHospital = null;
        target.tvDepartmentName = null;
        target.tvName = null;
        target.tvEdit = null;
        target.tvSave = null;
        target.toolbar = null;
        target.appBarLayout = null;

        view2131297204.setOnClickListener(null);
        view2131297204 = null;
    }
}
