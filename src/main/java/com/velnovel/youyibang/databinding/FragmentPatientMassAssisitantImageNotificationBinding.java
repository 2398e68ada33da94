/*
 * Binds the layout fragment_patient_mass_assisitant_image_notification to one object that holds
 * its RelativeLayout root and six typed child views. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and either builds the
 * object or throws a NullPointerException naming the first id it could not find. Every field is
 * final and set once by the private constructor, so an instance exists only when all six views
 * were found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentPatientMassAssisitantImageNotificationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  private FragmentPatientMassAssisitantImageNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llOperate = llOperate;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantImageNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back unattached and has no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantImageNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only informs layout parameters and
    // attaching happens through addView below. Because of that, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantImageNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This id and the two after it come from other packages' R classes. findViewById matches on
      // the integer value alone, so the layout's views must carry these exact ids.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentPatientMassAssisitantImageNotificationBinding((RelativeLayout) rootView,
          appBarLayout, llOperate, llTitle, recycler, toolbar, tvConfirm);
    }
    // id still holds the id being searched for when the break happened. For example, if
    // appBarLayout is found but ll_operate is not, id is R.id.ll_operate and ll_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
