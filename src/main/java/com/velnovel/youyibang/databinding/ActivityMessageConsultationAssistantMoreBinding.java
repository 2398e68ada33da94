/*
 * Wraps the activity_message_consultation_assistant_more layout. bind finds the back ImageView,
 * the two LinearLayouts ll_item0 and ll_item1, and the title TextView under a LinearLayout root,
 * and keeps them in final fields. The inflate methods only create and optionally attach the tree
 * before delegating to bind.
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

public final class ActivityMessageConsultationAssistantMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageConsultationAssistantMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConsultationAssistantMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_message_consultation_assistant_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Assigned as a LinearLayout, so a view of another type under this id makes the assignment
      // throw a ClassCastException.
      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a LinearLayout or
      // the cast throws.
      return new ActivityMessageConsultationAssistantMoreBinding((LinearLayout) rootView, ivBack,
          llItem0, llItem1, tvTitle);
    }
    // If only ll_item1 is absent, for example, iv_back and ll_item0 pass first, and then the
    // message carries the full resource name of ll_item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
