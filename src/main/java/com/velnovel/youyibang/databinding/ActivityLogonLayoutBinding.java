/*
 * Binds the logon layout, which pairs phone and verification code inputs with a radio group
 * holding two radio buttons, plus agreement, protocol and alternate login controls inside a scroll
 * container. The inflate overloads build the tree from R.layout.activity_logon_layout and hand it
 * to bind, which can also wrap a tree inflated elsewhere. bind checks each required id in sequence
 * and throws on the first absent one, so a constructed binding never holds a null field. llContent
 * is not a separate child but the root LinearLayout itself.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class ActivityLogonLayoutBinding implements ViewBinding {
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
   * Filled in bind from the root rather than by id lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeChatLogin;

  @NonNull
  public final RadioButton rbMsgLogin;

  @NonNull
  public final RadioButton rbPwdLogin;

  @NonNull
  public final RadioGroup rgLoginSwitch;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVoiceVerifyCode;

  /**
   * Private so the only way to obtain an instance is through bind, after all lookups have
   * succeeded.
   */
  private ActivityLogonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivProtocol, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWeChatLogin, @NonNull RadioButton rbMsgLogin,
      @NonNull RadioButton rbPwdLogin, @NonNull RadioGroup rgLoginSwitch,
      @NonNull ScrollView svContent, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin,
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
    this.llWeChatLogin = llWeChatLogin;
    this.rbMsgLogin = rbMsgLogin;
    this.rbPwdLogin = rbPwdLogin;
    this.rgLoginSwitch = rgLoginSwitch;
    this.svContent = svContent;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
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
  public static ActivityLogonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_logon_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so callers attaching must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogonLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Leaving this block by break skips the constructor and reaches the exception below, with id
    // naming the view that was not found.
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

      // No id lookup and no break for this field; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_wechat_login;
      LinearLayout llWeChatLogin = rootView.findViewById(id);
      if (llWeChatLogin == null) {
        break missingId;
      }

      id = R.id.rb_msg_login;
      RadioButton rbMsgLogin = rootView.findViewById(id);
      if (rbMsgLogin == null) {
        break missingId;
      }

      id = R.id.rb_pwd_login;
      RadioButton rbPwdLogin = rootView.findViewById(id);
      if (rbPwdLogin == null) {
        break missingId;
      }

      // findViewById searches the whole tree from the root, so the two radio buttons above are
      // found wherever they sit, but the group under rg_login_switch must also be present.
      id = R.id.rg_login_switch;
      RadioGroup rgLoginSwitch = rootView.findViewById(id);
      if (rgLoginSwitch == null) {
        break missingId;
      }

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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      // Arguments follow the constructor's parameter order exactly; many share the type TextView
      // or LinearLayout, so a reordering would compile yet bind views to the wrong fields.
      return new ActivityLogonLayoutBinding((LinearLayout) rootView, cbSetVisible, etPhone,
          etVerifyCode, ivBack, ivProtocol, ivWechatLogin, llAgreement, llContent, llWeChatLogin,
          rbMsgLogin, rbPwdLogin, rgLoginSwitch, svContent, tvGetVerifyCode, tvLogin, tvOtherLogin,
          tvProtocol, tvVoiceVerifyCode);
    }
    // For example, with only rb_pwd_login absent, the earlier lookups pass, id equals
    // R.id.rb_pwd_login, and the message ends with id/rb_pwd_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
