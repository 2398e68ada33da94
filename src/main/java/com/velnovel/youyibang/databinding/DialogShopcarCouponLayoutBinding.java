/*
 * Wraps the dialog_shopcar_coupon_layout layout, whose root is a LinearLayout, and holds six
 * children: an ImageView, two MyListview views, a ScrollView and two TextViews. The inflate
 * overloads produce the tree and then call bind. bind resolves all six children by ID, or throws
 * naming the first absent one, before the private constructor stores them. Callers reach the
 * children through the public final fields and the root through getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyListview;

public final class DialogShopcarCouponLayoutBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned unchanged by getRoot so it can be placed wherever the
     * dialog's content goes.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MyListview mlv1;

    @NonNull
    public final MyListview mlv2;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameNo;

    private DialogShopcarCouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull MyListview mlv1, @NonNull MyListview mlv2, @NonNull ScrollView scrollView,
            @NonNull TextView tvName, @NonNull TextView tvNameNo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.mlv1 = mlv1;
        this.mlv2 = mlv2;
        this.scrollView = scrollView;
        this.tvName = tvName;
        this.tvNameNo = tvNameNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopcarCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so inflation creates no container layout parameters and the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopcarCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching, then added by hand if asked, so bind always
        // receives the layout's own root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_shopcar_coupon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopcarCouponLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null. For example, if mlv2 and tv_name_no are both absent, id
        // is left at mlv2, the third lookup, and the exception names mlv2.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The variable's declared type fixes the type findViewById returns, so a view with
            // this ID that is not a MyListview throws ClassCastException rather than reaching the
            // null check.
            id = R.id.mlv1;
            MyListview mlv1 = rootView.findViewById(id);
            if (mlv1 == null) {
                break missingId;
            }

            id = R.id.mlv2;
            MyListview mlv2 = rootView.findViewById(id);
            if (mlv2 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_no;
            TextView tvNameNo = rootView.findViewById(id);
            if (tvNameNo == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a wrong root type shows up
            // only in a layout whose children are all present.
            return new DialogShopcarCouponLayoutBinding((LinearLayout) rootView, ivClose, mlv1, mlv2, scrollView,
                    tvName, tvNameNo);
        }
        // Only a break leads here; id is the unresolved ID, converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
