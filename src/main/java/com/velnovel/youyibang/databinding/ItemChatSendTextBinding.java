/*
 * Gives typed access to the views of the item_chat_send_text layout for an outgoing text message
 * row, including a Lottie animation view and a circular avatar. The inflate overloads inflate the
 * layout and call bind. bind checks all seven child views in order and builds the instance only
 * when every one exists. Any gap ends in a NullPointerException that names the missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatSendTextBinding implements ViewBinding {
  /**
   * Backs getRoot; held as LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final View viewEmpty;

  /**
   * Private; construction is reached only from bind, after each view was found.
   */
  private ItemChatSendTextBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CircleImageView avatarIv,
      @NonNull ImageView ivResend, @NonNull ImageView ivSending, @NonNull TextView msgContent,
      @NonNull TextView sendTimeTxt, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarIv = avatarIv;
    this.ivResend = ivResend;
    this.ivSending = ivSending;
    this.msgContent = msgContent;
    this.sendTimeTxt = sendTimeTxt;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false. The explicit addView below
    // runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it. For example, if msg_content is missing,
    // four views are found, id remains R.id.msg_content, and the error names it.
    missingId: {
      id = R.id.animation_view;
      // The assignment casts to LottieAnimationView, so a view with this id of another class
      // throws ClassCastException.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = rootView.findViewById(id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = rootView.findViewById(id);
      if (ivSending == null) {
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

      // Executes only when all seven lookups succeed; the root must be a LinearLayout.
      return new ItemChatSendTextBinding((LinearLayout) rootView, animationView, avatarIv,
          ivResend, ivSending, msgContent, sendTimeTxt, viewEmpty);
    }
    // Maps the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
