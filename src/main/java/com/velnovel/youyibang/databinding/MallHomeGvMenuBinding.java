/*
 * Binds the mall_home_gv_menu layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the view tree and passes it to bind. bind finds the image and text by id and
 * builds the binding only if both exist, otherwise it throws a NullPointerException naming the
 * missing id. The root LinearLayout is exposed twice, as llMenu and through getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * 主页gridview菜单
 * <p>
 * <p>================================================</p>
 */
public final class MallHomeGvMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    /**
     * The root itself, assigned from the cast root in bind, so llMenu and getRoot refer to the
     * same object.
     */
    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final TextView tvMenu;

    private MallHomeGvMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
                                  @NonNull LinearLayout llMenu, @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.llMenu = llMenu;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallHomeGvMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument inflate with no parent and no attachment, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallHomeGvMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params, and the addView below
        // attaches the view. That addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mall_home_gv_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallHomeGvMenuBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // A missing child sets id and breaks out of this block, skipping the return so the method
        // reaches the throw.
        missingId:
        {
            // The image is checked before the text, so if both are absent the exception names
            // iv_menu.
            ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
            if (ivMenu == null) {
                id = R.id.iv_menu;
                break missingId;
            }

            // The cast happens after the image lookup, so a non-LinearLayout root with a missing
            // iv_menu reports the missing view rather than throwing ClassCastException.
            LinearLayout llMenu = (LinearLayout) rootView;


            TextView tvMenu = rootView.findViewById(R.id.tv_menu);
            if (tvMenu == null) {
                id = R.id.tv_menu;
                break missingId;
            }

            return new MallHomeGvMenuBinding((LinearLayout) rootView, ivMenu, llMenu, tvMenu);
        }
        // getResourceName supplies the readable resource name of the first missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
