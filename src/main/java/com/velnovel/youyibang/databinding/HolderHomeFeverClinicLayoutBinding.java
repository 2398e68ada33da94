/*
 * Binds layout holder_home_fever_clinic_layout, a LinearLayout root, to typed final fields for a
 * SwitchButton, a plain View, six TextViews and the root itself. The inflate overloads build the
 * tree and call bind. bind finds each child by ID in order and stops at the first missing one with
 * a NullPointerException naming it. llHomeFeverClinic is not looked up; it is the root view
 * itself, so it and getRoot return the same object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public final class HolderHomeFeverClinicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own SwitchButton; a view with this ID of any other class fails the
   * assignment cast with ClassCastException.
   */
  @NonNull
  public final SwitchButton holderHomeFeverClinicSwitch;

  @NonNull
  public final View homeFeverClinicLine;

  /**
   * Same object as rootView, set in bind from the root rather than found among the children.
   */
  @NonNull
  public final LinearLayout llHomeFeverClinic;

  @NonNull
  public final TextView tvHomeFeverClinicConsultNumber;

  @NonNull
  public final TextView tvHomeFeverClinicConsultValue;

  @NonNull
  public final TextView tvHomeFeverClinicMaxConsultNumber;

  @NonNull
  public final TextView tvHomeFeverClinicSetting;

  @NonNull
  public final TextView tvHomeFeverClinicTitleOne;

  @NonNull
  public final TextView tvHomeFeverClinicTitleTwo;

  private HolderHomeFeverClinicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton holderHomeFeverClinicSwitch, @NonNull View homeFeverClinicLine,
      @NonNull LinearLayout llHomeFeverClinic,
      @NonNull TextView tvHomeFeverClinicConsultNumber,
      @NonNull TextView tvHomeFeverClinicConsultValue,
      @NonNull TextView tvHomeFeverClinicMaxConsultNumber,
      @NonNull TextView tvHomeFeverClinicSetting, @NonNull TextView tvHomeFeverClinicTitleOne,
      @NonNull TextView tvHomeFeverClinicTitleTwo) {
    this.rootView = rootView;
    this.holderHomeFeverClinicSwitch = holderHomeFeverClinicSwitch;
    this.homeFeverClinicLine = homeFeverClinicLine;
    this.llHomeFeverClinic = llHomeFeverClinic;
    this.tvHomeFeverClinicConsultNumber = tvHomeFeverClinicConsultNumber;
    this.tvHomeFeverClinicConsultValue = tvHomeFeverClinicConsultValue;
    this.tvHomeFeverClinicMaxConsultNumber = tvHomeFeverClinicMaxConsultNumber;
    this.tvHomeFeverClinicSetting = tvHomeFeverClinicSetting;
    this.tvHomeFeverClinicTitleOne = tvHomeFeverClinicTitleOne;
    this.tvHomeFeverClinicTitleTwo = tvHomeFeverClinicTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeFeverClinicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeFeverClinicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_home_fever_clinic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeFeverClinicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id set to the ID that failed, so the exception after the
    // block names exactly that view.
    missingId: {
      id = R.id.holder_home_fever_clinic_switch;
      SwitchButton holderHomeFeverClinicSwitch = rootView.findViewById(id);
      if (holderHomeFeverClinicSwitch == null) {
        break missingId;
      }

      id = R.id.home_fever_clinic_line;
      View homeFeverClinicLine = rootView.findViewById(id);
      if (homeFeverClinicLine == null) {
        break missingId;
      }

      // No lookup and no null check: the root carries this ID, so it is taken directly by casting
      // rootView, which must be a LinearLayout. id is not updated here, so it still holds the
      // previous lookup's ID.
      LinearLayout llHomeFeverClinic = (LinearLayout) rootView;

      // Lookups resume after the root is taken; a missing view from here on is reported by its own
      // ID.
      id = R.id.tv_home_fever_clinic_consult_number;
      TextView tvHomeFeverClinicConsultNumber = rootView.findViewById(id);
      if (tvHomeFeverClinicConsultNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_fever_clinic_consult_value;
      TextView tvHomeFeverClinicConsultValue = rootView.findViewById(id);
      if (tvHomeFeverClinicConsultValue == null) {
        break missingId;
      }

      id = R.id.tv_home_fever_clinic_max_consult_number;
      TextView tvHomeFeverClinicMaxConsultNumber = rootView.findViewById(id);
      if (tvHomeFeverClinicMaxConsultNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_fever_clinic_setting;
      TextView tvHomeFeverClinicSetting = rootView.findViewById(id);
      if (tvHomeFeverClinicSetting == null) {
        break missingId;
      }

      id = R.id.tv_home_fever_clinic_title_one;
      TextView tvHomeFeverClinicTitleOne = rootView.findViewById(id);
      if (tvHomeFeverClinicTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_home_fever_clinic_title_two;
      TextView tvHomeFeverClinicTitleTwo = rootView.findViewById(id);
      if (tvHomeFeverClinicTitleTwo == null) {
        break missingId;
      }

      // Casts rootView again for the root field; this cast and llHomeFeverClinic refer to the same
      // object.
      return new HolderHomeFeverClinicLayoutBinding((LinearLayout) rootView,
          holderHomeFeverClinicSwitch, homeFeverClinicLine, llHomeFeverClinic,
          tvHomeFeverClinicConsultNumber, tvHomeFeverClinicConsultValue,
          tvHomeFeverClinicMaxConsultNumber, tvHomeFeverClinicSetting, tvHomeFeverClinicTitleOne,
          tvHomeFeverClinicTitleTwo);
    }
    // Only reachable by a break, so id names a real child that was absent, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
