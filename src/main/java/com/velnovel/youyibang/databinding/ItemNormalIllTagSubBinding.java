/*
 * Binds the item_normal_ill_tag_sub resource, whose whole tree is a single TextView with no child
 * ids, so the binding holds only that root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import java.util.Objects;

public final class ItemNormalIllTagSubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNormalIllTagSubBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalIllTagSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalIllTagSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the TextView itself is returned;
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_normal_ill_tag_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalIllTagSubBinding bind(@NonNull View rootView) {
    // With nothing to look up, null is the only failure checked here; requireNonNull throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a TextView or a subclass, or this cast throws ClassCastException.
    return new ItemNormalIllTagSubBinding((TextView) rootView);
  }
}
