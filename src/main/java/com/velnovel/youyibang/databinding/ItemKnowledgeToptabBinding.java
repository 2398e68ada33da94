/*
 * Binds item_knowledge_toptab, a FrameLayout root with one TextView inside it. inflate builds the
 * tree and calls bind, which checks for the TextView and wraps it together with the root. No state
 * is kept beyond the final fields set in the constructor.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemKnowledgeToptabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, cast rather than looked up, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout flItemKnowledge;

  @NonNull
  public final TextView tvTagName;

  private ItemKnowledgeToptabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemKnowledge, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.flItemKnowledge = flItemKnowledge;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeToptabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeToptabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. When attachToParent is true it is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_knowledge_toptab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeToptabBinding bind(@NonNull View rootView) {
    FrameLayout flItemKnowledge = (FrameLayout) rootView;

    // findViewById searches the root and everything beneath it, so tv_tag_name may sit at any
    // depth.
    TextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
    // When the TextView is absent, the resource name is resolved only at this point to build the
    // message, for example package:id/tv_tag_name.
    if (tvTagName == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_tag_name)));
    }

    // The first two arguments are the same FrameLayout.
    return new ItemKnowledgeToptabBinding((FrameLayout) rootView, flItemKnowledge, tvTagName);
  }
}
