/*
 * Binds the item_chat_send_usedrug_illustration layout, rooted at a LinearLayout, to typed fields
 * for an outgoing card row with an image, title and description. Both inflate overloads pass their
 * result to bind. bind needs all eight views and throws a NullPointerException naming the first
 * one it cannot find. The title is looked up with an id from the imkit library's R class, and the
 * image uses the camel-case id imageView, so both names must match the layout exactly.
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

public final class ItemChatSendUsedrugIllustrationBinding implements ViewBinding {
  /**
   * Reached through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final ImageView imageView;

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

  /**
   * Private so that bind is the only path to an instance, after every view was checked.
   */
  private ItemChatSendUsedrugIllustrationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout chatContent,
      @NonNull ImageView imageView, @NonNull ImageView ivSending, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.chatContent = chatContent;
    this.imageView = imageView;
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

  /**
   * No parent and no attach; layout_ attributes on the root get no container to resolve against.
   */
  @NonNull
  public static ItemChatSendUsedrugIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendUsedrugIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives matching layout params. A true
    // attachToParent then requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_send_usedrug_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendUsedrugIllustrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. For example, if tv_description is absent, five
    // lookups succeed, id is R.id.tv_description, and that name appears in the exception.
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // Takes the id from the imkit library's R class, so a layout using an app-local tv_title
      // would fail this lookup.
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

      // Only reached after all eight views are found; the root cast needs a LinearLayout.
      return new ItemChatSendUsedrugIllustrationBinding((LinearLayout) rootView, avatarIv,
          chatContent, imageView, ivSending, sendTimeTxt, tvDescription, tvTitle, viewEmpty);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
