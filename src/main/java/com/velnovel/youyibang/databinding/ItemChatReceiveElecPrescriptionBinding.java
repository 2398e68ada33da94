/*
 * Binds the item_chat_receive_elec_prescription layout to typed fields: a LinearLayout root that
 * holds an avatar, a display name, a send time, a title, a description, a content container and an
 * empty view. Both inflate methods end in bind, and bind can also be called on a view that was
 * inflated elsewhere. bind resolves every required id below the root before the private
 * constructor runs, so an instance either has all seven child fields set or is never created.
 * Instances share nothing; each one only holds the references it was built with.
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

public final class ItemChatReceiveElecPrescriptionBinding implements ViewBinding {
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

  @NonNull
  public final View viewEmpty;

  private ItemChatReceiveElecPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout chatContent,
      @NonNull TextView displayNameTv, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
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
  public static ItemChatReceiveElecPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveElecPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_chat_receive_elec_prescription, parent, false);
    if (attachToParent) {
      // Attachment is done by hand afterwards, so the parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveElecPrescriptionBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.chat_content;
      LinearLayout chatContent = rootView.findViewById(R.id.chat_content);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.display_name_tv;
      TextView displayNameTv = rootView.findViewById(R.id.display_name_tv);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(R.id.send_time_txt);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      // The title id comes from io.rong.imkit.R rather than the app's R, so the layout's title
      // view must carry that library's id for this lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatReceiveElecPrescriptionBinding((LinearLayout) rootView, avatarIv,
          chatContent, displayNameTv, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
    }
    // This line is reached only through a break, with id holding the first lookup that failed. For
    // example, if avatar_iv is found but chat_content is not, id is R.id.chat_content, and its
    // name, in the form package:id/entry, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
