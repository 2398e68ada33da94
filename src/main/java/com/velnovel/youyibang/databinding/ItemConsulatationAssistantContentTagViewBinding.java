/*
 * Binds the item_consulatation_assistant_content_tag_view layout, whose LinearLayout root must
 * contain one TextView under tv_item1. Both inflate overloads inflate the layout and hand its root
 * to bind. bind either builds the binding or throws an exception that names the missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemConsulatationAssistantContentTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem1;

  private ItemConsulatationAssistantContentTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsulatationAssistantContentTagViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are derived for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulatationAssistantContentTagViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching even when attachToParent is true; the addView below
    // does the attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consulatation_assistant_content_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulatationAssistantContentTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      return new ItemConsulatationAssistantContentTagViewBinding((LinearLayout) rootView, tvItem1);
    }
    // Reached only when tv_item1 was not found; id still holds that id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
