/*
 * Wires ShopAllDepartmentActivity to its layout. The constructor finds five views by id and stores
 * them in the activity. It also gives the search icon and the back button a click listener that
 * forwards to the activity's onViewClicked. Both clickable views are kept in this object as well,
 * so unbind can detach their listeners after nulling the activity's fields.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ShopAllDepartmentActivity_ViewBinding implements Unbinder {
    private ShopAllDepartmentActivity target;

    private View ivAllDepSearchView;
    /**
     * The back button has no field in the activity, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View viewBack;

    public ShopAllDepartmentActivity_ViewBinding(ShopAllDepartmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopAllDepartmentActivity_ViewBinding(final ShopAllDepartmentActivity target, View source) {
        this.target = target;

        target.tv_department_show = Utils.findRequiredViewAsType(source, R.id.tv_department_show, "field 'tv_department_show'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // The view is first found as a plain View, so the same object can be cast into the
        // activity field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.iv_alldep_search, "field 'iv_alldep_search' and method 'onViewClicked'");
        target.iv_alldep_search = Utils.castView(view, R.id.iv_alldep_search, "field 'iv_alldep_search'", ImageView.class);
        ivAllDepSearchView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks and then calls doClick, which
        // hands the exact tapped view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.gvFirstCategoryNames = Utils.findRequiredViewAsType(source, R.id.gv_first_category_names, "field 'gvFirstCategoryNames'", GridView.class);
        target.gvSecondCategoryNames = Utils.findRequiredViewAsType(source, R.id.gv_second_category_names, "field 'gvSecondCategoryNames'", GridView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopAllDepartmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_department_show = null;
        target.tv_title = null;
        target.iv_alldep_search = null;
        target.gvFirstCategoryNames = null;
        target.gvSecondCategoryNames = null;


        // Removing the listeners releases the anonymous classes that capture target, so the views
        // no longer keep the activity reachable.
        ivAllDepSearchView.setOnClickListener(null);
        ivAllDepSearchView = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
