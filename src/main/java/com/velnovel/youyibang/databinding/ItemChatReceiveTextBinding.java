/*
 * Binds the item_chat_receive_text layout to typed fields: a LinearLayout root with an avatar, a
 * display name, a message TextView, a send time and an empty view. The inflate overloads build the
 * view tree and pass its root to bind, which resolves all five ids before it constructs the
 * binding. If any id is absent it throws instead, so a returned binding has no null field.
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

public final class ItemChatReceiveTextBinding implements ViewBinding {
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

  @NonNull
  public final View viewEmpty;

  private ItemChatReceiveTextBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_chat_receive_text, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveTextBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.display_name_tv;
      TextView displayNameTv = rootView.findViewById(R.id.display_name_tv);
      if (displayNameTv == null) {
        break missingId;
      }

      // msg_content is required here just as in the other receive items that use it, so the layout
      // must declare a view with that id.
      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(R.id.msg_content);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(R.id.send_time_txt);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when all
      // five children exist.
      return new ItemChatReceiveTextBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          msgContent, sendTimeTxt, viewEmpty);
    }
    // Reached only through a break. If the avatar, name and message are found but send_time_txt is
    // not, its resource name is reported, and view_empty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
