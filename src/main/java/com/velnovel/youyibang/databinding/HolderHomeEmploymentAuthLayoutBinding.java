/*
 * Binds layout holder_home_employment_auth_layout, a LinearLayout root holding a ConstraintLayout
 * and three TextViews, to typed final fields. Both inflate overloads build the tree and hand it to
 * bind. bind finds the four children in a fixed order, and a null result stops it with a
 * NullPointerException whose message names the missing ID, so a constructed binding always has all
 * four fields set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class HolderHomeEmploymentAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; it is found by ID like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout clHomeEmployment;

  @NonNull
  public final TextView tvHomeAuthAction;

  @NonNull
  public final TextView tvHomeAuthStatus;

  @NonNull
  public final TextView tvHomeAuthTitle;

  private HolderHomeEmploymentAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHomeEmployment, @NonNull TextView tvHomeAuthAction,
      @NonNull TextView tvHomeAuthStatus, @NonNull TextView tvHomeAuthTitle) {
    this.rootView = rootView;
    this.clHomeEmployment = clHomeEmployment;
    this.tvHomeAuthAction = tvHomeAuthAction;
    this.tvHomeAuthStatus = tvHomeAuthStatus;
    this.tvHomeAuthTitle = tvHomeAuthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeEmploymentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeEmploymentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view is returned; a true attachToParent then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.holder_home_employment_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeEmploymentAuthLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cl_home_employment, tv_home_auth_action, tv_home_auth_status,
    // tv_home_auth_title; if both of the last two are missing, id stops at tv_home_auth_status and
    // only that one is reported.
    missingId: {
      id = R.id.cl_home_employment;
      ConstraintLayout clHomeEmployment = rootView.findViewById(id);
      if (clHomeEmployment == null) {
        break missingId;
      }

      id = R.id.tv_home_auth_action;
      TextView tvHomeAuthAction = rootView.findViewById(id);
      if (tvHomeAuthAction == null) {
        break missingId;
      }

      id = R.id.tv_home_auth_status;
      TextView tvHomeAuthStatus = rootView.findViewById(id);
      if (tvHomeAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_auth_title;
      TextView tvHomeAuthTitle = rootView.findViewById(id);
      if (tvHomeAuthTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups; the root must be a LinearLayout for the cast to succeed.
      return new HolderHomeEmploymentAuthLayoutBinding((LinearLayout) rootView, clHomeEmployment,
          tvHomeAuthAction, tvHomeAuthStatus, tvHomeAuthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
