/*
 * Binds the activity_gesturesignature_layout layout, whose root is a RelativeLayout, to ten typed
 * fields: a GestureSignatureView, three ImageViews, a LinearLayout and five TextViews. Both
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind checks the ids one by one and builds the binding only once all ten
 * are found; otherwise it throws with the resource name of the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.GestureSignatureView;

/**
 * A view Binding object can be used to reference the views defined in the XML layout file
 * without resorting to findViewById(int) calls.
 */
public final class ActivityGesturesignatureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureSignatureView gsvSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInputHint;

  @NonNull
  public final ImageView ivShowHint;

  @NonNull
  public final LinearLayout llSubmitSign;

  @NonNull
  public final TextView tvClearSign;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvSignNotice;

  @NonNull
  public final TextView tvSubmitSign;

  @NonNull
  public final TextView tvTitle;

  private ActivityGesturesignatureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureSignatureView gsvSignature, @NonNull ImageView ivBack,
      @NonNull ImageView ivInputHint, @NonNull ImageView ivShowHint,
      @NonNull LinearLayout llSubmitSign, @NonNull TextView tvClearSign,
      @NonNull TextView tvInputHint, @NonNull TextView tvSignNotice,
      @NonNull TextView tvSubmitSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gsvSignature = gsvSignature;
    this.ivBack = ivBack;
    this.ivInputHint = ivInputHint;
    this.ivShowHint = ivShowHint;
    this.llSubmitSign = llSubmitSign;
    this.tvClearSign = tvClearSign;
    this.tvInputHint = tvInputHint;
    this.tvSignNotice = tvSignNotice;
    this.tvSubmitSign = tvSubmitSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGesturesignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGesturesignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // for that container, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.activity_gesturesignature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGesturesignatureLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump with break straight to the error code after
    // it, skipping the constructor call.
    missingId: {
      id = R.id.gsv_signature;
      GestureSignatureView gsvSignature = rootView.findViewById(id);
      if (gsvSignature == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_input_hint;
      ImageView ivInputHint = rootView.findViewById(id);
      if (ivInputHint == null) {
        break missingId;
      }

      id = R.id.iv_show_hint;
      ImageView ivShowHint = rootView.findViewById(id);
      if (ivShowHint == null) {
        break missingId;
      }

      id = R.id.ll_submit_sign;
      LinearLayout llSubmitSign = rootView.findViewById(id);
      if (llSubmitSign == null) {
        break missingId;
      }

      id = R.id.tv_clear_sign;
      TextView tvClearSign = rootView.findViewById(id);
      if (tvClearSign == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = rootView.findViewById(id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_notice;
      TextView tvSignNotice = rootView.findViewById(id);
      if (tvSignNotice == null) {
        break missingId;
      }

      id = R.id.tv_submit_sign;
      TextView tvSubmitSign = rootView.findViewById(id);
      if (tvSubmitSign == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from io.rong.imkit.R; findViewById still matches it
      // against this root and its descendants.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast then requires the root
      // itself to be a RelativeLayout, or ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ActivityGesturesignatureLayoutBinding((RelativeLayout) rootView, gsvSignature,
          ivBack, ivInputHint, ivShowHint, llSubmitSign, tvClearSign, tvInputHint, tvSignNotice,
          tvSubmitSign, tvTitle);
    }
    // getResourceName turns the last id tried into a package:type/entry name. For a missing
    // iv_show_hint, the message ends with package:id/iv_show_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
