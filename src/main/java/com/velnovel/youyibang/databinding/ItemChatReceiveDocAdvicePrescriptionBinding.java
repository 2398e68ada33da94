/*
 * Keeps the seven required child views of one item_chat_receive_doc_advice_prescription tree as
 * final fields. A view reaches them either by inflate, which creates the tree and calls bind, or
 * by calling bind on an existing root. bind checks each id in turn and reaches the private
 * constructor only when all seven are found, so no instance ever lacks one of them.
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

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatReceiveDocAdvicePrescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final LinearLayout chatContent;

    @NonNull
    public final TextView displayNameTv;

    @NonNull
    public final TextView sendTimeTxt;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so bind accepts any class under view_empty.
     */
    @NonNull
    public final View viewEmpty;

    private ItemChatReceiveDocAdvicePrescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView avatarIv, @NonNull LinearLayout chatContent,
            @NonNull TextView displayNameTv, @NonNull TextView sendTimeTxt, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.chatContent = chatContent;
        this.displayNameTv = displayNameTv;
        this.sendTimeTxt = sendTimeTxt;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReceiveDocAdvicePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReceiveDocAdvicePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so that inflate returns the item root itself, not the parent;
        // attaching, when asked, is done by the addView below.
        View root = inflater.inflate(R.layout.item_chat_receive_doc_advice_prescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReceiveDocAdvicePrescriptionBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing ends the block and is reported by id.
        int id;
        missingId: {
            id = R.id.avatar_iv;
            // Each lookup covers rootView and its descendants. A view found with the right id but
            // the wrong class throws ClassCastException at this assignment.
            CircleImageView avatarIv = rootView.findViewById(id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.chat_content;
            LinearLayout chatContent = rootView.findViewById(id);
            if (chatContent == null) {
                break missingId;
            }

            id = R.id.display_name_tv;
            TextView displayNameTv = rootView.findViewById(id);
            if (displayNameTv == null) {
                break missingId;
            }

            id = R.id.send_time_txt;
            TextView sendTimeTxt = rootView.findViewById(id);
            if (sendTimeTxt == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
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

            // A root that is not a LinearLayout fails this cast after every child lookup has
            // passed.
            return new ItemChatReceiveDocAdvicePrescriptionBinding((LinearLayout) rootView, avatarIv, chatContent,
                    displayNameTv, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
        }
        // The message names the first missing id in lookup order. With chat_content and tv_title
        // both absent, it names chat_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
