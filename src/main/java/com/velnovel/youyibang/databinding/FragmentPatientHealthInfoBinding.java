/*
 * Wraps the inflated fragment_patient_health_info layout, whose root is a ScrollView holding eight
 * text views for health details such as allergies, disease and family history, drinking, water
 * intake, sleep quality and smoking history. The inflate overloads and bind form a single path:
 * inflation produces the root, and bind fills every field or throws. The fields are final and
 * public, so callers set text on them directly; the class holds no other state.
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

public final class FragmentPatientHealthInfoBinding implements ViewBinding {
  /**
   * ScrollView is the root type, so bind requires the passed view to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvDiseaseHistory;

  @NonNull
  public final TextView tvDrinking;

  @NonNull
  public final TextView tvDrinkingWater;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvFoodAllergy;

  @NonNull
  public final TextView tvSleepQuality;

  @NonNull
  public final TextView tvSmokingHistory;

  /**
   * Nine arguments in the same order as the fields; bind passes them in this order.
   */
  private FragmentPatientHealthInfoBinding(@NonNull ScrollView rootView, @NonNull TextView tvAllergy,
      @NonNull TextView tvDiseaseHistory, @NonNull TextView tvDrinking,
      @NonNull TextView tvDrinkingWater, @NonNull TextView tvFamilyHistory,
      @NonNull TextView tvFoodAllergy, @NonNull TextView tvSleepQuality,
      @NonNull TextView tvSmokingHistory) {
    this.rootView = rootView;
    this.tvAllergy = tvAllergy;
    this.tvDiseaseHistory = tvDiseaseHistory;
    this.tvDrinking = tvDrinking;
    this.tvDrinkingWater = tvDrinkingWater;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvFoodAllergy = tvFoodAllergy;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSmokingHistory = tvSmokingHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_health_info, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientHealthInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each overwrites id before searching, so if tvFoodAllergy is
    // missing but the five before it exist, id holds R.id.tv_food_allergy when the block is left.
    missingId: {
      id = R.id.tv_allergy;
      TextView tvAllergy = rootView.findViewById(id);
      if (tvAllergy == null) {
        break missingId;
      }

      id = R.id.tv_disease_history;
      TextView tvDiseaseHistory = rootView.findViewById(id);
      if (tvDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.tv_drinking;
      TextView tvDrinking = rootView.findViewById(id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_drinking_water;
      TextView tvDrinkingWater = rootView.findViewById(id);
      if (tvDrinkingWater == null) {
        break missingId;
      }

      id = R.id.tv_family_history;
      TextView tvFamilyHistory = rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tv_food_allergy;
      TextView tvFoodAllergy = rootView.findViewById(id);
      if (tvFoodAllergy == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality;
      TextView tvSleepQuality = rootView.findViewById(id);
      if (tvSleepQuality == null) {
        break missingId;
      }

      id = R.id.tv_smoking_history;
      TextView tvSmokingHistory = rootView.findViewById(id);
      if (tvSmokingHistory == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so the constructor receives eight views
      // plus the cast root.
      return new FragmentPatientHealthInfoBinding((ScrollView) rootView, tvAllergy,
          tvDiseaseHistory, tvDrinking, tvDrinkingWater, tvFamilyHistory, tvFoodAllergy,
          tvSleepQuality, tvSmokingHistory);
    }
    // getResourceName resolves the failing id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
