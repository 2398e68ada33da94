/*
 * Binds the dialog_electronic_medical_card_qrcode layout, a ConstraintLayout root with ten
 * required children, to final typed fields. Both inflate methods produce a root view and pass it
 * to bind. bind checks the children one at a time in declaration order: a frame, two image views,
 * a linear layout, four text views and two plain views. It builds the binding only when all ten
 * are found; otherwise it throws with the resource name of the first missing one. The root is not
 * exposed as a child field, only through getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogElectronicMedicalCardQrcodeBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; unlike the LinearLayout-rooted bindings, no field other than this
   * one refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View disableQrcodeBg;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final ImageView ivElectronicCardQrcode;

  @NonNull
  public final ImageView ivQrcodeRefresh;

  @NonNull
  public final LinearLayout llDisableQrcode;

  @NonNull
  public final TextView tvElectronicCardClose;

  @NonNull
  public final TextView tvElectronicCardNumber;

  @NonNull
  public final TextView tvElectronicCardTitle;

  @NonNull
  public final TextView tvElectronicCardUsername;

  /**
   * Also a plain View, so no widget-specific cast is applied when it is looked up.
   */
  @NonNull
  public final View viewElectronicCardLine;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogElectronicMedicalCardQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disableQrcodeBg, @NonNull FrameLayout flQrcode,
      @NonNull ImageView ivElectronicCardQrcode, @NonNull ImageView ivQrcodeRefresh,
      @NonNull LinearLayout llDisableQrcode, @NonNull TextView tvElectronicCardClose,
      @NonNull TextView tvElectronicCardNumber, @NonNull TextView tvElectronicCardTitle,
      @NonNull TextView tvElectronicCardUsername, @NonNull View viewElectronicCardLine) {
    this.rootView = rootView;
    this.disableQrcodeBg = disableQrcodeBg;
    this.flQrcode = flQrcode;
    this.ivElectronicCardQrcode = ivElectronicCardQrcode;
    this.ivQrcodeRefresh = ivQrcodeRefresh;
    this.llDisableQrcode = llDisableQrcode;
    this.tvElectronicCardClose = tvElectronicCardClose;
    this.tvElectronicCardNumber = tvElectronicCardNumber;
    this.tvElectronicCardTitle = tvElectronicCardTitle;
    this.tvElectronicCardUsername = tvElectronicCardUsername;
    this.viewElectronicCardLine = viewElectronicCardLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectronicMedicalCardQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectronicMedicalCardQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, which bind needs;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_electronic_medical_card_qrcode, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectronicMedicalCardQrcodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.disable_qrcode_bg;
      // findViewById also matches the root itself, so this check passes even if the root carries
      // this id.
      View disableQrcodeBg = rootView.findViewById(id);
      if (disableQrcodeBg == null) {
        break missingId;
      }

      id = R.id.fl_qrcode;
      // The generic findViewById result is cast to FrameLayout at this assignment, so a view of
      // another type with this id throws ClassCastException here.
      FrameLayout flQrcode = rootView.findViewById(id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.iv_electronic_card_qrcode;
      ImageView ivElectronicCardQrcode = rootView.findViewById(id);
      if (ivElectronicCardQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_refresh;
      ImageView ivQrcodeRefresh = rootView.findViewById(id);
      if (ivQrcodeRefresh == null) {
        break missingId;
      }

      id = R.id.ll_disable_qrcode;
      // Same cast rule: the view with ll_disable_qrcode must be a LinearLayout or the assignment
      // throws.
      LinearLayout llDisableQrcode = rootView.findViewById(id);
      if (llDisableQrcode == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_close;
      TextView tvElectronicCardClose = rootView.findViewById(id);
      if (tvElectronicCardClose == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_number;
      TextView tvElectronicCardNumber = rootView.findViewById(id);
      if (tvElectronicCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_title;
      TextView tvElectronicCardTitle = rootView.findViewById(id);
      if (tvElectronicCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_username;
      TextView tvElectronicCardUsername = rootView.findViewById(id);
      if (tvElectronicCardUsername == null) {
        break missingId;
      }

      // Last of the ten checks; reaching the return below means every field can be used without
      // null checks.
      id = R.id.view_electronic_card_line;
      View viewElectronicCardLine = rootView.findViewById(id);
      if (viewElectronicCardLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a mismatched root type is
      // caught only after all ten children are found.
      return new DialogElectronicMedicalCardQrcodeBinding((ConstraintLayout) rootView,
          disableQrcodeBg, flQrcode, ivElectronicCardQrcode, ivQrcodeRefresh, llDisableQrcode,
          tvElectronicCardClose, tvElectronicCardNumber, tvElectronicCardTitle,
          tvElectronicCardUsername, viewElectronicCardLine);
    }
    // id is the last one assigned before the break. For example, if only iv_qrcode_refresh is
    // absent, the first three checks pass and the message names iv_qrcode_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
