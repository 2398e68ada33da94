/*
 * Binds the item_consulatation_assistant_content_view layout to typed fields: a RatingBar, a
 * RecyclerView and three TextViews under a LinearLayout root. The inflate overloads produce the
 * view tree and pass its root to bind. bind looks up each id in turn and leaves the labelled block
 * at the first miss, so id then names the absent view for the error message. The private
 * constructor runs only when all five lookups succeed.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemConsulatationAssistantContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingbarCurativeEffect;

  /**
   * The instance is whatever view carries the common module's recycler id, cast to RecyclerView by
   * bind.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private ItemConsulatationAssistantContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingbarCurativeEffect, @NonNull RecyclerView recycler,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.ratingbarCurativeEffect = ratingbarCurativeEffect;
    this.recycler = recycler;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsulatationAssistantContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulatationAssistantContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater here, because the view is attached manually below.
    View root = inflater.inflate(R.layout.item_consulatation_assistant_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulatationAssistantContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingbar_curative_effect;
      // The cast comes before the null check, so a view of another type under this id throws
      // ClassCastException instead of the missing-view exception.
      RatingBar ratingbarCurativeEffect = (RatingBar) rootView.findViewById(id);
      if (ratingbarCurativeEffect == null) {
        break missingId;
      }

      // This id comes from the com.dratezo.common R class rather than the app's own, so the
      // layout must use that id for the lookup to succeed.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = (TextView) rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = (TextView) rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the root is cast to LinearLayout, which fails if
      // the layout's root is another type.
      return new ItemConsulatationAssistantContentViewBinding((LinearLayout) rootView,
          ratingbarCurativeEffect, recycler, tvItem0, tvItem1, tvItem2);
    }
    // id still holds the value from the failed step, for example tv_item2 if the three earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
