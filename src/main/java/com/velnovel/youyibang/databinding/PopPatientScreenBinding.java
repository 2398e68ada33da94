/*
 * Collects the children of a LinearLayout-rooted layout, namely an ImageView, a nested
 * LinearLayout, a MaxHeightRecyclerView, three TextViews and one plain View, into a single object.
 * inflate builds the layout and delegates to bind, and bind may also be used on a view inflated by
 * other means. bind checks every required child by ID, stopping at the first miss with a
 * NullPointerException naming that ID. Its IDs come from three R classes, so the layout has to use
 * each of them as the lookups expect.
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

public final class PopPatientScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final MaxHeightRecyclerView recycler;

  @NonNull
  public final TextView tvTag0;

  @NonNull
  public final TextView tvTag1;

  /**
   * Must be a TextView; a view of another class under its ID fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private PopPatientScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
      @NonNull LinearLayout ll0, @NonNull MaxHeightRecyclerView recycler, @NonNull TextView tvTag0,
      @NonNull TextView tvTag1, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ll0 = ll0;
    this.recycler = recycler;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPatientScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPatientScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams for that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.pop_patient_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPatientScreenBinding bind(@NonNull View rootView) {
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

      // This ID comes from com.dratezo.common.R, and tv_title below from io.rong.imkit.R; the
      // layout must use those IDs.
      id = com.dratezo.common.R.id.recycler;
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

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new PopPatientScreenBinding((LinearLayout) rootView, ivItem0, ll0, recycler, tvTag0,
          tvTag1, tvTitle, view);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
