/*
 * Binds the fragment_ccr_count_layout form to twelve typed fields: three edit texts, a back image
 * and eight text views, under a LinearLayout root. Callers inflate through either overload, which
 * always ends in bind, or call bind on a root they already hold. bind finds every view before it
 * runs the constructor, so each public field of a returned binding is non-null. If a lookup fails,
 * it throws with the name of the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentCcrCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCreatinineCount;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountResult;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvJisuanjieguo;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUmol;

  /**
   * Most parameters share the TextView type, so the order of the arguments alone decides which
   * field receives which view. Swapping two arguments would compile and silently misassign them.
   */
  private FragmentCcrCountLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etCreatinineCount, @NonNull EditText etWeight, @NonNull ImageView ivBack,
      @NonNull TextView tvConfirm, @NonNull TextView tvCountResult, @NonNull TextView tvFemale,
      @NonNull TextView tvJisuanjieguo, @NonNull TextView tvMale, @NonNull TextView tvMg,
      @NonNull TextView tvTitle, @NonNull TextView tvUmol) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etCreatinineCount = etCreatinineCount;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvCountResult = tvCountResult;
    this.tvFemale = tvFemale;
    this.tvJisuanjieguo = tvJisuanjieguo;
    this.tvMale = tvMale;
    this.tvMg = tvMg;
    this.tvTitle = tvTitle;
    this.tvUmol = tvUmol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcrCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a root that is not placed in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcrCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching happens separately so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_ccr_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcrCountLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The twelve lookups run in declaration order. The labelled block lets any one of them jump
    // straight to the error path with id still set to the failing resource.
    missingId: {
      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_creatinine_count;
      EditText etCreatinineCount = rootView.findViewById(id);
      if (etCreatinineCount == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The confirm and title ids are taken from other modules' R classes, so the layout must
      // declare those same ids.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_result;
      TextView tvCountResult = rootView.findViewById(id);
      if (tvCountResult == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_jisuanjieguo;
      TextView tvJisuanjieguo = rootView.findViewById(id);
      if (tvJisuanjieguo == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      TextView tvMg = rootView.findViewById(id);
      if (tvMg == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_umol;
      TextView tvUmol = rootView.findViewById(id);
      if (tvUmol == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. For example, passing tvMg and
      // tvUmol in swapped positions would still compile.
      return new FragmentCcrCountLayoutBinding((LinearLayout) rootView, etAge, etCreatinineCount,
          etWeight, ivBack, tvConfirm, tvCountResult, tvFemale, tvJisuanjieguo, tvMale, tvMg,
          tvTitle, tvUmol);
    }
    // Only the first missing view is named. If et_weight and tv_mg are both absent, the message
    // names et_weight, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
