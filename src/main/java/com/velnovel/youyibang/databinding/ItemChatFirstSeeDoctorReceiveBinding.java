/*
 * Gives typed, non-null access to the views of the item_chat_first_see_doctor_receive layout: a
 * CircleImageView, three TextViews and a plain View, all under a LinearLayout root. The inflate
 * overloads create the tree and pass it to bind. bind resolves the five ids in order and throws,
 * naming the first one it cannot find.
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

public final class ItemChatFirstSeeDoctorReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView sendTimeTxt;

  /**
   * Typed only as View, so whatever class the layout uses for this id is not exposed; callers get
   * just the View API.
   */
  @NonNull
  public final View viewEmpty;

  private ItemChatFirstSeeDoctorReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull TextView msgContent, @NonNull TextView sendTimeTxt, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.msgContent = msgContent;
    this.sendTimeTxt = sendTimeTxt;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFirstSeeDoctorReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from. The layout_* attributes
    // on the XML root are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFirstSeeDoctorReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_first_see_doctor_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFirstSeeDoctorReceiveBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the one that is missing.
    int id;
    // Lookups run in the order avatar_iv, display_name_tv, msg_content, send_time_txt, view_empty.
    // If both msg_content and view_empty were absent, the exception would name msg_content,
    // because the block is left at the first miss.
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

      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ItemChatFirstSeeDoctorReceiveBinding((LinearLayout) rootView, avatarIv,
          displayNameTv, msgContent, sendTimeTxt, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
