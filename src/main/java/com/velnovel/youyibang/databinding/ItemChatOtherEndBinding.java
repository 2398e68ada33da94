/*
 * Wraps the item_chat_other_end layout, whose LinearLayout root is the only view it exposes, both
 * via getRoot and as llEndview.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemChatOtherEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndview;

  private ItemChatOtherEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEndview) {
    this.rootView = rootView;
    this.llEndview = llEndview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOtherEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_other_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherEndBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one checks rootView for null itself. It has no lookups, so
    // there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEndview is the root cast to LinearLayout; a root of another type throws
    // ClassCastException.
    LinearLayout llEndview = (LinearLayout) rootView;

    return new ItemChatOtherEndBinding((LinearLayout) rootView, llEndview);
  }
}
