/*
 * Holds the eight required child views of one inflated item_chat_patient_card tree as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves every id under that root and calls the private
 * constructor only if all of them are present. A view inflated elsewhere can go straight to bind,
 * and no state is kept beyond these references.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatPatientCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final LinearLayout llItem0;

    @NonNull
    public final TextView sendTimeTxt;

    @NonNull
    public final TextView tvItem0;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way in, and every instance has all nine references set.
     */
    private ItemChatPatientCardBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarIv,
            @NonNull LinearLayout llItem0, @NonNull TextView sendTimeTxt, @NonNull TextView tvItem0,
            @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.llItem0 = llItem0;
        this.sendTimeTxt = sendTimeTxt;
        this.tvItem0 = tvItem0;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, so the
     * caller supplies params when it adds the view somewhere.
     */
    @NonNull
    public static ItemChatPatientCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatPatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater.inflate returns the parent, not
        // the new root, once it attaches the view itself. The parent still supplies layout params,
        // and the addView below attaches the root that bind expects.
        View root = inflater.inflate(R.layout.item_chat_patient_card, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatPatientCardBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing ends the block and is reported by id.
        int id;
        missingId: {
            id = R.id.avatar_iv;
            // findViewById checks rootView itself and then its descendants. The typed local casts
            // the result, so a view with this id but another class throws ClassCastException
            // instead of reaching the null check.
            CircleImageView avatarIv = rootView.findViewById(id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.ll_item0;
            LinearLayout llItem0 = rootView.findViewById(id);
            if (llItem0 == null) {
                break missingId;
            }

            id = R.id.send_time_txt;
            TextView sendTimeTxt = rootView.findViewById(id);
            if (sendTimeTxt == null) {
                break missingId;
            }

            id = R.id.tv_item0;
            TextView tvItem0 = rootView.findViewById(id);
            if (tvItem0 == null) {
                break missingId;
            }

            id = R.id.tv_item1;
            TextView tvItem1 = rootView.findViewById(id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = rootView.findViewById(id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = rootView.findViewById(id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root given to bind must be a LinearLayout, or this cast throws after every
            // lookup has passed.
            return new ItemChatPatientCardBinding((LinearLayout) rootView, avatarIv, llItem0, sendTimeTxt, tvItem0,
                    tvItem1, tvItem2, tvItem3, tvTitle);
        }
        // Names the last id tried, in package:id/entry form. If avatar_iv and tv_title are both
        // absent, the message names avatar_iv, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
