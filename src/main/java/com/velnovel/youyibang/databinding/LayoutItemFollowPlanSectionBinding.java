/*
 * Binds the layout_item_follow_plan_section layout to typed view references. inflate builds the
 * view tree from that resource, adds it to a parent if asked, and passes it to bind. bind looks up
 * each required child by id and stores them in this immutable holder. bind throws a
 * NullPointerException naming the first id it cannot find, so a caller gets either every reference
 * or none.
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

import com.velnovel.youyibang.R;

public final class LayoutItemFollowPlanSectionBinding implements ViewBinding {
  /**
   * Root view of the inflated layout; getRoot returns it, and llSectionTitle refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSectionTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvHintDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutItemFollowPlanSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llSectionTitle,
      @NonNull LinearLayout llTime, @NonNull TextView tvHintDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llSectionTitle = llSectionTitle;
    this.llTime = llTime;
    this.tvHintDate = tvHintDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFollowPlanSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because parent.addView is called on it. The
   * inflater gets the parent only for layout parameters, with attach false, so the root is added
   * at most once.
   */
  @NonNull
  public static LayoutItemFollowPlanSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_follow_plan_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFollowPlanSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, and every break leaves the block right after a
    // failed lookup, so id names the missing view when control reaches the throw below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The section title container is the root itself, so no lookup is done. A root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-id error.
      LinearLayout llSectionTitle = (LinearLayout) rootView;

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_date;
      TextView tvHintDate = rootView.findViewById(id);
      if (tvHintDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from a library R class rather than the app's R, so the title view in the
      // layout must carry that id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemFollowPlanSectionBinding((LinearLayout) rootView, ivArrow,
          llSectionTitle, llTime, tvHintDate, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, an absent ll_time ends
    // up in the message under its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
