/*
 * Binds the layout fragment_patient_mass_assisitant_text_notification_item to one object that
 * holds its RelativeLayout root plus an AppBarLayout, a RecyclerView, a SpringView and a Toolbar.
 * inflate builds the tree and calls bind. bind finds the four children by id in field order and
 * either builds the object or throws a NullPointerException naming the first id not found.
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

public final class FragmentPatientMassAssisitantTextNotificationItemBinding implements ViewBinding {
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

  private FragmentPatientMassAssisitantTextNotificationItemBinding(
      @NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull SpringView springView,
      @NonNull Toolbar toolbar) {
    // Only stores references, because bind has already verified each view is non-null.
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
  public static FragmentPatientMassAssisitantTextNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent returns the root unattached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantTextNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_text_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantTextNotificationItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // The toolbar id comes from another package's R class. findViewById matches the integer
      // value only, so the layout's Toolbar must carry exactly this id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. A root that is not a RelativeLayout fails here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentPatientMassAssisitantTextNotificationItemBinding((RelativeLayout) rootView,
          appBarLayout, recyclerView, springView, toolbar);
    }
    // If recycler_view is missing, id is R.id.recycler_view and springView and toolbar are never
    // searched, so the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
