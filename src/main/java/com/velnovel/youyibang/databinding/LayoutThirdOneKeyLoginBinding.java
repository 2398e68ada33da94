/*
 * Binds the one-key login layout, whose RelativeLayout root also serves as the content container,
 * and exposes a TextView. Either inflate overload feeds the root to bind, which needs only tv_more
 * to be found.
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

public final class LayoutThirdOneKeyLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final TextView tvMore;

    private LayoutThirdOneKeyLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llContent, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutThirdOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThirdOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_third_one_key_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThirdOneKeyLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken as llContent without an ID lookup, so the root must be a
            // RelativeLayout. Otherwise this cast throws ClassCastException before tv_more is
            // searched.
            RelativeLayout llContent = (RelativeLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // llContent is passed for both rootView and the llContent field, so getRoot() and
            // llContent are one view. Changes made through either one affect the same object.
            return new LayoutThirdOneKeyLoginBinding(llContent, llContent, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
