/*
 * Gives typed access to the default knowledge layout: a LinearLayout root and the single
 * RecyclerView inside it. inflate builds the tree and hands it to bind, which resolves the list by
 * id or throws naming that id.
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

import com.velnovel.youyibang.R;

public final class FragmentKnowledgeDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listKnowledgeDefault;

  private FragmentKnowledgeDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listKnowledgeDefault) {
    this.rootView = rootView;
    this.listKnowledgeDefault = listKnowledgeDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; attaching, when asked, is the addView below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_knowledge_default;
      RecyclerView listKnowledgeDefault = rootView.findViewById(id);
      if (listKnowledgeDefault == null) {
        // With only one lookup, a failure always reports list_knowledge_default.
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentKnowledgeDefaultBinding((LinearLayout) rootView, listKnowledgeDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
