/*
 * Wraps the fragment_home_ex layout, a LinearLayout root with a RecyclerView, a SpringView and a
 * plain View. Both inflate overloads end in bind, which finds the three children by id and
 * constructs the holder only if all are present, throwing otherwise.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentHomeExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listHome;

  @NonNull
  public final SpringView springView;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class with id v_statusbarview.
   */
  @NonNull
  public final View vStatusbarview;

  private FragmentHomeExBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listHome, @NonNull SpringView springView,
      @NonNull View vStatusbarview) {
    this.rootView = rootView;
    this.listHome = listHome;
    this.springView = springView;
    this.vStatusbarview = vStatusbarview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeExBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeExBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null result at any step breaks here with id naming that step's view; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.list_home;
      RecyclerView listHome = rootView.findViewById(id);
      if (listHome == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.v_statusbarview;
      View vStatusbarview = rootView.findViewById(id);
      if (vStatusbarview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though every child was
      // found.
      return new FragmentHomeExBinding((LinearLayout) rootView, listHome, springView,
          vStatusbarview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
