/*
 * Turns an item_chat_receive_common_card tree into nine typed, final references, among them a text
 * title, description, content and an image view. Each inflate overload inflates the layout and
 * ends in bind. bind walks the ids in a fixed order and constructs the binding only when every one
 * resolves, otherwise throwing with the name of the first gap. Beyond these references nothing is
 * stored, and a root inflated elsewhere can be bound directly.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatReceiveCommonCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final TextView displayNameTv;

    @NonNull
    public final ImageView ivPrescription;

    @NonNull
    public final LinearLayout llSubmitContent;

    @NonNull
    public final TextView sendTimeTxt;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View type: bind accepts whatever class the layout gives view_empty.
     */
    @NonNull
    public final View viewEmpty;

    /**
     * Only bind calls this, after all nine child lookups have succeeded.
     */
    private ItemChatReceiveCommonCardBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarIv,
            @NonNull TextView displayNameTv, @NonNull ImageView ivPrescription,
            @NonNull LinearLayout llSubmitContent, @NonNull TextView sendTimeTxt, @NonNull TextView tvContent,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.displayNameTv = displayNameTv;
        this.ivPrescription = ivPrescription;
        this.llSubmitContent = llSubmitContent;
        this.sendTimeTxt = sendTimeTxt;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReceiveCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReceiveCommonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, because an attaching inflate returns the parent and
        // bind would search from the wrong root. The parent argument still gives the root proper
        // layout params.
        View root = inflater.inflate(R.layout.item_chat_receive_common_card, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReceiveCommonCardBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing ends the block and is reported by id.
        int id;
        missingId: {
            id = R.id.avatar_iv;
            CircleImageView avatarIv = rootView.findViewById(id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.display_name_tv;
            TextView displayNameTv = rootView.findViewById(id);
            if (displayNameTv == null) {
                break missingId;
            }

            id = R.id.iv_prescription;
            // Searches rootView and below. If a view with this id is not an ImageView, the implied
            // cast throws ClassCastException before the null check runs.
            ImageView ivPrescription = rootView.findViewById(id);
            if (ivPrescription == null) {
                break missingId;
            }

            id = R.id.ll_submit_content;
            LinearLayout llSubmitContent = rootView.findViewById(id);
            if (llSubmitContent == null) {
                break missingId;
            }

            id = R.id.send_time_txt;
            TextView sendTimeTxt = rootView.findViewById(id);
            if (sendTimeTxt == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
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

            // bind demands a LinearLayout root; otherwise this cast throws even though all
            // children were found.
            return new ItemChatReceiveCommonCardBinding((LinearLayout) rootView, avatarIv, displayNameTv,
                    ivPrescription, llSubmitContent, sendTimeTxt, tvContent, tvDesc, tvTitle, viewEmpty);
        }
        // Reports just one id, the first one missing in lookup order. With iv_prescription and
        // tv_desc both absent, the text names iv_prescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
