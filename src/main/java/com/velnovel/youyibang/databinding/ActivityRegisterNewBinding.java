/*
 * Binds the register screen's layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and builds
 * one holder whose fields are all final. Both inflate overloads and any caller that already has an
 * inflated view go through bind, so they all get the same checks. Lookups run in a fixed order and
 * stop at the first absent id, which the thrown exception then names.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

/**
 * Holds the root and sixteen public view fields, one of which, llContent, is the root itself. None
 * of them is reassigned after construction, so each reference stays tied to the one view tree it
 * was taken from.
 */
public final class ActivityRegisterNewBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as llContent because bind passes the one
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetVisible;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAgreementTip;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLoginCurrent;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVoiceVerifyCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityRegisterNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivBack, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProtocol, @NonNull ScrollView svContent,
      @NonNull TextView tvAgreementTip, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin,
      @NonNull TextView tvLogin1, @NonNull TextView tvLoginCurrent, @NonNull TextView tvProtocol,
      @NonNull TextView tvVoiceVerifyCode) {
    this.rootView = rootView;
    this.cbSetVisible = cbSetVisible;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivProtocol = ivProtocol;
    this.llAgreement = llAgreement;
    this.llContent = llContent;
    this.llProtocol = llProtocol;
    this.svContent = svContent;
    this.tvAgreementTip = tvAgreementTip;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvLoginCurrent = tvLoginCurrent;
    this.tvProtocol = tvProtocol;
    this.tvVoiceVerifyCode = tvVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against a container; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved, but attach is always false here; the
    // view is then added below only on request, so it is attached at most once. If attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if et_phone is absent, cb_set_visible has already passed and id still
    // holds R.id.et_phone for the message.
    int id;
    missingId: {
      id = R.id.cb_set_visible;
      CheckBox cbSetVisible = rootView.findViewById(id);
      if (cbSetVisible == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as llContent. A root that is not a
      // LinearLayout fails at this cast with a ClassCastException rather than with the missing-id
      // message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tip;
      TextView tvAgreementTip = rootView.findViewById(id);
      if (tvAgreementTip == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_1;
      TextView tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_login_current;
      TextView tvLoginCurrent = rootView.findViewById(id);
      if (tvLoginCurrent == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_voice_verify_code;
      TextView tvVoiceVerifyCode = rootView.findViewById(id);
      if (tvVoiceVerifyCode == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again to fill the private
      // rootView field.
      return new ActivityRegisterNewBinding((LinearLayout) rootView, cbSetVisible, etPhone,
          etVerifyCode, ivBack, ivProtocol, llAgreement, llContent, llProtocol, svContent,
          tvAgreementTip, tvGetVerifyCode, tvLogin, tvLogin1, tvLoginCurrent, tvProtocol,
          tvVoiceVerifyCode);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the layout entry, such as a missing et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
