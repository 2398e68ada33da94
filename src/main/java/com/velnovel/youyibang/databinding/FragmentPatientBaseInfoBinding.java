/*
 * Holds typed references to nine TextViews of the fragment_patient_base_info layout, whose root is
 * a ScrollView. inflate builds the layout and passes the root to bind, which looks up each
 * TextView by id in a fixed order. The first id with no matching view stops the lookups and raises
 * an exception naming it. Otherwise a binding is built that exposes every TextView and returns the
 * ScrollView from getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentPatientBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFertilityStatus;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this constructor, after all nine lookups have returned non-null views.
   */
  private FragmentPatientBaseInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvFertilityStatus, @NonNull TextView tvHeight,
      @NonNull TextView tvMaritalStatus, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvFertilityStatus = tvFertilityStatus;
    this.tvHeight = tvHeight;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is not attached at this point, so the
    // returned view is the ScrollView root.
    View root = inflater.inflate(R.layout.fragment_patient_base_info, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is address, age, fertility status, height, marital status, name, phone, sex
    // and weight; if only tv_phone is missing, six lookups succeed, the seventh fails, and tv_sex
    // and tv_weight are never searched.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_fertility_status;
      TextView tvFertilityStatus = rootView.findViewById(id);
      if (tvFertilityStatus == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_marital_status;
      TextView tvMaritalStatus = rootView.findViewById(id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so the TextViews need not be
      // direct children of the ScrollView; the cast itself throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentPatientBaseInfoBinding((ScrollView) rootView, tvAddress, tvAge,
          tvFertilityStatus, tvHeight, tvMaritalStatus, tvName, tvPhone, tvSex, tvWeight);
    }
    // id still holds the last id tried, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
