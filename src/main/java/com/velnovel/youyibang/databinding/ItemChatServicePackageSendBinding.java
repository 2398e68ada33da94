/*
 * Wraps the item_chat_service_package_send layout, a LinearLayout root with eleven child views, in
 * an object exposing each child as a final field. inflate creates the tree and hands it to bind.
 * bind resolves every child by id in a fixed order and calls the private constructor only when all
 * are found; otherwise it throws. Callers that already hold an inflated tree of this layout can
 * call bind directly.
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

public final class ItemChatServicePackageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns these fields only after each lookup succeeded, so none is null once an instance
   * exists; rootView stays private and is reached through getRoot.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  private ItemChatServicePackageSendBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CircleImageView avatarIv,
      @NonNull LinearLayout chatContent, @NonNull ImageView ivResend, @NonNull ImageView ivSending,
      @NonNull TextView sendTimeTxt, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarIv = avatarIv;
    this.chatContent = chatContent;
    this.ivResend = ivResend;
    this.ivSending = ivSending;
    this.sendTimeTxt = sendTimeTxt;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServicePackageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from the XML's layout_
    // attributes until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServicePackageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_chat_service_package_send, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServicePackageSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first id that fails its lookup ends the block, so a layout lacking several views reports
    // only the earliest in this order.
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

      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicated id binds whichever view is reached first.
      id = R.id.chat_content;
      LinearLayout chatContent = rootView.findViewById(id);
      if (chatContent == null) {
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

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ItemChatServicePackageSendBinding((LinearLayout) rootView, animationView, avatarIv,
          chatContent, ivResend, ivSending, sendTimeTxt, tvContent, tvDate, tvDesc, tvTitle,
          viewEmpty);
    }
    // The numeric id is turned into its resource name, for example package:id/tv_desc, so the
    // thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
