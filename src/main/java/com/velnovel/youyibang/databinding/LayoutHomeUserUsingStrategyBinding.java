package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutHomeUserUsingStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  /**
   * Refers to the same view as rootView, so a change made through either field affects the one
   * root.
   */
  @NonNull
  public final LinearLayout llUsingStragtegy;

  @NonNull
  public final TextView tvItem0Review;

  @NonNull
  public final TextView tvItem0Title;

  @NonNull
  public final TextView tvItem1Review;

  @NonNull
  public final TextView tvItem1Title;

  @NonNull
  public final TextView tvItem2Review;

  @NonNull
  public final TextView tvItem2Title;

  private LayoutHomeUserUsingStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llUsingStragtegy, @NonNull TextView tvItem0Review,
      @NonNull TextView tvItem0Title, @NonNull TextView tvItem1Review,
      @NonNull TextView tvItem1Title, @NonNull TextView tvItem2Review,
      @NonNull TextView tvItem2Title) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llUsingStragtegy = llUsingStragtegy;
    this.tvItem0Review = tvItem0Review;
    this.tvItem0Title = tvItem0Title;
    this.tvItem1Review = tvItem1Review;
    this.tvItem1Title = tvItem1Title;
    this.tvItem2Review = tvItem2Review;
    this.tvItem2Title = tvItem2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserUsingStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserUsingStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind. A parent, when given,
    // only supplies LayoutParams, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_home_user_using_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserUsingStrategyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_item0 and ll_item1 are the same R.id constants that layout_home_user_info uses.
      // findViewById searches only this root and its descendants, so here they resolve to this
      // layout's views.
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

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      // The root's own id is not checked. The cast runs before the TextView lookups, so a root
      // that is not a LinearLayout throws ClassCastException here, ahead of any missing-view error
      // for tv_item0_review and later ids. This step leaves id unchanged.
      LinearLayout llUsingStragtegy = (LinearLayout) rootView;

      // Example: if tv_item1_title is missing, the lookups for the item0 review, item0 title and
      // item1 review succeed, id becomes R.id.tv_item1_title, and the break reports that id.
      id = R.id.tv_item0_review;
      TextView tvItem0Review = rootView.findViewById(id);
      if (tvItem0Review == null) {
        break missingId;
      }

      id = R.id.tv_item0_title;
      TextView tvItem0Title = rootView.findViewById(id);
      if (tvItem0Title == null) {
        break missingId;
      }

      id = R.id.tv_item1_review;
      TextView tvItem1Review = rootView.findViewById(id);
      if (tvItem1Review == null) {
        break missingId;
      }

      id = R.id.tv_item1_title;
      TextView tvItem1Title = rootView.findViewById(id);
      if (tvItem1Title == null) {
        break missingId;
      }

      id = R.id.tv_item2_review;
      TextView tvItem2Review = rootView.findViewById(id);
      if (tvItem2Review == null) {
        break missingId;
      }

      id = R.id.tv_item2_title;
      TextView tvItem2Title = rootView.findViewById(id);
      if (tvItem2Title == null) {
        break missingId;
      }

      return new LayoutHomeUserUsingStrategyBinding((LinearLayout) rootView, llItem0, llItem1,
          llItem2, llUsingStragtegy, tvItem0Review, tvItem0Title, tvItem1Review, tvItem1Title,
          tvItem2Review, tvItem2Title);
    }
    // Maps the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
