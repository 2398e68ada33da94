/*
 * Wraps the item_group_parent layout, whose RelativeLayout root contains a line view, an
 * expand-arrow ImageView and a group-name TextView. Every inflate path ends in bind, which fetches
 * the children by id and throws if any is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemGroupParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type in the layout at group_line is accepted.
   */
  @NonNull
  public final View groupLine;

  @NonNull
  public final ImageView icArrowExpand;

  @NonNull
  public final TextView tvGroupName;

  private ItemGroupParentBinding(@NonNull RelativeLayout rootView, @NonNull View groupLine,
      @NonNull ImageView icArrowExpand, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.groupLine = groupLine;
    this.icArrowExpand = icArrowExpand;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_parent, parent, false);
    // Because inflation never attaches, this is the only place the root joins parent; parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupParentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View groupLine = rootView.findViewById(R.id.group_line);
      if (groupLine == null) {
        id = R.id.group_line;
        break missingId;
      }
      // Each check runs only after the previous ones pass, so with several missing views only the
      // earliest in this order is reported.
      ImageView icArrowExpand = rootView.findViewById(R.id.ic_arrow_expand);
      if (icArrowExpand == null) {
        id = R.id.ic_arrow_expand;
        break missingId;
      }
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        id = R.id.tv_group_name;
        break missingId;
      }
      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemGroupParentBinding((RelativeLayout) rootView, groupLine, icArrowExpand,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
