/*
 * Wraps one inflated item_prescription layout, whose root is a CardView, and keeps typed
 * references to its image and text views. inflate builds the tree and hands it to bind, which
 * checks each required child by id before constructing the instance. bind also accepts a view that
 * was inflated elsewhere. The root is reachable both through getRoot and as scanNo.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPrescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CardView scanNo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvMedication;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ItemPrescriptionBinding(@NonNull CardView rootView, @NonNull ImageView imgMore,
      @NonNull CardView scanNo, @NonNull TextView tvDetail, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvMedication, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.scanNo = scanNo;
    this.tvDetail = tvDetail;
    this.tvDiagnosis = tvDiagnosis;
    this.tvMedication = tvMedication;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below attaches the root, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // img_more is checked before the root is cast, so a layout lacking this view reports the
      // missing id even if its root is not a CardView.
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      // scanNo is the root itself, so it needs no lookup or null check. A root of another class
      // throws a ClassCastException here.
      CardView scanNo = (CardView) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_medication;
      TextView tvMedication = rootView.findViewById(id);
      if (tvMedication == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and scanNo are the same object, cast the same way twice.
      return new ItemPrescriptionBinding((CardView) rootView, imgMore, scanNo, tvDetail, tvDiagnosis,
          tvMedication, tvSend, tvTitle);
    }
    // This line is reached only through a break, when id still holds the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
