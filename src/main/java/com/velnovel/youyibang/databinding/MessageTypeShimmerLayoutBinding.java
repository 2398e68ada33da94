/*
 * Binds the message_type_shimmer_layout layout, a ConstraintLayout root holding one TextView
 * exposed as tvMsgTypeShimmer. Both inflate overloads create the view and hand it to bind. bind
 * finds the TextView by id and returns the binding, or throws a NullPointerException naming the id
 * if the TextView is absent. getRoot returns the ConstraintLayout root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * 消息类型动画loading
 */
public final class MessageTypeShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMsgTypeShimmer;

    private MessageTypeShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView tvMsgTypeShimmer) {
        this.rootView = rootView;
        this.tvMsgTypeShimmer = tvMsgTypeShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTypeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTypeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; the addView below attaches
        // the view and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.message_type_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTypeShimmerLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // The single lookup either falls through to the return or breaks out of this block with id
        // set, reaching the throw.
        missingId:
        {
            // Only tv_msg_type_shimmer is required; other views in the layout are not checked.
            TextView tvMsgTypeShimmer = rootView.findViewById(R.id.tv_msg_type_shimmer);
            if (tvMsgTypeShimmer == null) {
                id = R.id.tv_msg_type_shimmer;
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise a ClassCastException is thrown here
            // after the text view has been found.
            return new MessageTypeShimmerLayoutBinding((ConstraintLayout) rootView, tvMsgTypeShimmer);
        }
        // The message gives the full resource name of tv_msg_type_shimmer rather than its numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
