/*
 * Binds the item_consulatation_assistant_title0_view layout and exposes its LinearLayout root and
 * the one RecyclerView under recycler1. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming recycler1 if the layout lacks it, so a returned binding always
 * carries a non-null list view.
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

public final class ItemConsulatationAssistantTitle0ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler1;

  private ItemConsulatationAssistantTitle0ViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler1) {
    this.rootView = rootView;
    this.recycler1 = recycler1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsulatationAssistantTitle0ViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulatationAssistantTitle0ViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView below does it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_consulatation_assistant_title0_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulatationAssistantTitle0ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler1;
      RecyclerView recycler1 = (RecyclerView) rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after recycler1 is found, so a root of the
      // wrong type shows up as ClassCastException here.
      return new ItemConsulatationAssistantTitle0ViewBinding((LinearLayout) rootView, recycler1);
    }
    // Reached only on a missing recycler1, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
