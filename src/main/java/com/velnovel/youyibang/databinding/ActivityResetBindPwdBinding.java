/*
 * Binds the reset-bind-password layout to typed references. inflate produces the view tree and
 * passes its root to bind. bind looks up fourteen children by id, reuses the root as llContent,
 * and builds a holder whose fields are never reassigned. A missing child ends binding with a
 * NullPointerException naming the first absent id in lookup order.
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
 * rootView and llContent refer to the same view, so layout changes made through either one affect
 * the whole screen.
 */
public final class ActivityResetBindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetVisible;

  @NonNull
  public final CheckBox cbSetVisiblePwd;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLoginCurrent;

  /**
   * Bound as a plain View, so a widget of any type under view_1 satisfies the lookup; view3
   * follows the same rule for view_3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private, so only bind creates instances, and it passes only references it has already checked
   * for null.
   */
  private ActivityResetBindPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible, @NonNull CheckBox cbSetVisiblePwd,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etPwd,
      @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPwd, @NonNull ScrollView svContent,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin, @NonNull TextView tvLogin1,
      @NonNull TextView tvLoginCurrent, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.cbSetVisible = cbSetVisible;
    this.cbSetVisiblePwd = cbSetVisiblePwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llPwd = llPwd;
    this.svContent = svContent;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvLoginCurrent = tvLoginCurrent;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, and a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_reset_bind_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBindPwdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the failing id out of the block. For example,
    // if ll_pwd is absent, iv_back has already passed and id holds R.id.ll_pwd.
    missingId: {
      id = R.id.cb_set_visible;
      CheckBox cbSetVisible = rootView.findViewById(id);
      if (cbSetVisible == null) {
        break missingId;
      }

      id = R.id.cb_set_visible_pwd;
      CheckBox cbSetVisiblePwd = rootView.findViewById(id);
      if (cbSetVisiblePwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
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

      // The root is used as llContent with no lookup, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-id message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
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

      // view_1 and view_3 are checked last. A layout missing both of them and tv_login reports
      // tv_login, because it is looked up earlier.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityResetBindPwdBinding((LinearLayout) rootView, cbSetVisible,
          cbSetVisiblePwd, etPhone, etPwd, etVerifyCode, ivBack, llContent, llPwd, svContent,
          tvGetVerifyCode, tvLogin, tvLogin1, tvLoginCurrent, view1, view3);
    }
    // getResourceName converts the id left from the break into its resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
