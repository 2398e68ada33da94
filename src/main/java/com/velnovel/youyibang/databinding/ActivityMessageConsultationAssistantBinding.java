/*
 * Holds typed references into the activity_message_consultation_assistant layout: a root
 * LinearLayout plus six children looked up by id, among them two ImageViews, one RecyclerView and
 * a SpringView. Both inflate methods create the tree and end in bind. bind performs each lookup
 * once and either returns a complete holder or throws, naming the first id it could not find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class ActivityMessageConsultationAssistantBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The same object is both the inflated layout root and the view that
   * bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ActivityMessageConsultationAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springViewItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springViewItem = springViewItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConsultationAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from its layout attributes
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root. If the inflater did the
    // attaching, it would return parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_message_consultation_assistant, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout with another root type throws a
      // ClassCastException.
      return new ActivityMessageConsultationAssistantBinding((LinearLayout) rootView, ivBack, ivMore,
          recyclerView, rlEmptyHint, springViewItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
