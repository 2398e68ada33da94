/*
 * Binds the newer login screen layout, holding typed references to its phone and code inputs,
 * several text views, agreement and protocol rows, an alternate login row and the scroll
 * container. Inflation goes through the inflate overloads, which always finish in bind, or an
 * existing view tree is passed to bind directly. bind resolves children in a fixed order and stops
 * at the first absent one, throwing with its resource name, so only a layout containing every
 * listed id yields a binding. The root itself doubles as llContent, so two fields point at one
 * view.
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

public final class ActivityLoginNewBinding implements ViewBinding {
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
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Not looked up by id: bind assigns the root view here, so llContent and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llWeChatLogin;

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
  public final TextView tvLoginSelect;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVoiceVerifyCode;

  /**
   * Private so instances come only from bind, after every required view has been found non-null.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSetVisible,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivProtocol, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llWeChatLogin,
      @NonNull ScrollView svContent, @NonNull TextView tvAgreementTip,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin, @NonNull TextView tvLogin1,
      @NonNull TextView tvLoginCurrent, @NonNull TextView tvLoginSelect,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvProtocol,
      @NonNull TextView tvVoiceVerifyCode) {
    this.rootView = rootView;
    this.cbSetVisible = cbSetVisible;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivProtocol = ivProtocol;
    this.ivWechatLogin = ivWechatLogin;
    this.llAgreement = llAgreement;
    this.llContent = llContent;
    this.llProtocol = llProtocol;
    this.llWeChatLogin = llWeChatLogin;
    this.svContent = svContent;
    this.tvAgreementTip = tvAgreementTip;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvLoginCurrent = tvLoginCurrent;
    this.tvLoginSelect = tvLoginSelect;
    this.tvOtherLogin = tvOtherLogin;
    this.tvProtocol = tvProtocol;
    this.tvVoiceVerifyCode = tvVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to that
    // parent while leaving the actual attaching to the step below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Any break out of this block skips the constructor call and falls through to the exception
    // below, leaving id equal to the lookup that failed.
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

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      // No id is checked for llContent, so it can never trigger the break; a root of another type
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayout llWeChatLogin = rootView.findViewById(id);
      if (llWeChatLogin == null) {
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

      // tv_login and tv_login1 are separate ids and both are required; a layout holding only one
      // of them ends at the first absent lookup.
      id = R.id.tv_login1;
      TextView tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_login_current;
      TextView tvLoginCurrent = rootView.findViewById(id);
      if (tvLoginCurrent == null) {
        break missingId;
      }

      id = R.id.tv_login_select;
      TextView tvLoginSelect = rootView.findViewById(id);
      if (tvLoginSelect == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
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

      // Argument order must match the constructor's parameter order; many neighbours share the
      // type TextView or LinearLayout, so a swap would still compile and bind the wrong view to a
      // field.
      return new ActivityLoginNewBinding((LinearLayout) rootView, cbSetVisible, etPhone,
          etVerifyCode, ivBack, ivProtocol, ivWechatLogin, llAgreement, llContent, llProtocol,
          llWeChatLogin, svContent, tvAgreementTip, tvGetVerifyCode, tvLogin, tvLogin1,
          tvLoginCurrent, tvLoginSelect, tvOtherLogin, tvProtocol, tvVoiceVerifyCode);
    }
    // For example, if only tv_voice_verify_code is missing, every earlier lookup succeeds, id
    // holds R.id.tv_voice_verify_code, and the message ends with a name of the form
    // package:id/tv_voice_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
