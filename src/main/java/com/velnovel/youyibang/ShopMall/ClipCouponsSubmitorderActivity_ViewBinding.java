/*
 * Wires ClipCouponsSubmitorderActivity's three view fields from a view tree and routes clicks on
 * the cancel and coupon_list views to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and listeners and may run only once.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ExtraListView;

public class ClipCouponsSubmitorderActivity_ViewBinding implements Unbinder {
    private ClipCouponsSubmitorderActivity target;

    private View cancelClickView;
    private View couponListClickView;

    public ClipCouponsSubmitorderActivity_ViewBinding(ClipCouponsSubmitorderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClipCouponsSubmitorderActivity_ViewBinding(final ClipCouponsSubmitorderActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the tree; the string names the field
        // and method in that error message.
        View view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
        // The view is kept so that unbind can remove its listener later.
        cancelClickView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
        // onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.useCoupon = Utils.findRequiredViewAsType(source, R.id.use_coupon, "field 'useCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coupon_list, "field 'couponList' and method 'onViewClicked'");
        target.couponList = Utils.castView(view, R.id.coupon_list, "field 'couponList'", ExtraListView.class);
        couponListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClipCouponsSubmitorderActivity target = this.target;
        // target is nulled on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCancel = null;
        target.useCoupon = null;
        target.couponList = null;

        // Listeners are removed so the views no longer reference the activity through them.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        couponListClickView.setOnClickListener(null);
        couponListClickView = null;
    }
}
