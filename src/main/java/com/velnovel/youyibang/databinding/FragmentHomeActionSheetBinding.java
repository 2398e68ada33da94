/*
 * Exposes the views of the fragment_home_action_sheet layout: a LinearLayoutCompat root containing
 * a FrameLayout, a RecyclerView and a SmartRefreshLayout. Construction goes through inflate and
 * then bind, which verifies the three children in order before creating the holder. Callers
 * therefore either get every reference or an exception.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnovel.youyibang.R;

public final class FragmentHomeActionSheetBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, matching the cast in bind; getRoot returns this same type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout emptyHomeActionSheetLayout;

  @NonNull
  public final RecyclerView rvHomeActionSheet;

  @NonNull
  public final SmartRefreshLayout srlHomeActionSheet;

  private FragmentHomeActionSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout emptyHomeActionSheetLayout, @NonNull RecyclerView rvHomeActionSheet,
      @NonNull SmartRefreshLayout srlHomeActionSheet) {
    this.rootView = rootView;
    this.emptyHomeActionSheetLayout = emptyHomeActionSheetLayout;
    this.rvHomeActionSheet = rvHomeActionSheet;
    this.srlHomeActionSheet = srlHomeActionSheet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same attached result, but
    // keeps the return value equal to the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActionSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.empty_home_action_sheet_layout;
      FrameLayout emptyHomeActionSheetLayout = rootView.findViewById(id);
      if (emptyHomeActionSheetLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_action_sheet;
      RecyclerView rvHomeActionSheet = rootView.findViewById(id);
      if (rvHomeActionSheet == null) {
        break missingId;
      }

      // Typed to the SmartRefreshLayout class, so a different view class with this id causes
      // ClassCastException on assignment.
      id = R.id.srl_home_action_sheet;
      SmartRefreshLayout srlHomeActionSheet = rootView.findViewById(id);
      if (srlHomeActionSheet == null) {
        break missingId;
      }

      return new FragmentHomeActionSheetBinding((LinearLayoutCompat) rootView,
          emptyHomeActionSheetLayout, rvHomeActionSheet, srlHomeActionSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
