/*
 * Binds the pop_drugusage_layout_new resource to typed fields: a LinearLayout root, an
 * AmountViewEx, a Button, two EditTexts, five LinearLayout rows, six TextViews and a plain View.
 * The inflate overloads inflate the layout and delegate to bind, which finds sixteen child views
 * one by one and either returns a binding with all of them set or throws naming the first one
 * absent. Compared with PopDrugusageLayoutBinding it holds no WheelView fields and adds EditText
 * inputs.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.AmountViewEx;

public final class PopDrugusageLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AmountViewEx although the field is named AmountView; bind fills it from the same
   * Amount_View ID that PopDrugusageLayoutBinding uses for its AmountView.
   */
  @NonNull
  public final AmountViewEx AmountView;

  @NonNull
  public final Button btnPopListOk;

  @NonNull
  public final EditText etDrugDays;

  @NonNull
  public final EditText etDrugDose;

  @NonNull
  public final LinearLayout llDrugDays;

  @NonNull
  public final LinearLayout llDrugDose;

  @NonNull
  public final LinearLayout llDrugDoseUnit;

  @NonNull
  public final LinearLayout llDrugWay;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDrugDoseUnit;

  @NonNull
  public final TextView tvDrugWay;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewMiddle3;

  /**
   * Private, so every instance comes from bind, which passes only references it has already
   * checked against null.
   */
  private PopDrugusageLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull AmountViewEx AmountView, @NonNull Button btnPopListOk, @NonNull EditText etDrugDays,
      @NonNull EditText etDrugDose, @NonNull LinearLayout llDrugDays,
      @NonNull LinearLayout llDrugDose, @NonNull LinearLayout llDrugDoseUnit,
      @NonNull LinearLayout llDrugWay, @NonNull LinearLayout llFrequency,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDrugDoseUnit, @NonNull TextView tvDrugWay,
      @NonNull TextView tvFrequency, @NonNull TextView tvShuliang, @NonNull TextView tvTitle,
      @NonNull View viewMiddle3) {
    this.rootView = rootView;
    this.AmountView = AmountView;
    this.btnPopListOk = btnPopListOk;
    this.etDrugDays = etDrugDays;
    this.etDrugDose = etDrugDose;
    this.llDrugDays = llDrugDays;
    this.llDrugDose = llDrugDose;
    this.llDrugDoseUnit = llDrugDoseUnit;
    this.llDrugWay = llDrugWay;
    this.llFrequency = llFrequency;
    this.tvCountUnit = tvCountUnit;
    this.tvDrugDoseUnit = tvDrugDoseUnit;
    this.tvDrugWay = tvDrugWay;
    this.tvFrequency = tvFrequency;
    this.tvShuliang = tvShuliang;
    this.tvTitle = tvTitle;
    this.viewMiddle3 = viewMiddle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrugusageLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment, so the root
    // ends up detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrugusageLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // attaching, if asked, is done on the next lines.
    View root = inflater.inflate(R.layout.pop_drugusage_layout_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrugusageLayoutNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a failed one it still names the view that was not
    // found.
    int id;
    // Sixteen lookups run in field order; the first null breaks out of this block and skips
    // straight to the throw.
    missingId: {
      id = R.id.Amount_View;
      AmountViewEx AmountView = rootView.findViewById(id);
      if (AmountView == null) {
        break missingId;
      }

      id = R.id.btn_pop_list_ok;
      Button btnPopListOk = rootView.findViewById(id);
      if (btnPopListOk == null) {
        break missingId;
      }

      id = R.id.et_drug_days;
      EditText etDrugDays = rootView.findViewById(id);
      if (etDrugDays == null) {
        break missingId;
      }

      id = R.id.et_drug_dose;
      EditText etDrugDose = rootView.findViewById(id);
      if (etDrugDose == null) {
        break missingId;
      }

      id = R.id.ll_drug_days;
      LinearLayout llDrugDays = rootView.findViewById(id);
      if (llDrugDays == null) {
        break missingId;
      }

      id = R.id.ll_drug_dose;
      LinearLayout llDrugDose = rootView.findViewById(id);
      if (llDrugDose == null) {
        break missingId;
      }

      id = R.id.ll_drug_dose_unit;
      LinearLayout llDrugDoseUnit = rootView.findViewById(id);
      if (llDrugDoseUnit == null) {
        break missingId;
      }

      id = R.id.ll_drug_way;
      LinearLayout llDrugWay = rootView.findViewById(id);
      if (llDrugWay == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      LinearLayout llFrequency = rootView.findViewById(id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.tv_countUnit;
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_drug_dose_unit;
      TextView tvDrugDoseUnit = rootView.findViewById(id);
      if (tvDrugDoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_drug_way;
      TextView tvDrugWay = rootView.findViewById(id);
      if (tvDrugWay == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = rootView.findViewById(id);
      if (tvShuliang == null) {
        break missingId;
      }

      // This ID comes from the io.rong.imkit R class, not the app's own, so the lookup matches
      // only a view with that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_middle3;
      // Because the local is typed as View, any widget with this ID satisfies the lookup; it fails
      // only when the ID is absent from the tree.
      View viewMiddle3 = rootView.findViewById(id);
      if (viewMiddle3 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopDrugusageLayoutNewBinding((LinearLayout) rootView, AmountView, btnPopListOk,
          etDrugDays, etDrugDose, llDrugDays, llDrugDose, llDrugDoseUnit, llDrugWay, llFrequency,
          tvCountUnit, tvDrugDoseUnit, tvDrugWay, tvFrequency, tvShuliang, tvTitle, viewMiddle3);
    }
    // The resource name turns the numeric ID into readable text, so the error names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
