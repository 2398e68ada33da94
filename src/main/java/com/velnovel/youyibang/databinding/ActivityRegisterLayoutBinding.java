/*
 * Holds typed references to the views of the activity_register_layout layout, where the root
 * LinearLayout is also exposed as llContent. Inflation goes through the two inflate methods, which
 * funnel into bind. bind resolves twelve child ids in a fixed order and then constructs the object
 * through the private constructor. A missing child stops the lookups at that point and throws a
 * NullPointerException naming the resource. Once built, every field is final and non-null.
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

public final class ActivityRegisterLayoutBinding implements ViewBinding {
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

  /**
   * llContent is not found by id. bind assigns the root itself to it, so llContent and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProtocolRegister;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvVoiceVerifyCode;

  /**
   * Only bind calls this constructor, passing the root twice: once as rootView and once as
   * llContent.
   */
  private ActivityRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivProtocol, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProtocolRegister, @NonNull ScrollView svContent,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegisterTitle, @NonNull TextView tvVoiceVerifyCode) {
    this.rootView = rootView;
    this.cbSetVisible = cbSetVisible;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivProtocol = ivProtocol;
    this.llContent = llContent;
    this.llProtocolRegister = llProtocolRegister;
    this.svContent = svContent;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvVoiceVerifyCode = tvVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-appropriate LayoutParams without attaching
    // it. The addView below attaches it only on request, and a null parent at that point throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so that a break can report the exact view that was
    // missing.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw. Lookups stop at
    // the first missing view.
    missingId: {
      id = R.id.cb_set_visible;
      // If a view with this id is not a CheckBox, the cast raises a ClassCastException instead of
      // the missing-view error.
      CheckBox cbSetVisible = (CheckBox) rootView.findViewById(id);
      if (cbSetVisible == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = (ClearEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = (ClearEditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = (ImageView) rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is itself the llContent view. id is
      // not changed here, so this step can never be the one reported as missing. A root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_protocol_register;
      LinearLayout llProtocolRegister = (LinearLayout) rootView.findViewById(id);
      if (llProtocolRegister == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = (TextView) rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = (TextView) rootView.findViewById(id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_verify_code;
      TextView tvVoiceVerifyCode = (TextView) rootView.findViewById(id);
      if (tvVoiceVerifyCode == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null views of the expected
      // classes.
      return new ActivityRegisterLayoutBinding((LinearLayout) rootView, cbSetVisible, etPhone,
          etVerifyCode, ivBack, ivProtocol, llContent, llProtocolRegister, svContent,
          tvGetVerifyCode, tvLogin, tvProtocol, tvRegisterTitle, tvVoiceVerifyCode);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_login yields
    // "Missing required view with ID: <package>:id/tv_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
