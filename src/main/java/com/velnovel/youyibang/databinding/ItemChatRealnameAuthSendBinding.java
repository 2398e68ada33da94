/*
 * Exposes the nine required child views of an item_chat_realname_auth_send tree, including a
 * Lottie animation view and two image views, through final fields. inflate creates the tree and
 * defers to bind, which finds each view by id and builds the binding only when none is absent. The
 * result holds no data of its own, only references into that one tree, so it must be rebuilt for a
 * newly inflated tree.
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

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatRealnameAuthSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind requires the view under animation_view to be a LottieAnimationView or a subclass of it.
     * A plain ImageView with that id would fail the cast.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final LinearLayout chatContent;

    @NonNull
    public final ImageView ivResend;

    @NonNull
    public final ImageView ivSending;

    @NonNull
    public final TextView sendTimeTxt;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewEmpty;

    /**
     * Private; every instance comes from bind with all ten arguments non-null.
     */
    private ItemChatRealnameAuthSendBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull CircleImageView avatarIv,
            @NonNull LinearLayout chatContent, @NonNull ImageView ivResend, @NonNull ImageView ivSending,
            @NonNull TextView sendTimeTxt, @NonNull TextView tvHint, @NonNull TextView tvTitle,
            @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.avatarIv = avatarIv;
        this.chatContent = chatContent;
        this.ivResend = ivResend;
        this.ivSending = ivSending;
        this.sendTimeTxt = sendTimeTxt;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRealnameAuthSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRealnameAuthSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value the new item root. Attaching here would make
        // inflate return parent, so attaching is done by hand just after.
        View root = inflater.inflate(R.layout.item_chat_realname_auth_send, parent, false);
        // Calling with attachToParent true requires a parent, since addView runs on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRealnameAuthSendBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing ends the block and is reported by id.
        int id;
        missingId: {
            id = R.id.animation_view;
            // findViewById returns the first match among rootView and its descendants. The
            // assignment adds a cast, so a wrong-class view throws there rather than being treated
            // as missing.
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            CircleImageView avatarIv = rootView.findViewById(id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.chat_content;
            LinearLayout chatContent = rootView.findViewById(id);
            if (chatContent == null) {
                break missingId;
            }

            id = R.id.iv_resend;
            ImageView ivResend = rootView.findViewById(id);
            if (ivResend == null) {
                break missingId;
            }

            id = R.id.iv_sending;
            ImageView ivSending = rootView.findViewById(id);
            if (ivSending == null) {
                break missingId;
            }

            id = R.id.send_time_txt;
            TextView sendTimeTxt = rootView.findViewById(id);
            if (sendTimeTxt == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; a root of any other class throws
            // ClassCastException here after all checks pass.
            return new ItemChatRealnameAuthSendBinding((LinearLayout) rootView, animationView, avatarIv,
                    chatContent, ivResend, ivSending, sendTimeTxt, tvHint, tvTitle, viewEmpty);
        }
        // id still holds the lookup that failed, so the message names the first absent view in
        // order. If animation_view and view_empty are both gone, only animation_view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
