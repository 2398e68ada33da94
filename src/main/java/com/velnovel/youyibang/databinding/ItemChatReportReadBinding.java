/*
 * Maps the item_chat_report_read layout onto ten final view fields under a LinearLayout root.
 * Control runs from either inflate overload into bind, which resolves every child by id in a fixed
 * order. Once all are found, bind builds the binding through the private constructor; a root
 * inflated by other code can be passed to bind directly. Lookups happen once, so views added to
 * the tree later are not reflected in the fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

/**
 * Holds references only and sets no text or images; that is left to whoever receives the binding.
 */
public final class ItemChatReportReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final LinearLayout llSubmitContent;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  private ItemChatReportReadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull LinearLayout llSubmitContent, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.llSubmitContent = llSubmitContent;
    this.sendTimeTxt = sendTimeTxt;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReportReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReportReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than
    // parent. The optional add happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_report_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReportReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so an id set on the root itself would
    // also match.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.display_name_tv;
      TextView displayNameTv = rootView.findViewById(id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.ll_submit_content;
      LinearLayout llSubmitContent = rootView.findViewById(id);
      if (llSubmitContent == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // tv_title is resolved through io.rong.imkit.R, while every other id here uses the app's R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Argument order must match the constructor's parameter list. viewDivider and viewEmpty are
      // both View, so swapping them would still compile.
      return new ItemChatReportReadBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          llSubmitContent, sendTimeTxt, tvDate, tvName, tvReport, tvTitle, viewDivider, viewEmpty);
    }
    // Only the first missing id is reported. For example, if tv_date and tv_name are both absent,
    // id stops at tv_date and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
