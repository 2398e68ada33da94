/*
 * Binds the reset-password layout to typed references. inflate builds the view tree and delegates
 * to bind. bind runs ten id lookups in a fixed order, reuses the root as llContent, and creates a
 * holder whose fields are never reassigned. A missing child stops binding with a
 * NullPointerException naming the first absent id.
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
 * Holds the root and eleven public view fields; llContent and rootView are the same view.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirstSetVisible;

  @NonNull
  public final CheckBox cbSecondSetVisible;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * This field holds the view whose id is tv_login_1; no lookup in this class uses tv_login.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCurrent;

  @NonNull
  public final TextView tvVoiceVerifyCode;

  /**
   * Private, so only bind constructs instances, after confirming each reference is non-null.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirstSetVisible, @NonNull CheckBox cbSecondSetVisible,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull ScrollView svContent,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginCurrent, @NonNull TextView tvVoiceVerifyCode) {
    this.rootView = rootView;
    this.cbFirstSetVisible = cbFirstSetVisible;
    this.cbSecondSetVisible = cbSecondSetVisible;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvLoginCurrent = tvLoginCurrent;
    this.tvVoiceVerifyCode = tvVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's XML layout params unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the addView below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the id of the failing view survives the break and can be
    // reported after the block.
    missingId: {
      id = R.id.cb_first_set_visible;
      CheckBox cbFirstSetVisible = rootView.findViewById(id);
      if (cbFirstSetVisible == null) {
        break missingId;
      }

      id = R.id.cb_second_set_visible;
      CheckBox cbSecondSetVisible = rootView.findViewById(id);
      if (cbSecondSetVisible == null) {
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

      // The root itself serves as llContent; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The lookup uses tv_login_1 and stores the result in tvLogin. A layout with only tv_login
      // under that name therefore fails here, and the message reports tv_login_1.
      id = R.id.tv_login_1;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_current;
      TextView tvLoginCurrent = rootView.findViewById(id);
      if (tvLoginCurrent == null) {
        break missingId;
      }

      id = R.id.tv_voice_verify_code;
      TextView tvVoiceVerifyCode = rootView.findViewById(id);
      if (tvVoiceVerifyCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityResetPwdBinding((LinearLayout) rootView, cbFirstSetVisible,
          cbSecondSetVisible, etPhone, etVerifyCode, ivBack, llContent, svContent, tvGetVerifyCode,
          tvLogin, tvLoginCurrent, tvVoiceVerifyCode);
    }
    // Runs only after a break; the message names the resource of the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
