/*
 * Wraps the item_chat_send_submit_text layout so an outgoing submitted-text row can be filled
 * through typed fields instead of id lookups. Inflation through either inflate overload always
 * ends in bind. bind requires all nine child views to be present before constructing the instance.
 * If any is absent, control leaves the labeled block with id naming that view and a
 * NullPointerException is thrown. The root is a LinearLayout, and llSubmitContent is a separate
 * LinearLayout nested inside it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatSendSubmitTextBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; distinct from llSubmitContent even though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageButton ibFailResend;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final LinearLayout llSubmitContent;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ItemChatSendSubmitTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull ImageButton ibFailResend,
      @NonNull ImageView ivSending, @NonNull LinearLayout llSubmitContent,
      @NonNull TextView msgContent, @NonNull TextView sendTimeTxt, @NonNull TextView tvPatientInfo,
      @NonNull View viewDivider, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ibFailResend = ibFailResend;
    this.ivSending = ivSending;
    this.llSubmitContent = llSubmitContent;
    this.msgContent = msgContent;
    this.sendTimeTxt = sendTimeTxt;
    this.tvPatientInfo = tvPatientInfo;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout_ attributes are not applied against any container.
   */
  @NonNull
  public static ItemChatSendSubmitTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendSubmitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params without attaching.
    // The attach then happens below only when asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_chat_send_submit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendSubmitTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss breaks to the throw with id holding the failing lookup. For example, if
    // tv_patient_info is missing, six views are already found, id is R.id.tv_patient_info, and the
    // message reports it.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.ib_fail_resend;
      ImageButton ibFailResend = rootView.findViewById(id);
      if (ibFailResend == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = rootView.findViewById(id);
      if (ivSending == null) {
        break missingId;
      }

      id = R.id.ll_submit_content;
      // A view with this id of another class fails the implicit cast with ClassCastException
      // rather than a missing-view error.
      LinearLayout llSubmitContent = rootView.findViewById(id);
      if (llSubmitContent == null) {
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

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; the root cast requires a LinearLayout.
      return new ItemChatSendSubmitTextBinding((LinearLayout) rootView, avatarIv, ibFailResend,
          ivSending, llSubmitContent, msgContent, sendTimeTxt, tvPatientInfo, viewDivider,
          viewEmpty);
    }
    // Looks up the id's resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
