/*
 * Holds typed references to the item_ill_tag_list layout, a FrameLayout root with one TextView
 * inside it. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * child and returns a holder whose fields never change afterwards.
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

public final class ItemIllTagListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root serves as this container, so
   * bind makes no lookup for it.
   */
  @NonNull
  public final FrameLayout llItemIll;

  @NonNull
  public final TextView tvIllTagName;

  private ItemIllTagListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llItemIll,
      @NonNull TextView tvIllTagName) {
    this.rootView = rootView;
    this.llItemIll = llItemIll;
    this.tvIllTagName = tvIllTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. attachToRoot
    // stays false, and attaching is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ill_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllTagListBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout llItemIll = (FrameLayout) rootView;

    TextView tvIllTagName = rootView.findViewById(R.id.tv_ill_tag_name);
    // A null here means no view in the tree carries tv_ill_tag_name. The message then holds the
    // full resource name from getResourceName, in the form package:id/tv_ill_tag_name.
    if (tvIllTagName == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_ill_tag_name)));
    }

    return new ItemIllTagListBinding((FrameLayout) rootView, llItemIll, tvIllTagName);
  }
}
