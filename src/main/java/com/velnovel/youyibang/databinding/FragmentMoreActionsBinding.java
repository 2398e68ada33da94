/*
 * Binds the R.layout.fragment_more_actions layout, whose LinearLayout root holds one RecyclerView
 * under R.id.rv_more_func. Both inflate overloads inflate the layout and call bind. bind throws
 * NullPointerException naming rv_more_func if that view is absent, so rvMoreFunc is never null in
 * a returned binding.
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

import com.velnovel.youyibang.R;

public final class FragmentMoreActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreFunc;

  private FragmentMoreActionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreFunc) {
    this.rootView = rootView;
    this.rvMoreFunc = rvMoreFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_more_func;
      // With a single lookup, any failure message names R.id.rv_more_func. A view under that id
      // that is not a RecyclerView throws ClassCastException here instead.
      RecyclerView rvMoreFunc = rootView.findViewById(id);
      if (rvMoreFunc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and it runs only after
      // the lookup succeeds.
      return new FragmentMoreActionsBinding((LinearLayout) rootView, rvMoreFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
