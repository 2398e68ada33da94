/*
 * Binds the views of the item_chat_send_elec_prescription layout to final fields so callers can
 * set them directly. inflate produces the root and forwards it to bind. bind finds seven children
 * by id in a set order. If none is missing it builds the binding with the private constructor;
 * otherwise it throws a NullPointerException naming the first missing id.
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
 * Each field is assigned once in the constructor and never changed, so a binding always points at
 * the tree it was bound from.
 */
public final class ItemChatSendElecPrescriptionBinding implements ViewBinding {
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

  private ItemChatSendElecPrescriptionBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatSendElecPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater derives no layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendElecPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false keeps the return value as this layout's root, which bind needs. The add
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_send_elec_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendElecPrescriptionBinding bind(@NonNull View rootView) {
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

      // The title id is read from io.rong.imkit.R rather than the app's R.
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

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after every child was found.
      return new ItemChatSendElecPrescriptionBinding((LinearLayout) rootView, avatarIv,
          chatContent, ivSending, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
    }
    // The message names only the first missing view. For example, with both tv_description and
    // view_empty absent, id ends at tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
