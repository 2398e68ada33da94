/*
 * Holds typed references to the views of item_patient_follow_plan_add_item: the add_follow_num
 * container, an image, the ll_share row with its SwitchButton, two separator views and a title
 * text view. Inflating always ends in bind, which checks seven ids one at a time. Bind either
 * builds the holder with all of them or throws for the first one absent. The fields are final, so
 * a holder stays tied to one inflated tree.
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
import com.velnovel.youyibang.customView.SwitchButton;

public final class ItemPatientFollowPlanAddItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addFollowNum;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final View sepDown;

    @NonNull
    public final View sepUp;

    /**
     * SwitchButton comes from the app's customView package. bind assigns whatever findViewById
     * returns for st_share to it, so the layout must declare that type or a subclass.
     */
    @NonNull
    public final SwitchButton stShare;

    @NonNull
    public final TextView tvTitle;

    private ItemPatientFollowPlanAddItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout addFollowNum,
                                                @NonNull ImageView ivMark,
                                                @NonNull LinearLayout llShare,
                                                @NonNull View sepDown,
                                                @NonNull View sepUp,
                                                @NonNull SwitchButton stShare,
                                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addFollowNum = addFollowNum;
        this.ivMark = ivMark;
        this.llShare = llShare;
        this.sepDown = sepDown;
        this.sepUp = sepUp;
        this.stShare = stShare;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatientFollowPlanAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatientFollowPlanAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the binding wraps the layout root
        // and not the parent; the parent only provides layout params.
        View root = inflater.inflate(R.layout.item_patient_follow_plan_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatientFollowPlanAddItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId:
        {
            id = R.id.add_follow_num;
            LinearLayout addFollowNum = rootView.findViewById(id);
            if (addFollowNum == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            ImageView ivMark = rootView.findViewById(id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            // sep_down is checked before sep_up, so when both are absent the exception names
            // sep_down.
            id = R.id.sep_down;
            View sepDown = rootView.findViewById(id);
            if (sepDown == null) {
                break missingId;
            }

            id = R.id.sep_up;
            View sepUp = rootView.findViewById(id);
            if (sepUp == null) {
                break missingId;
            }

            id = R.id.st_share;
            SwitchButton stShare = rootView.findViewById(id);
            if (stShare == null) {
                break missingId;
            }

            // Unlike the other six ids, this one comes from the io.rong.imkit R class, so the
            // layout's title view must carry the id that class defines for tv_title.
            id = io.rong.imkit.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPatientFollowPlanAddItemBinding((LinearLayout) rootView, addFollowNum,
                    ivMark, llShare, sepDown, sepUp, stShare, tvTitle);
        }
        // If all six earlier views exist and only the title is missing, id is still the imkit
        // tv_title value here, and getResourceName reports that.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
