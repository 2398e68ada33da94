/*
 * Binds the item_chat_send_mind layout, rooted at a LinearLayout, to typed fields so an outgoing
 * chat row of this kind can be populated directly. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up eight child views in order and throws a
 * NullPointerException naming the first one that is absent. A renamed or deleted view in the
 * layout therefore fails as soon as the row is bound, not later when a field is used.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatSendMindBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageButton ibFailResend;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final RelativeLayout rlMindContent;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvMindName;

  @NonNull
  public final View viewEmpty;

  /**
   * Private so callers always go through bind, which guarantees every argument is non-null.
   */
  private ItemChatSendMindBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull ImageButton ibFailResend,
      @NonNull ImageView ivRedpacket, @NonNull ImageView ivSending,
      @NonNull RelativeLayout rlMindContent, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvMindName, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ibFailResend = ibFailResend;
    this.ivRedpacket = ivRedpacket;
    this.ivSending = ivSending;
    this.rlMindContent = rlMindContent;
    this.sendTimeTxt = sendTimeTxt;
    this.tvMindName = tvMindName;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, suitable when the caller adds the root itself.
   */
  @NonNull
  public static ItemChatSendMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is a separate addView step, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_chat_send_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendMindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first gap. For example, if rl_mind_content
    // is missing, avatar_iv through iv_sending are found, id is left at R.id.rl_mind_content, and
    // that is the name reported.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.ib_fail_resend;
      // A view with this id that is not an ImageButton throws ClassCastException on assignment
      // instead of breaking out.
      ImageButton ibFailResend = rootView.findViewById(id);
      if (ibFailResend == null) {
        break missingId;
      }

      id = R.id.iv_redpacket;
      ImageView ivRedpacket = rootView.findViewById(id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = rootView.findViewById(id);
      if (ivSending == null) {
        break missingId;
      }

      id = R.id.rl_mind_content;
      RelativeLayout rlMindContent = rootView.findViewById(id);
      if (rlMindContent == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_mind_name;
      TextView tvMindName = rootView.findViewById(id);
      if (tvMindName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Only reached when all eight views are present; the root must be a LinearLayout or the cast
      // throws.
      return new ItemChatSendMindBinding((LinearLayout) rootView, avatarIv, ibFailResend,
          ivRedpacket, ivSending, rlMindContent, sendTimeTxt, tvMindName, viewEmpty);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
