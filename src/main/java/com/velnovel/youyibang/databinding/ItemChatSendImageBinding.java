/*
 * Gives a chat list direct references to the views of the item_chat_send_image layout, which has a
 * LinearLayout root, so an outgoing picture message can be filled in without repeated lookups.
 * Both inflate overloads end in bind. bind fetches nine child views in a fixed order and builds
 * the instance only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatSendImageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed LinearLayout because bind casts the root
   * to that type before construction.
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
  public final FrameLayout msgFl;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null view.
   */
  private ItemChatSendImageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CircleImageView avatarIv,
      @NonNull ImageView ivResend, @NonNull ImageView ivSending, @NonNull FrameLayout msgFl,
      @NonNull ImageView picIv, @NonNull TextView progressTv, @NonNull TextView sendTimeTxt,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarIv = avatarIv;
    this.ivResend = ivResend;
    this.ivSending = ivSending;
    this.msgFl = msgFl;
    this.picIv = picIv;
    this.progressTv = progressTv;
    this.sendTimeTxt = sendTimeTxt;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to resolve against; use
   * the three-argument form for list items.
   */
  @NonNull
  public static ItemChatSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attachToRoot false lets the inflater build layout params from it while
    // leaving the add to the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup. For
    // example, if pic_iv is absent, five lookups succeed, id stays R.id.pic_iv, and the message
    // names it.
    missingId: {
      id = R.id.animation_view;
      // The generic findViewById casts on assignment, so a view with this id but of another class
      // throws ClassCastException here.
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

      id = R.id.msg_fl;
      FrameLayout msgFl = rootView.findViewById(id);
      if (msgFl == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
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

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new ItemChatSendImageBinding((LinearLayout) rootView, animationView, avatarIv,
          ivResend, ivSending, msgFl, picIv, progressTv, sendTimeTxt, viewEmpty);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
