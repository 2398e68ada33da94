/*
 * Exposes the children of the item_chat_send_doc_advice_prescription layout as final typed fields
 * on a LinearLayout root. Both inflate overloads end in bind, which resolves seven ids in turn and
 * constructs the binding only when all were found. bind alone serves a root that was inflated
 * elsewhere. The first missing view aborts binding with a NullPointerException that carries its
 * resource name.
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

/**
 * Its fields match those of ItemChatSendElecPrescriptionBinding one for one, with the same ids
 * looked up in the same order; only the inflated layout differs.
 */
public final class ItemChatSendDocAdvicePrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  private ItemChatSendDocAdvicePrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout chatContent,
      @NonNull ImageView ivSending, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.chatContent = chatContent;
    this.ivSending = ivSending;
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
  public static ItemChatSendDocAdvicePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendDocAdvicePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply parent-specific layout params while
    // still returning the layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_send_doc_advice_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendDocAdvicePrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Unlike the other ids, tv_title comes from io.rong.imkit.R, so the layout must declare its
      // title view with that library id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemChatSendDocAdvicePrescriptionBinding((LinearLayout) rootView, avatarIv,
          chatContent, ivSending, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
    }
    // id still holds the failed lookup; for example, a missing iv_sending reports iv_sending and
    // skips the remaining four ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
