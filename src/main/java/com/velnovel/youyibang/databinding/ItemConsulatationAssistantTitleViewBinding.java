/*
 * Binds the item_consulatation_assistant_title_view layout: four child views are found by id, and
 * the LinearLayout root is stored both as the root and as the ll field. The inflate overloads
 * create the tree and hand its root to bind. bind checks each lookup in order and throws, naming
 * the first absent id, before any binding is built. Every field is therefore non-null and fixed
 * once an instance exists.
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

public final class ItemConsulatationAssistantTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  /**
   * Holds the same object as rootView, so getRoot() == ll for every instance; no lookup is done
   * for it, so it can never be the id reported as missing.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private ItemConsulatationAssistantTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem0, @NonNull LinearLayout ll, @NonNull LinearLayout llItem0,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ll = ll;
    this.llItem0 = llItem0;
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
  public static ItemConsulatationAssistantTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulatationAssistantTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_consulatation_assistant_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulatationAssistantTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; if both iv_item0 and tv_item2 are absent, the exception
      // names iv_item0.
      id = R.id.iv_item0;
      ImageView ivItem0 = (ImageView) rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      // The "ll" view is the layout root itself.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_item0;
      LinearLayout llItem0 = (LinearLayout) rootView.findViewById(id);
      if (llItem0 == null) {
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

      // ll and the first argument are the same view, because the ll step only casts rootView.
      return new ItemConsulatationAssistantTitleViewBinding((LinearLayout) rootView, ivItem0, ll,
          llItem0, tvItem0, tvItem1, tvItem2);
    }
    // id holds the last id set before the break; the ll step does not change it, so a failure can
    // only name one of the five looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
