/*
 * Gives typed access to the seven required child views of one
 * item_chat_receive_drugstore_navigation tree, holding each as a final field. inflate produces the
 * tree and hands its root to bind. bind resolves the ids one after another and stops at the first
 * absent one by throwing. Only a complete set reaches the private constructor, and the binding
 * then keeps nothing but these references.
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

public final class ItemChatReceiveDrugstoreNavigationBinding implements ViewBinding {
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
     * Any view class satisfies this field, since its type is plain View.
     */
    @NonNull
    public final View viewEmpty;

    /**
     * Private; bind is its only caller and passes non-null values for all eight parameters.
     */
    private ItemChatReceiveDrugstoreNavigationBinding(@NonNull LinearLayout rootView,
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
    public static ItemChatReceiveDrugstoreNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReceiveDrugstoreNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating attached would make inflate return the parent, so bind would search from the
        // wrong root. Detaching here and adding manually keeps both the layout params and the
        // correct root.
        View root = inflater.inflate(R.layout.item_chat_receive_drugstore_navigation, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReceiveDrugstoreNavigationBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing ends the block and is reported by id.
        int id;
        missingId: {
            id = R.id.avatar_iv;
            // The search starts at rootView itself. The typed local casts the result, so a
            // wrong-class match throws instead of counting as missing.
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

            // Requires a LinearLayout root; any other class throws here despite all lookups
            // passing.
            return new ItemChatReceiveDrugstoreNavigationBinding((LinearLayout) rootView, avatarIv, chatContent,
                    displayNameTv, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
        }
        // Only the first missing id is reported. With avatar_iv and view_empty both absent, the
        // message names avatar_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
