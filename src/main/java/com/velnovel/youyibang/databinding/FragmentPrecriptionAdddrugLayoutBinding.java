/*
 * Binds R.layout.fragment_precription_adddrug_layout to its LinearLayout root and five typed
 * children: the same set as the add-drug binding plus llContentContainer. inflate builds the tree
 * and hands it to bind. bind looks up ids in a fixed order and returns an instance only when none
 * is missing, so each public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPrecriptionAdddrugLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listKnowledgeDefaultItem;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Only bind calls it, after all five lookups have succeeded.
   */
  private FragmentPrecriptionAdddrugLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView listKnowledgeDefaultItem,
      @NonNull LinearLayout llContentContainer, @NonNull SpringView springViewItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listKnowledgeDefaultItem = listKnowledgeDefaultItem;
    this.llContentContainer = llContentContainer;
    this.springViewItem = springViewItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate: null parent and no attachment.
   */
  @NonNull
  public static FragmentPrecriptionAdddrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionAdddrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A true attachToParent needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_precription_adddrug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionAdddrugLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if ll_content_container is absent, the first two lookups pass, id is set to
    // R.id.ll_content_container, that check breaks out, and the exception names that entry.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_knowledge_default_item;
      // The cast to RecyclerView happens at this assignment, so a view of another class at this id
      // throws ClassCastException before the null check.
      RecyclerView listKnowledgeDefaultItem = rootView.findViewById(id);
      if (listKnowledgeDefaultItem == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      // Taken from io.rong.imkit.R, not the app's R, so the title must carry that field's id
      // value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root element fails here even with every
      // child present.
      return new FragmentPrecriptionAdddrugLayoutBinding((LinearLayout) rootView, ivBack,
          listKnowledgeDefaultItem, llContentContainer, springViewItem, tvTitle);
    }
    // Reached only via break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
