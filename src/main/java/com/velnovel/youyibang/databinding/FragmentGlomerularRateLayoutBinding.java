/*
 * Binds the fragment_glomerular_rate_layout layout to a holder of typed references: a LinearLayout
 * root, four EditText fields, an ImageView, a RelativeLayout and nine TextViews. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and delegate to bind, or
 * from bind on a root inflated elsewhere. bind looks up all fifteen views in a fixed order and
 * stops at the first absent one, so a holder only exists when every view was found, and its fields
 * never change afterwards.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentGlomerularRateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCreatinineValue;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlJisuan;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountResult;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private FragmentGlomerularRateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAge, @NonNull EditText etCreatinineValue, @NonNull EditText etHeight,
      @NonNull EditText etWeight, @NonNull ImageView ivBack, @NonNull RelativeLayout rlJisuan,
      @NonNull TextView tvConfirm, @NonNull TextView tvCountResult, @NonNull TextView tvDl,
      @NonNull TextView tvFemale, @NonNull TextView tvL, @NonNull TextView tvMale,
      @NonNull TextView tvResult, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etCreatinineValue = etCreatinineValue;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.rlJisuan = rlJisuan;
    this.tvConfirm = tvConfirm;
    this.tvCountResult = tvCountResult;
    this.tvDl = tvDl;
    this.tvFemale = tvFemale;
    this.tvL = tvL;
    this.tvMale = tvMale;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root element are not resolved against a
   * container and the root stays detached.
   */
  @NonNull
  public static FragmentGlomerularRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlomerularRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, because inflating with attach
    // true would return parent rather than the layout root; the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glomerular_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlomerularRateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block with id still naming that view for the code after the block. The lookup order
    // therefore decides which ID is reported when several views are absent: with both et_height
    // and tv_unit missing, et_height is named.
    missingId: {
      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_creatinine_value;
      EditText etCreatinineValue = rootView.findViewById(id);
      if (etCreatinineValue == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_jisuan;
      RelativeLayout rlJisuan = rootView.findViewById(id);
      if (rlJisuan == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_result;
      TextView tvCountResult = rootView.findViewById(id);
      if (tvCountResult == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = rootView.findViewById(id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TextView tvL = rootView.findViewById(id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentGlomerularRateLayoutBinding((LinearLayout) rootView, etAge,
          etCreatinineValue, etHeight, etWeight, ivBack, rlJisuan, tvConfirm, tvCountResult, tvDl,
          tvFemale, tvL, tvMale, tvResult, tvTitle, tvUnit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
