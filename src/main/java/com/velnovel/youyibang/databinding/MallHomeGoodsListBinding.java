/*
 * Binds the mall_home_goods_list layout, a LinearLayout root holding one RecyclerView exposed as
 * rv. inflate creates the view and calls bind. bind looks up rv by id and either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * 商品列表
 * <p>
 * <p>================================================</p>
 */
public final class MallHomeGoodsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private MallHomeGoodsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; addView below attaches the
        // view and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mall_home_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallHomeGoodsListBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // With a single required child, the labelled block only decides between returning the
        // binding and reaching the throw.
        missingId:
        {
            RecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                id = R.id.rv;
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException
            // here.
            return new MallHomeGoodsListBinding((LinearLayout) rootView, rv);
        }
        // The message gives rv's full resource name from the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
