/*
 * Binds the tuijian layout, rooted in a LinearLayout, to a RecyclerView and a SpringView. inflate
 * creates the tree and passes its root to bind, which requires both views to exist and the root to
 * be a LinearLayout.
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

public final class FragmentTuijianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listTuijian;

  @NonNull
  public final SpringView springView;

  /**
   * Reachable only through bind, which has already checked both views.
   */
  private FragmentTuijianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTuijian, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.listTuijian = listTuijian;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuijianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuijianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so this call returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_tuijian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuijianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // list_tuijian is looked up first, so when both views are absent the error names list_tuijian.
    missingId: {
      id = R.id.list_tuijian;
      RecyclerView listTuijian = (RecyclerView) rootView.findViewById(id);
      if (listTuijian == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentTuijianLayoutBinding((LinearLayout) rootView, listTuijian, springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
