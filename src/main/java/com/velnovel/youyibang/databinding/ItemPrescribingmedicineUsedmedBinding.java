/*
 * Holds direct references to the views of the item_prescribingmedicine_usedmed layout so a caller
 * can fill a row without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves all 22 child views by ID in a fixed order and hands them to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. Every field is final
 * and set once, and getRoot returns the same LinearLayout that was bound.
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

@SuppressWarnings("all")
public final class ItemPrescribingmedicineUsedmedBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View-level operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View itemUpLine;

  @NonNull
  public final LinearLayout llDptHintinfo;

  @NonNull
  public final LinearLayout llQuanqiugou;

  @NonNull
  public final LinearLayout llShowExinfo;

  @NonNull
  public final LinearLayout llShowHintinfo;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final TextView tvAddtoPrescription;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDoctorAdded;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvDrugNumTitle;

  @NonNull
  public final TextView tvDtp;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointtext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceicon;

  @NonNull
  public final TextView tvQuanqiugou;

  @NonNull
  public final TextView tvQuehuo;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTaxdues;

  @NonNull
  public final TextView tvTaxduestexturl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind or the inflate overloads; arguments are stored
   * without checks because bind has already rejected every null.
   */
  private ItemPrescribingmedicineUsedmedBinding(@NonNull LinearLayout rootView,
      @NonNull View itemUpLine, @NonNull LinearLayout llDptHintinfo,
      @NonNull LinearLayout llQuanqiugou, @NonNull LinearLayout llShowExinfo,
      @NonNull LinearLayout llShowHintinfo, @NonNull LinearLayout llShowInfo,
      @NonNull TextView tvAddtoPrescription, @NonNull TextView tvCompany,
      @NonNull TextView tvDoctorAdded, @NonNull TextView tvDrugNum,
      @NonNull TextView tvDrugNumTitle, @NonNull TextView tvDtp, @NonNull TextView tvPoint,
      @NonNull TextView tvPointtext, @NonNull TextView tvPrice, @NonNull TextView tvPriceicon,
      @NonNull TextView tvQuanqiugou, @NonNull TextView tvQuehuo, @NonNull TextView tvSpec,
      @NonNull TextView tvTaxdues, @NonNull TextView tvTaxduestexturl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemUpLine = itemUpLine;
    this.llDptHintinfo = llDptHintinfo;
    this.llQuanqiugou = llQuanqiugou;
    this.llShowExinfo = llShowExinfo;
    this.llShowHintinfo = llShowHintinfo;
    this.llShowInfo = llShowInfo;
    this.tvAddtoPrescription = tvAddtoPrescription;
    this.tvCompany = tvCompany;
    this.tvDoctorAdded = tvDoctorAdded;
    this.tvDrugNum = tvDrugNum;
    this.tvDrugNumTitle = tvDrugNumTitle;
    this.tvDtp = tvDtp;
    this.tvPoint = tvPoint;
    this.tvPointtext = tvPointtext;
    this.tvPrice = tvPrice;
    this.tvPriceicon = tvPriceicon;
    this.tvQuanqiugou = tvQuanqiugou;
    this.tvQuehuo = tvQuehuo;
    this.tvSpec = tvSpec;
    this.tvTaxdues = tvTaxdues;
    this.tvTaxduestexturl = tvTaxduestexturl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and are dropped; the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so parent only supplies LayoutParams for the root;
   * attaching happens afterwards through addView. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescribingmedicine_usedmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child for null before moving to the next, and the first missing one ends
   * the search. The root is cast to LinearLayout only after all lookups, so a missing child is
   * reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedmedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: break skips the return and lands on the error
    // path, which the block's final return otherwise never reaches.
    missingId: {
      id = R.id.item_up_line;
      // findViewById searches rootView and all of its descendants, so a matching ID at any depth
      // satisfies the check.
      View itemUpLine = rootView.findViewById(id);
      if (itemUpLine == null) {
        break missingId;
      }

      id = R.id.ll_dpt_hintinfo;
      LinearLayout llDptHintinfo = rootView.findViewById(id);
      if (llDptHintinfo == null) {
        break missingId;
      }

      id = R.id.ll_quanqiugou;
      LinearLayout llQuanqiugou = rootView.findViewById(id);
      if (llQuanqiugou == null) {
        break missingId;
      }

      id = R.id.ll_show_exinfo;
      LinearLayout llShowExinfo = rootView.findViewById(id);
      if (llShowExinfo == null) {
        break missingId;
      }

      id = R.id.ll_show_hintinfo;
      LinearLayout llShowHintinfo = rootView.findViewById(id);
      if (llShowHintinfo == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = rootView.findViewById(id);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_addto_prescription;
      TextView tvAddtoPrescription = rootView.findViewById(id);
      if (tvAddtoPrescription == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_doctor_added;
      TextView tvDoctorAdded = rootView.findViewById(id);
      if (tvDoctorAdded == null) {
        break missingId;
      }

      id = R.id.tv_drug_num;
      TextView tvDrugNum = rootView.findViewById(id);
      if (tvDrugNum == null) {
        break missingId;
      }

      id = R.id.tv_drug_num_title;
      TextView tvDrugNumTitle = rootView.findViewById(id);
      if (tvDrugNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_dtp;
      TextView tvDtp = rootView.findViewById(id);
      if (tvDtp == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pointtext;
      TextView tvPointtext = rootView.findViewById(id);
      if (tvPointtext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceicon;
      TextView tvPriceicon = rootView.findViewById(id);
      if (tvPriceicon == null) {
        break missingId;
      }

      id = R.id.tv_quanqiugou;
      TextView tvQuanqiugou = rootView.findViewById(id);
      if (tvQuanqiugou == null) {
        break missingId;
      }

      id = R.id.tv_quehuo;
      TextView tvQuehuo = rootView.findViewById(id);
      if (tvQuehuo == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_taxdues;
      TextView tvTaxdues = rootView.findViewById(id);
      if (tvTaxdues == null) {
        break missingId;
      }

      id = R.id.tv_taxduestexturl;
      TextView tvTaxduestexturl = rootView.findViewById(id);
      if (tvTaxduestexturl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have returned non-null views.
      return new ItemPrescribingmedicineUsedmedBinding((LinearLayout) rootView, itemUpLine,
          llDptHintinfo, llQuanqiugou, llShowExinfo, llShowHintinfo, llShowInfo,
          tvAddtoPrescription, tvCompany, tvDoctorAdded, tvDrugNum, tvDrugNumTitle, tvDtp,
          tvPoint, tvPointtext, tvPrice, tvPriceicon, tvQuanqiugou, tvQuehuo, tvSpec, tvTaxdues,
          tvTaxduestexturl, tvTitle);
    }
    // id still holds the ID that failed. Example: if tv_spec is absent, the search stops there
    // with id equal to R.id.tv_spec. The message then ends with that resource's full name in
    // package:id/tv_spec form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
