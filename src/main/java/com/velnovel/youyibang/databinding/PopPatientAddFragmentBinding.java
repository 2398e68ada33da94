/*
 * Binds a LinearLayout-rooted layout made of an ImageView, a nested LinearLayout, a
 * MaxHeightRecyclerView, two TextViews and two plain Views into one object with a final field per
 * child. The inflate overloads create the view tree and pass its root to bind. bind searches that
 * tree ID by ID in field order and throws as soon as one child is absent, so no partly filled
 * binding is built.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MaxHeightRecyclerView;

public final class PopPatientAddFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final LinearLayout ll0;

  /**
   * Typed as MaxHeightRecyclerView, so the view carrying the recycler ID must be that class or a
   * subclass.
   */
  @NonNull
  public final MaxHeightRecyclerView recycler;

  @NonNull
  public final TextView tvTag0;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  private PopPatientAddFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
      @NonNull LinearLayout ll0, @NonNull MaxHeightRecyclerView recycler, @NonNull TextView tvTag0,
      @NonNull TextView tvTag1, @NonNull View view, @NonNull View view10) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ll0 = ll0;
    this.recycler = recycler;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.view = view;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPatientAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPatientAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning the parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.pop_patient_add_fragment, parent, false);
    // parent is only dereferenced here, so it may be null exactly when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPatientAddFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      // The recycler ID comes from com.dratezo.common.R; the layout must declare it under that
      // ID for the lookup to succeed.
      id = com.dratezo.common.R.id.recycler;
      // findViewById is generic, so a view found under this ID but of another class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      MaxHeightRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_tag0;
      TextView tvTag0 = rootView.findViewById(id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PopPatientAddFragmentBinding((LinearLayout) rootView, ivItem0, ll0, recycler,
          tvTag0, tvTag1, view, view10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
