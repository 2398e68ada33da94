/*
 * Wraps one inflated activity_patient_emedical_record layout whose root is a RelativeLayout,
 * giving typed, non-null access to its app bar, RecyclerView, SpringView and Toolbar. Both inflate
 * overloads end in bind, so a binding is built only after all four children have been found by id.
 * A failed lookup throws a NullPointerException naming the first absent id, and a root of another
 * type fails the cast in bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class ActivityPatientEmedicalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPatientEmedicalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientEmedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientEmedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching is left to the
    // addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_patient_emedical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientEmedicalRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the constructor and falls to the error path with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // This id comes from the com.milatro.jsbridge R class, so the lookup works only if the
      // layout's toolbar uses that id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPatientEmedicalRecordBinding((RelativeLayout) rootView, appBarLayout,
          recyclerView, springView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
