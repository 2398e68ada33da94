/*
 * Wraps the mall_home_goods_title layout, a RelativeLayout root with one title TextView. Both
 * inflate overloads end in bind, which finds the title by the io.rong.imkit tv_title id and either
 * builds the binding or throws a NullPointerException naming that id. getRoot gives back the
 * RelativeLayout root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * 商品列表标题
 * <p>
 * <p>================================================</p>
 */
public final class MallHomeGoodsTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private MallHomeGoodsTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallHomeGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, leaving the root detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallHomeGoodsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater gets attachToRoot false, so parent only supplies layout params, and
        // attaching is left to addView below. A true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.mall_home_goods_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallHomeGoodsTitleBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // The only way out of this block other than the return is the break on a missing title,
        // which leads to the throw.
        missingId:
        {
            // The id constant is taken from the io.rong.imkit R class. The same constant is
            // recorded for the error message, so a failure names that resource.
            TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
            if (tvTitle == null) {
                id = io.rong.imkit.R.id.tv_title;
                break missingId;
            }

            // A root other than a RelativeLayout throws ClassCastException at this cast.
            return new MallHomeGoodsTitleBinding((RelativeLayout) rootView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
