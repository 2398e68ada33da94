/*
 * Binds the views of the activity_message_consultation_assistant_assess layout to typed fields.
 * Both inflate methods build the view tree and pass its root to bind. bind finds six child views
 * by id and stores them, together with the root LinearLayout, in one immutable holder. If any id
 * is absent, bind throws rather than return a partly filled holder.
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

public final class ActivityMessageConsultationAssistantAssessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityMessageConsultationAssistantAssessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springViewItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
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
  public static ActivityMessageConsultationAssistantAssessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantAssessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent, and that root is what bind must receive. Attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_message_consultation_assistant_assess, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantAssessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMessageConsultationAssistantAssessBinding((LinearLayout) rootView, ivBack,
          recycler1, recycler2, rlEmptyHint, springViewItem, tvTitle);
    }
    // Only the first missing id in lookup order is reported. With recycler1 and tv_title both
    // absent, the message names recycler1, using the full name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
