/*
 * Binds the mall_home_common_title layout, a RelativeLayout root with a title, a "more" TextView
 * and a countdown LinearLayout with hour, minute and second TextViews. inflate builds the tree and
 * hands it to bind, which resolves all six children by id and returns a binding only when every
 * one is found. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException. Unlike the other ids, the title id comes from the io.rong.imkit R class
 * instead of the app's own R.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * 公共标题
 * <p>
 * <p>================================================</p>
 */
public final class MallHomeCommonTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The container that bind finds for the countdown; the three time TextViews are looked up
     * separately from the root, not from inside this container.
     */
    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTimeHour;

    @NonNull
    public final TextView tvTimeMinute;

    @NonNull
    public final TextView tvTimeSecond;

    /**
     * Found by the io.rong.imkit tv_title id, not an id from the app's own R class.
     */
    @NonNull
    public final TextView tvTitle;

    private MallHomeCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCountdown,
                                       @NonNull TextView tvMore, @NonNull TextView tvTimeHour, @NonNull TextView tvTimeMinute, @NonNull TextView tvTimeSecond,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llCountdown = llCountdown;
        this.tvMore = tvMore;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTimeSecond = tvTimeSecond;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallHomeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallHomeCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params because attachToRoot is false; when
        // attachToParent is true the addView below attaches the view and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.mall_home_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallHomeCommonTitleBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // Any lookup that returns null stores its id and breaks here, skipping the return so the
        // method ends in the throw.
        missingId:
        {
            // Checks run in the order countdown, more, hour, minute, second, title. If both
            // tv_more and tv_time_second are missing, the exception names tv_more.
            LinearLayout llCountdown = rootView.findViewById(R.id.ll_countdown);
            if (llCountdown == null) {
                id = R.id.ll_countdown;
                break missingId;
            }

            TextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                id = R.id.tv_more;
                break missingId;
            }

            TextView tvTimeHour = rootView.findViewById(R.id.tv_time_hour);
            if (tvTimeHour == null) {
                id = R.id.tv_time_hour;
                break missingId;
            }

            TextView tvTimeMinute = rootView.findViewById(R.id.tv_time_minute);
            if (tvTimeMinute == null) {
                id = R.id.tv_time_minute;
                break missingId;
            }

            TextView tvTimeSecond = rootView.findViewById(R.id.tv_time_second);
            if (tvTimeSecond == null) {
                id = R.id.tv_time_second;
                break missingId;
            }

            // Both the lookup and the id recorded for the error use the io.rong.imkit constant, so
            // the message names that resource.
            TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
            if (tvTitle == null) {
                id = io.rong.imkit.R.id.tv_title;
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise a ClassCastException is thrown here
            // even after all children were found.
            return new MallHomeCommonTitleBinding((RelativeLayout) rootView, llCountdown, tvMore, tvTimeHour,
                    tvTimeMinute, tvTimeSecond, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
