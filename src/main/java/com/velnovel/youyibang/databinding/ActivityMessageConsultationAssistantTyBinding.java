/*
 * Collects fifteen child views of the activity_message_consultation_assistant_ty layout, plus its
 * root LinearLayout, into one holder. Both inflate methods lead into bind, which checks ids in a
 * fixed order from iv_back to tv_item41 and stops at the first absent one. Field types follow the
 * lookups, not the names: ivItem2 is a LinearLayout, ivRecord a TextView and topView a plain View.
 * Any missing view aborts the whole bind, so callers never see a partly filled holder.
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

public final class ActivityMessageConsultationAssistantTyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivItem2;

  @NonNull
  public final TextView ivRecord;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springViewItem;

  /**
   * Typed as the base View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem40;

  @NonNull
  public final TextView tvItem41;

  /**
   * Sixteen references, the root included, each assigned once. The argument order must match the
   * call at the end of bind, where several same-typed TextViews could be swapped without any
   * compile error.
   */
  private ActivityMessageConsultationAssistantTyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout ivItem2, @NonNull TextView ivRecord,
      @NonNull LinearLayout ll0, @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springViewItem,
      @NonNull View topView, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem40,
      @NonNull TextView tvItem41) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivItem2 = ivItem2;
    this.ivRecord = ivRecord;
    this.ll0 = ll0;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.rlEmptyHint = rlEmptyHint;
    this.springViewItem = springViewItem;
    this.topView = topView;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem40 = tvItem40;
    this.tvItem41 = tvItem41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConsultationAssistantTyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it is left detached and without root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantTyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs as the view
    // to search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_message_consultation_assistant_ty, parent, false);
    // parent must be non-null in this branch; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConsultationAssistantTyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      LinearLayout ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_record;
      TextView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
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

      // top_view accepts any View subclass, so this lookup fails only when the id is absent.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      // tv_item40 and tv_item41 are the last two checks. A layout lacking only tv_item41 still
      // runs all fourteen earlier lookups before throwing.
      id = R.id.tv_item40;
      TextView tvItem40 = rootView.findViewById(id);
      if (tvItem40 == null) {
        break missingId;
      }

      id = R.id.tv_item41;
      TextView tvItem41 = rootView.findViewById(id);
      if (tvItem41 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout. By the
      // time it runs, every child lookup has already succeeded.
      return new ActivityMessageConsultationAssistantTyBinding((LinearLayout) rootView, ivBack,
          ivItem2, ivRecord, ll0, recycler1, recycler2, rlEmptyHint, springViewItem, topView,
          tvItem0, tvItem1, tvItem2, tvItem3, tvItem40, tvItem41);
    }
    // For a layout missing both ll0 and top_view, the message names only ll0, because ll0 is
    // checked before top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
