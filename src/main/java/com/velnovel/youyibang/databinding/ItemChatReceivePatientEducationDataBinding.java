/*
 * Binds the item_chat_receive_patient_education_data layout: a LinearLayout root with an avatar, a
 * content container, a display name, a send time, a description, a title and an empty view. The
 * inflate overloads create the tree and pass its root to bind, and bind can also wrap a view
 * inflated elsewhere. All seven lookups must succeed before the private constructor runs, so a
 * binding is never built with a missing view. The view set and lookup order match those of the
 * electronic-prescription receive item.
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

public final class ItemChatReceivePatientEducationDataBinding implements ViewBinding {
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

  private ItemChatReceivePatientEducationDataBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatReceivePatientEducationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceivePatientEducationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view and not the parent; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_chat_receive_patient_education_data, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceivePatientEducationDataBinding bind(@NonNull View rootView) {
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

      // This lookup uses io.rong.imkit.R, not the app's R, so the title view in this layout must
      // be declared with that library's id.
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

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemChatReceivePatientEducationDataBinding((LinearLayout) rootView, avatarIv,
          chatContent, displayNameTv, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
    }
    // Reached only by a break. For example, a layout that lacks only view_empty passes the first
    // six lookups and reports view_empty's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
