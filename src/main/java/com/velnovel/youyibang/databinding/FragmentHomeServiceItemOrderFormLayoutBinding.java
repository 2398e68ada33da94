/*
 * Wraps the order-form service layout, whose root must be a LinearLayout, in an object with typed
 * references to two image-and-text pairs, a RecyclerView, an empty-hint RelativeLayout and a
 * SpringView. Both inflate overloads end in bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds every child once, and the final fields then hand out those same view
 * objects for the life of the binding.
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

public final class FragmentHomeServiceItemOrderFormLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  private FragmentHomeServiceItemOrderFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem0, @NonNull ImageView ivItem1, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springView,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ivItem1 = ivItem1;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springView = springView;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServiceItemOrderFormLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServiceItemOrderFormLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when the flag is true, the addView below does it,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_service_item_order_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServiceItemOrderFormLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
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

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new FragmentHomeServiceItemOrderFormLayoutBinding((LinearLayout) rootView, ivItem0,
          ivItem1, recyclerView, rlEmptyHint, springView, tvItem0, tvItem1);
    }
    // For example, if both image views are found but recyclerView is not, id still holds
    // R.id.recyclerView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
