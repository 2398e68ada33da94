/*
 * Connects PatientHealthInfoFragment's eight TextView fields to views under a given root view. The
 * constructor looks up each id and assigns the matching field, and unbind sets them all back to
 * null. unbind works once, because the target reference is cleared first and a second call throws
 * IllegalStateException.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientHealthInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as already cleared.
   */
  private PatientHealthInfoFragment target;

  public PatientHealthInfoFragment_ViewBinding(PatientHealthInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.tvDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_disease_history, "field 'tvDiseaseHistory'", TextView.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.tvFoodAllergy = Utils.findRequiredViewAsType(source, R.id.tv_food_allergy, "field 'tvFoodAllergy'", TextView.class);
    target.tvFamilyHistory = Utils.findRequiredViewAsType(source, R.id.tv_family_history, "field 'tvFamilyHistory'", TextView.class);
    target.tvSmokingHistory = Utils.findRequiredViewAsType(source, R.id.tv_smoking_history, "field 'tvSmokingHistory'", TextView.class);
    target.tvDrinking = Utils.findRequiredViewAsType(source, R.id.tv_drinking, "field 'tvDrinking'", TextView.class);
    target.tvDrinkingWater = Utils.findRequiredViewAsType(source, R.id.tv_drinking_water, "field 'tvDrinkingWater'", TextView.class);
    target.tvSleepQuality = Utils.findRequiredViewAsType(source, R.id.tv_sleep_quality, "field 'tvSleepQuality'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientHealthInfoFragment target = this.target;
    // A second unbind call finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call is detected above.
    this.target = null;

    // Dropping the view references lets the old views be collected once the fragment's view is
    // gone.
    target.tvDiseaseHistory = null;
    target.tvAllergy = null;
    target.tvFoodAllergy = null;
    target.tvFamilyHistory = null;
    target.tvSmokingHistory = null;
    target.tvDrinking = null;
    target.tvDrinkingWater = null;
    target.tvSleepQuality = null;
  }
}
