/*
 * Gives typed, non-null access to the views of the item_chat_first_see_doctor_send layout under a
 * LinearLayout root: a LottieAnimationView, a CircleImageView, two ImageViews, two TextViews and a
 * plain View. Each inflate overload builds the tree and passes it to bind. bind resolves the seven
 * ids in declaration order and either returns a binding holding all of them or throws, naming the
 * first id it could not find.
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

public final class ItemChatFirstSeeDoctorSendBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemChatFirstSeeDoctorSendBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemChatFirstSeeDoctorSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFirstSeeDoctorSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned view is the item root and
    // addView does the attaching. parent is still used to turn the root's layout_* attributes into
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_first_see_doctor_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFirstSeeDoctorSendBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the one that is missing.
    int id;
    // findViewById searches rootView and all its descendants, so an id counts as present wherever
    // it sits in the tree. A view whose class does not match the local variable type fails with
    // ClassCastException, not the missing-view message.
    missingId: {
      id = R.id.animation_view;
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

      return new ItemChatFirstSeeDoctorSendBinding((LinearLayout) rootView, animationView, avatarIv,
          ivResend, ivSending, msgContent, sendTimeTxt, viewEmpty);
    }
    // Reached only through break, when id holds the failed lookup. getResourceName yields the
    // package:type/entry form, for example package:id/iv_sending if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
