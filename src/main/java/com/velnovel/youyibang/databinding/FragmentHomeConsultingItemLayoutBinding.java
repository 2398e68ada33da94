/*
 * Holds references to the fragment_home_consulting_item_layout views: a LinearLayout root with a
 * RecyclerView, a RelativeLayout and a SpringView. bind verifies the three children by id in order
 * and constructs the holder only when all exist. Both inflate overloads end by calling bind on the
 * new root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentHomeConsultingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by rl_empty_hint and stored as a RelativeLayout; a view of another class with that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springView;

  private FragmentHomeConsultingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmptyHint,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConsultingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConsultingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_consulting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConsultingItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup so that, after a break, it still identifies the failed
    // one.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      return new FragmentHomeConsultingItemLayoutBinding((LinearLayout) rootView, recyclerView,
          rlEmptyHint, springView);
    }
    // Converts the numeric id into its entry name for the exception text; it is only reached when
    // some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
