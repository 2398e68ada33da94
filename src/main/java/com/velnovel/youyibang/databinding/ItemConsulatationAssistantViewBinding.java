/*
 * Binds the item_consulatation_assistant_view layout, giving typed access to its LinearLayout root
 * and ten child views: four ImageViews, one LinearLayout and five TextViews. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each id, and a failed lookup leaves the
 * labelled block with id still set, so the exception after the block can name that view. The
 * private constructor is reached only when all ten views exist. The fields are final, so they
 * point at the same views for the binding's whole life.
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

public final class ItemConsulatationAssistantViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each iv and tv field is bound to the id with the same suffix, for example ivItem2 to iv_item2
   * and tvItem3 to tv_item3.
   */
  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvTime;

  private ItemConsulatationAssistantViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem0, @NonNull ImageView ivItem1, @NonNull ImageView ivItem2,
      @NonNull ImageView ivItem3, @NonNull LinearLayout llItem0, @NonNull TextView tvGood,
      @NonNull TextView tvItem0, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.llItem0 = llItem0;
    this.tvGood = tvGood;
    this.tvItem0 = tvItem0;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsulatationAssistantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulatationAssistantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the manual addView below attaches the view instead, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consulatation_assistant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulatationAssistantViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups run in this order, and the first missing id ends the block; a layout lacking
      // both tv_good and tv_time reports only tv_good.
      id = R.id.iv_item0;
      ImageView ivItem0 = (ImageView) rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = (ImageView) rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = (ImageView) rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = (ImageView) rootView.findViewById(id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = (LinearLayout) rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = (TextView) rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = (TextView) rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = (TextView) rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = (TextView) rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      // Last of the ten lookups; passing it means no field passed to the constructor below is
      // null.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout whose root is another type fails
      // with ClassCastException even when every child exists.
      return new ItemConsulatationAssistantViewBinding((LinearLayout) rootView, ivItem0, ivItem1,
          ivItem2, ivItem3, llItem0, tvGood, tvItem0, tvItem2, tvItem3, tvTime);
    }
    // The resource name comes from the view's own Resources, so it resolves the id as the app's R
    // class defines it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
