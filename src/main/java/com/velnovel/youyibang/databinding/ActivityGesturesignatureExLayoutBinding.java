/*
 * Holds direct references to the views of the activity_gesturesignature_ex_layout layout: a
 * GestureSignatureView, an ImageView, a LinearLayout and four TextViews, all under a LinearLayout
 * root. inflate builds the view tree and hands it to bind. bind finds each view by id in a fixed
 * order and either returns a fully filled binding or throws, naming the first id it could not
 * find. getRoot returns the same root that was passed to bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class ActivityGesturesignatureExLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureSignatureView gsvSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSubmitSign;

  @NonNull
  public final TextView tvClearSign;

  @NonNull
  public final TextView tvSignNotice;

  @NonNull
  public final TextView tvSubmitSign;

  @NonNull
  public final TextView tvTitle;

  private ActivityGesturesignatureExLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GestureSignatureView gsvSignature, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSubmitSign, @NonNull TextView tvClearSign,
      @NonNull TextView tvSignNotice, @NonNull TextView tvSubmitSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gsvSignature = gsvSignature;
    this.ivBack = ivBack;
    this.llSubmitSign = llSubmitSign;
    this.tvClearSign = tvClearSign;
    this.tvSignNotice = tvSignNotice;
    this.tvSubmitSign = tvSubmitSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGesturesignatureExLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGesturesignatureExLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gesturesignature_ex_layout, parent, false);
    if (attachToParent) {
      // The root is added by hand after being inflated detached. A null parent with attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGesturesignatureExLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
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

      // This id is read from io.rong.imkit.R rather than the app's R, but the search still runs
      // through this root's tree like the others.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGesturesignatureExLayoutBinding((LinearLayout) rootView, gsvSignature,
          ivBack, llSubmitSign, tvClearSign, tvSignNotice, tvSubmitSign, tvTitle);
    }
    // Example: if tv_clear_sign is absent, id still holds R.id.tv_clear_sign, getResourceName
    // gives a name of the form package:id/tv_clear_sign, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
