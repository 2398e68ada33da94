/*
 * Binds the mall_home_recommend layout, which needs nothing beyond its LinearLayout root. inflate
 * creates the view and calls bind. Because bind looks up no children, it only rejects a null root
 * and casts it.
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

/**
 * <p>================================================</p>
 * 主页推荐布局
 * <p>
 * <p>================================================</p>
 */
public final class MallHomeRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MallHomeRecommendBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root comes back detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is used only for layout params because attachToRoot is false. The addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mall_home_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallHomeRecommendBinding bind(@NonNull View rootView) {
        // With no children to look up, a null argument is the only case rejected, and the
        // exception message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than LinearLayout throws ClassCastException here.
        return new MallHomeRecommendBinding((LinearLayout) rootView);
    }
}
