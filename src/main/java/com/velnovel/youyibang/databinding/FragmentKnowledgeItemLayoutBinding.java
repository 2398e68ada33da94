/*
 * Binds the knowledge item layout, a LinearLayout root with a RecyclerView and a SpringView, to
 * one object with typed final fields. The inflate overloads produce the view tree and hand it to
 * bind, which resolves both children in order and throws on the first one that is absent. Callers
 * use getRoot to place the tree and the fields to reach the list and the SpringView.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentKnowledgeItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listKnowledgeDefaultItem;

  @NonNull
  public final SpringView springViewItem;

  private FragmentKnowledgeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listKnowledgeDefaultItem, @NonNull SpringView springViewItem) {
    this.rootView = rootView;
    this.listKnowledgeDefaultItem = listKnowledgeDefaultItem;
    this.springViewItem = springViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_knowledge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is looked up first, so if both views are missing the message names
      // list_knowledge_default, not springView_item.
      id = R.id.list_knowledge_default_item;
      RecyclerView listKnowledgeDefaultItem = rootView.findViewById(id);
      if (listKnowledgeDefaultItem == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentKnowledgeItemLayoutBinding((LinearLayout) rootView,
          listKnowledgeDefaultItem, springViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
