/*
 * Binds item_action_sheet_top_tab_layout, a ConstraintLayout root with a single TextView. inflate
 * builds and optionally attaches the tree, and bind looks up that TextView and throws if it is
 * absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemActionSheetTopTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHomeActionSheetItemTab;

  private ItemActionSheetTopTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHomeActionSheetItemTab) {
    this.rootView = rootView;
    this.tvHomeActionSheetItemTab = tvHomeActionSheetItemTab;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionSheetTopTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSheetTopTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned root is the layout's own ConstraintLayout
    // rather than parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_sheet_top_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSheetTopTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, tv_home_action_sheet_item_tab is the only ID the exception
      // below can name.
      id = R.id.tv_home_action_sheet_item_tab;
      TextView tvHomeActionSheetItemTab = rootView.findViewById(id);
      if (tvHomeActionSheetItemTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemActionSheetTopTabLayoutBinding((ConstraintLayout) rootView,
          tvHomeActionSheetItemTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
