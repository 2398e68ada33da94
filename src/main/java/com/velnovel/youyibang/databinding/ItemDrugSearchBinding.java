/*
 * Holds typed references to the children of the item_drug_search layout, so callers read a final
 * field instead of searching the view tree. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up every required child by id and either returns a filled binding or
 * throws, naming the first id it could not find. An instance does not change after construction,
 * and getRoot returns the same LinearLayout that llContent points to.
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

/**
 * Every field is set once in the constructor and is non-null, because bind only constructs an
 * instance after each lookup has succeeded.
 */
public final class ItemDrugSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContent is not looked up by id: bind fills it with the root view itself, so llContent and
   * getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQuanqiugou;

  @NonNull
  public final LinearLayout llShowHintinfo;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final TextView tvAddtoDetailList;

  @NonNull
  public final TextView tvAddtoDetailListNo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDoctorAdded;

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
  public final TextView tvTaxdues;

  @NonNull
  public final TextView tvTaxduestexturl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field.
   */
  private ItemDrugSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llQuanqiugou, @NonNull LinearLayout llShowHintinfo,
      @NonNull LinearLayout llShowInfo, @NonNull TextView tvAddtoDetailList,
      @NonNull TextView tvAddtoDetailListNo, @NonNull TextView tvCompany,
      @NonNull TextView tvDoctorAdded, @NonNull TextView tvDtp, @NonNull TextView tvPoint,
      @NonNull TextView tvPointtext, @NonNull TextView tvPrice, @NonNull TextView tvPriceicon,
      @NonNull TextView tvQuanqiugou, @NonNull TextView tvQuehuo, @NonNull TextView tvTaxdues,
      @NonNull TextView tvTaxduestexturl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llQuanqiugou = llQuanqiugou;
    this.llShowHintinfo = llShowHintinfo;
    this.llShowInfo = llShowInfo;
    this.tvAddtoDetailList = tvAddtoDetailList;
    this.tvAddtoDetailListNo = tvAddtoDetailListNo;
    this.tvCompany = tvCompany;
    this.tvDoctorAdded = tvDoctorAdded;
    this.tvDtp = tvDtp;
    this.tvPoint = tvPoint;
    this.tvPointtext = tvPointtext;
    this.tvPrice = tvPrice;
    this.tvPriceicon = tvPriceicon;
    this.tvQuanqiugou = tvQuanqiugou;
    this.tvQuehuo = tvQuehuo;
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
   * With a null parent the inflater has no container to build layout params from, so the returned
   * root carries none; a caller that adds it to a container later must supply them.
   */
  @NonNull
  public static ItemDrugSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params of the
    // parent's type without adding the view; attaching is done separately below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_drug_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so with attachToParent true the root is already a child of
    // parent when the binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemDrugSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, before a single id is looked up.
      LinearLayout llContent = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first miss, so if both ll_quanqiugou and
      // tv_title are absent, only ll_quanqiugou is reported.
      id = R.id.ll_quanqiugou;
      LinearLayout llQuanqiugou = rootView.findViewById(R.id.ll_quanqiugou);
      if (llQuanqiugou == null) {
        break missingId;
      }

      id = R.id.ll_show_hintinfo;
      LinearLayout llShowHintinfo = rootView.findViewById(R.id.ll_show_hintinfo);
      if (llShowHintinfo == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = rootView.findViewById(R.id.ll_show_info);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_addto_detail_list;
      TextView tvAddtoDetailList = rootView.findViewById(R.id.tv_addto_detail_list);
      if (tvAddtoDetailList == null) {
        break missingId;
      }

      id = R.id.tv_addto_detail_list_no;
      TextView tvAddtoDetailListNo = rootView.findViewById(R.id.tv_addto_detail_list_no);
      if (tvAddtoDetailListNo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_doctor_added;
      TextView tvDoctorAdded = rootView.findViewById(R.id.tv_doctor_added);
      if (tvDoctorAdded == null) {
        break missingId;
      }

      id = R.id.tv_dtp;
      TextView tvDtp = rootView.findViewById(R.id.tv_dtp);
      if (tvDtp == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pointtext;
      TextView tvPointtext = rootView.findViewById(R.id.tv_pointtext);
      if (tvPointtext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceicon;
      TextView tvPriceicon = rootView.findViewById(R.id.tv_priceicon);
      if (tvPriceicon == null) {
        break missingId;
      }

      id = R.id.tv_quanqiugou;
      TextView tvQuanqiugou = rootView.findViewById(R.id.tv_quanqiugou);
      if (tvQuanqiugou == null) {
        break missingId;
      }

      id = R.id.tv_quehuo;
      TextView tvQuehuo = rootView.findViewById(R.id.tv_quehuo);
      if (tvQuehuo == null) {
        break missingId;
      }

      id = R.id.tv_taxdues;
      TextView tvTaxdues = rootView.findViewById(R.id.tv_taxdues);
      if (tvTaxdues == null) {
        break missingId;
      }

      id = R.id.tv_taxduestexturl;
      TextView tvTaxduestexturl = rootView.findViewById(R.id.tv_taxduestexturl);
      if (tvTaxduestexturl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; rootView is cast again for the
      // root field, which gives the same object already stored in llContent.
      return new ItemDrugSearchBinding((LinearLayout) rootView, llContent, llQuanqiugou,
          llShowHintinfo, llShowInfo, tvAddtoDetailList, tvAddtoDetailListNo, tvCompany,
          tvDoctorAdded, tvDtp, tvPoint, tvPointtext, tvPrice, tvPriceicon, tvQuanqiugou, tvQuehuo,
          tvTaxdues, tvTaxduestexturl, tvTitle);
    }
    // This line is reachable only through a break, so id holds the id whose lookup failed;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unfilled
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
