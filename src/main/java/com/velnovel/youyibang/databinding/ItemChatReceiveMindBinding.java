/*
 * Binds the item_chat_receive_mind layout to typed fields. Its LinearLayout root holds an avatar,
 * a display name, a resend ImageButton, an ImageView, a RelativeLayout content area, a send time,
 * a name TextView and an empty view. Callers obtain an instance from inflate, which creates the
 * views and then calls bind, or from bind directly on an existing view. bind searches for the
 * eight child ids one by one and stops at the first absent one, which it reports in a
 * NullPointerException. The constructor is private, so every instance comes from a bind that found
 * every view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatReceiveMindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageButton ibFailResend;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final RelativeLayout rlMindContent;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvMindName;

  @NonNull
  public final View viewEmpty;

  private ItemChatReceiveMindBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull ImageButton ibFailResend, @NonNull ImageView ivRedpacket,
      @NonNull RelativeLayout rlMindContent, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvMindName, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.ibFailResend = ibFailResend;
    this.ivRedpacket = ivRedpacket;
    this.rlMindContent = rlMindContent;
    this.sendTimeTxt = sendTimeTxt;
    this.tvMindName = tvMindName;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind was given, already typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveMindBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot stays false so the returned
    // view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.item_chat_receive_mind, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveMindBinding bind(@NonNull View rootView) {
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

      // The resend button is required like the other views, so a layout that leaves it out fails
      // here even if it never shows the button.
      id = R.id.ib_fail_resend;
      ImageButton ibFailResend = rootView.findViewById(R.id.ib_fail_resend);
      if (ibFailResend == null) {
        break missingId;
      }

      id = R.id.iv_redpacket;
      ImageView ivRedpacket = rootView.findViewById(R.id.iv_redpacket);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.rl_mind_content;
      RelativeLayout rlMindContent = rootView.findViewById(R.id.rl_mind_content);
      if (rlMindContent == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(R.id.send_time_txt);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_mind_name;
      TextView tvMindName = rootView.findViewById(R.id.tv_mind_name);
      if (tvMindName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemChatReceiveMindBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          ibFailResend, ivRedpacket, rlMindContent, sendTimeTxt, tvMindName, viewEmpty);
    }
    // id always names the lookup that broke out. If the first five views are found but
    // send_time_txt is not, the message ends with the send_time_txt resource name, and
    // tv_mind_name and view_empty are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
