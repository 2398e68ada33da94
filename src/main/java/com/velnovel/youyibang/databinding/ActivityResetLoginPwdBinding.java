/*
 * Binds the reset-login-password layout. inflate creates the view tree and hands its root to bind.
 * bind finds eight children by id, treats the root as llContent, and keeps them all in final
 * fields. The first child found missing aborts binding with a NullPointerException that names its
 * id.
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
 * The holder's references are fixed at construction; rootView and llContent are the same object.
 */
public final class ActivityResetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirstSetVisible;

  @NonNull
  public final CheckBox cbSecondSetVisible;

  /**
   * etPwd1 and etPwd2 come from et_pwd_1 and et_pwd_2 as separate fields, and binding does not
   * relate or compare their contents.
   */
  @NonNull
  public final ClearEditText etPwd1;

  @NonNull
  public final ClearEditText etPwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvLoginCurrent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances exist only after bind has confirmed that every view was found.
   */
  private ActivityResetLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirstSetVisible, @NonNull CheckBox cbSecondSetVisible,
      @NonNull ClearEditText etPwd1, @NonNull ClearEditText etPwd2, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull ScrollView svContent,
      @NonNull TextView tvLoginCurrent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbFirstSetVisible = cbFirstSetVisible;
    this.cbSecondSetVisible = cbSecondSetVisible;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvLoginCurrent = tvLoginCurrent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: no container resolves layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when attachToParent is true; the step below adds it,
    // so it is attached at most once. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if et_pwd_2 is missing, the break leaves id as
    // R.id.et_pwd_2 for the message.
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

      id = R.id.et_pwd_1;
      ClearEditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      ClearEditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Uses the root directly as llContent, so a non-LinearLayout root fails at this cast with a
      // ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_login_current;
      TextView tvLoginCurrent = rootView.findViewById(id);
      if (tvLoginCurrent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root is cast once more for
      // rootView.
      return new ActivityResetLoginPwdBinding((LinearLayout) rootView, cbFirstSetVisible,
          cbSecondSetVisible, etPwd1, etPwd2, ivBack, llContent, svContent, tvLoginCurrent,
          tvSubmit);
    }
    // Only a break reaches here; the resource name of the held id is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
