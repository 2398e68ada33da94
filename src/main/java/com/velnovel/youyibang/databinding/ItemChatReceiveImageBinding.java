/*
 * Binds the item_chat_receive_image layout, a LinearLayout row with an avatar, a display name, a
 * FrameLayout content area, a picture ImageView, a send time and an empty view, to final public
 * fields. Inflation and binding are split: both inflate overloads build the view tree and hand its
 * root to bind. bind checks all six child ids in a fixed order and throws before construction if
 * one is absent, so a returned binding never holds a null field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatReceiveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final FrameLayout msgContents;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final View viewEmpty;

  private ItemChatReceiveImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull FrameLayout msgContents, @NonNull ImageView picIv, @NonNull TextView sendTimeTxt,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.msgContents = msgContents;
    this.picIv = picIv;
    this.sendTimeTxt = sendTimeTxt;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params the inflater can build on its own, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_receive_image, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so attachToParent true with a null parent cannot
      // work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveImageBinding bind(@NonNull View rootView) {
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

      id = R.id.msg_contents;
      FrameLayout msgContents = rootView.findViewById(R.id.msg_contents);
      if (msgContents == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(R.id.pic_iv);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(R.id.send_time_txt);
      if (sendTimeTxt == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are absent. With both
      // pic_iv and view_empty missing, the break at pic_iv fires first and view_empty is never
      // searched.
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ItemChatReceiveImageBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          msgContents, picIv, sendTimeTxt, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
