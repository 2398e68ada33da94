/*
 * Binds the item_chat_send_teachinfo layout, rooted at a LinearLayout, to typed view fields for an
 * outgoing card-style chat row with an icon, title and description. Both inflate overloads feed
 * the inflated tree into bind. bind fetches nine views in a fixed order and builds the object only
 * if none is missing. The title view is looked up with an id from the imkit library's R class
 * instead of the app's own, so the layout must declare that id.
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

public final class ItemChatSendTeachinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final ImageView ivTeachinfoIcon;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvChatStopMsg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemChatSendTeachinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout chatContent,
      @NonNull ImageView ivSending, @NonNull ImageView ivTeachinfoIcon,
      @NonNull TextView sendTimeTxt, @NonNull TextView tvChatStopMsg,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.chatContent = chatContent;
    this.ivSending = ivSending;
    this.ivTeachinfoIcon = ivTeachinfoIcon;
    this.sendTimeTxt = sendTimeTxt;
    this.tvChatStopMsg = tvChatStopMsg;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the caller must add the root to a container itself.
   */
  @NonNull
  public static ItemChatSendTeachinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendTeachinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_send_teachinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendTeachinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id set to it. For example, if tv_chat_stop_msg is
    // absent, five lookups have succeeded, id is R.id.tv_chat_stop_msg, and the thrown message
    // names it.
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

      id = R.id.iv_teachinfo_icon;
      ImageView ivTeachinfoIcon = rootView.findViewById(id);
      if (ivTeachinfoIcon == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_chat_stop_msg;
      TextView tvChatStopMsg = rootView.findViewById(id);
      if (tvChatStopMsg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Uses the imkit library's R class; if the layout names this view with an app-local id
      // instead, the lookup returns null and binding fails here.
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

      // Reached only after all nine views are found; a non-LinearLayout root throws
      // ClassCastException at the cast.
      return new ItemChatSendTeachinfoBinding((LinearLayout) rootView, avatarIv, chatContent,
          ivSending, ivTeachinfoIcon, sendTimeTxt, tvChatStopMsg, tvDescription, tvTitle,
          viewEmpty);
    }
    // Turns the failed numeric id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
