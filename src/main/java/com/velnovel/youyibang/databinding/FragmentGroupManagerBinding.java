/*
 * Wraps the fragment_group_manager layout, a FrameLayout root holding a RecyclerView, a SpringView
 * and a TextView. inflate creates the tree and delegates to bind, which checks the three children
 * in order and only then constructs the holder with final references.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentGroupManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGroupManager;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvBtnAddGroup;

  /**
   * Only bind calls this, so each instance holds three non-null views plus the root.
   */
  private FragmentGroupManagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewGroupManager, @NonNull SpringView springView,
      @NonNull TextView tvBtnAddGroup) {
    this.rootView = rootView;
    this.recyclerViewGroupManager = recyclerViewGroupManager;
    this.springView = springView;
    this.tvBtnAddGroup = tvBtnAddGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order listed; with several ids absent, the first one in this order is the
    // one reported.
    missingId: {
      id = R.id.recyclerView_group_manager;
      RecyclerView recyclerViewGroupManager = rootView.findViewById(id);
      if (recyclerViewGroupManager == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_group;
      TextView tvBtnAddGroup = rootView.findViewById(id);
      if (tvBtnAddGroup == null) {
        break missingId;
      }

      return new FragmentGroupManagerBinding((FrameLayout) rootView, recyclerViewGroupManager,
          springView, tvBtnAddGroup);
    }
    // Reached only through a break; id names the view whose lookup returned null, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
