/*
 * Binds one item_chat_realname_auth_receive tree and keeps its nine required child views as final,
 * non-null fields. Control runs from either inflate overload through bind, which checks each id in
 * a fixed order, to the private constructor. The constructor only stores references, so a binding
 * is valid exactly as long as the view tree it was built from. Callers that already hold an
 * inflated root can skip inflate and call bind directly.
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

public final class ItemChatRealnameAuthReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final TextView displayNameTv;

    @NonNull
    public final LinearLayout llSubmitContent;

    @NonNull
    public final TextView sendTimeTxt;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvSex;

    /**
     * Declared as plain View, so any view class carrying the view_empty id satisfies bind.
     */
    @NonNull
    public final View viewEmpty;

    /**
     * Reached only from bind, after all nine lookups have returned non-null views.
     */
    private ItemChatRealnameAuthReceiveBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarIv,
            @NonNull TextView displayNameTv, @NonNull LinearLayout llSubmitContent, @NonNull TextView sendTimeTxt,
            @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvPatientInfo, @NonNull TextView tvSex,
            @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.displayNameTv = displayNameTv;
        this.llSubmitContent = llSubmitContent;
        this.sendTimeTxt = sendTimeTxt;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvPatientInfo = tvPatientInfo;
        this.tvSex = tvSex;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Narrows ViewBinding.getRoot's View return to LinearLayout, which holds because bind casts
     * the root before storing it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRealnameAuthReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRealnameAuthReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached on purpose: with attaching, LayoutInflater.inflate would return the
        // parent, and bind would then search from the parent instead of the item root.
        View root = inflater.inflate(R.layout.item_chat_realname_auth_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRealnameAuthReceiveBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing ends the block and is reported by id.
        int id;
        missingId: {
            id = R.id.avatar_iv;
            // The lookup covers rootView and its subtree. A found view of the wrong class fails at
            // this assignment with ClassCastException, not with the missing-view exception.
            CircleImageView avatarIv = rootView.findViewById(id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.display_name_tv;
            TextView displayNameTv = rootView.findViewById(id);
            if (displayNameTv == null) {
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

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_patient_info;
            TextView tvPatientInfo = rootView.findViewById(id);
            if (tvPatientInfo == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Casting here means bind throws ClassCastException for a root that is not a
            // LinearLayout, even when every child id was found.
            return new ItemChatRealnameAuthReceiveBinding((LinearLayout) rootView, avatarIv, displayNameTv,
                    llSubmitContent, sendTimeTxt, tvAge, tvName, tvPatientInfo, tvSex, viewEmpty);
        }
        // Only the first absent id in lookup order is reported. With display_name_tv and tv_sex
        // both gone, the message shows display_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
