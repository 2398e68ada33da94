/*
 * Binds item_videomulu_parent, a RelativeLayout root with a plain View group_line, an ImageView
 * ic_arrow_expand and a TextView tv_group_name. inflate creates the tree and forwards it to bind.
 * bind resolves the three ids in that order and builds the binding only when all are found;
 * getRoot returns the RelativeLayout.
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

public final class ItemVideomuluParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View groupLine;

  @NonNull
  public final ImageView icArrowExpand;

  @NonNull
  public final TextView tvGroupName;

  private ItemVideomuluParentBinding(@NonNull RelativeLayout rootView, @NonNull View groupLine,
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
  public static ItemVideomuluParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideomuluParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root itself, which bind
    // casts; any attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_videomulu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideomuluParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_line;
      // group_line is typed only as View, so a widget of any class with that id passes; the other
      // two lookups assign to a declared type, and a view with a matching id but another class
      // fails with ClassCastException on assignment.
      View groupLine = rootView.findViewById(id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.ic_arrow_expand;
      ImageView icArrowExpand = rootView.findViewById(id);
      if (icArrowExpand == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemVideomuluParentBinding((RelativeLayout) rootView, groupLine, icArrowExpand,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
