/*
 * Binds the item_prescribingmedicine_usedpre layout to typed fields so a row can be populated
 * without repeated lookups. The inflate overloads build the view tree and delegate to bind. bind
 * resolves fourteen children by ID in a fixed order and throws on the first one missing. The root
 * itself is reused as the llDetail field rather than looked up, and the binding is immutable once
 * built.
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
import com.velnovel.youyibang.views.MyListview;

@SuppressWarnings("all")
public final class ItemPrescribingmedicineUsedpreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, so code holding this binding reaches the root
   * through either name.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llQuanqiugou;

  @NonNull
  public final LinearLayout llShowHintinfo;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final TextView tvAddtoPrescription;

  @NonNull
  public final TextView tvAddtoPrescriptionNo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointtext;

  @NonNull
  public final TextView tvPrescribingname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceicon;

  @NonNull
  public final TextView tvTaxdues;

  @NonNull
  public final TextView tvTaxduestexturl;

  /**
   * Typed as MyListview; whatever findViewById returns for its ID is assigned to that type, so a
   * view of another class under that ID throws ClassCastException.
   */
  @NonNull
  public final MyListview xlvUsedPrescriptionItem;

  private ItemPrescribingmedicineUsedpreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llQuanqiugou,
      @NonNull LinearLayout llShowHintinfo, @NonNull LinearLayout llShowInfo,
      @NonNull TextView tvAddtoPrescription, @NonNull TextView tvAddtoPrescriptionNo,
      @NonNull TextView tvCompany, @NonNull TextView tvPoint, @NonNull TextView tvPointtext,
      @NonNull TextView tvPrescribingname, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceicon, @NonNull TextView tvTaxdues,
      @NonNull TextView tvTaxduestexturl, @NonNull MyListview xlvUsedPrescriptionItem) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llQuanqiugou = llQuanqiugou;
    this.llShowHintinfo = llShowHintinfo;
    this.llShowInfo = llShowInfo;
    this.tvAddtoPrescription = tvAddtoPrescription;
    this.tvAddtoPrescriptionNo = tvAddtoPrescriptionNo;
    this.tvCompany = tvCompany;
    this.tvPoint = tvPoint;
    this.tvPointtext = tvPointtext;
    this.tvPrescribingname = tvPrescribingname;
    this.tvPrice = tvPrice;
    this.tvPriceicon = tvPriceicon;
    this.tvTaxdues = tvTaxdues;
    this.tvTaxduestexturl = tvTaxduestexturl;
    this.xlvUsedPrescriptionItem = xlvUsedPrescriptionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for LayoutParams, and the root is never attached there;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescribingmedicine_usedpre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast at the very start for llDetail. A
   * different root type therefore fails with ClassCastException before any child is looked up.
   * Each lookup result is assigned to its declared type, so a wrong class under a matching ID also
   * throws ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedpreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup happens for this field, so the root's own ID is never checked.
      LinearLayout llDetail = (LinearLayout) rootView;

      id = R.id.ll_quanqiugou;
      LinearLayout llQuanqiugou = rootView.findViewById(id);
      if (llQuanqiugou == null) {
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

      id = R.id.tv_addto_prescription_no;
      TextView tvAddtoPrescriptionNo = rootView.findViewById(id);
      if (tvAddtoPrescriptionNo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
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

      id = R.id.tv_prescribingname;
      TextView tvPrescribingname = rootView.findViewById(id);
      if (tvPrescribingname == null) {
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

      id = R.id.xlv_used_prescription_item;
      MyListview xlvUsedPrescriptionItem = rootView.findViewById(id);
      if (xlvUsedPrescriptionItem == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, which becomes both
      // rootView and llDetail.
      return new ItemPrescribingmedicineUsedpreBinding((LinearLayout) rootView, llDetail,
          llQuanqiugou, llShowHintinfo, llShowInfo, tvAddtoPrescription, tvAddtoPrescriptionNo,
          tvCompany, tvPoint, tvPointtext, tvPrescribingname, tvPrice, tvPriceicon, tvTaxdues,
          tvTaxduestexturl, xlvUsedPrescriptionItem);
    }
    // id holds the last ID tried. For example, a missing tv_prescribingname leaves id at
    // R.id.tv_prescribingname, and the later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
