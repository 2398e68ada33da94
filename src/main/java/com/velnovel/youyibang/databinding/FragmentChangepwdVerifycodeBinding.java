/*
 * Binds the fragment_changepwd_verifycode layout to typed fields: a checkbox, a ClearEditText and
 * an EditText, a back image, a scroll view and four text views, plus the root exposed a second
 * time as llContent. Callers inflate through either overload, which always ends in bind, or call
 * bind on an existing root. bind resolves each looked-up view before constructing, so every field
 * is non-null in a returned instance. The root must be a LinearLayout, since both llContent and
 * the constructor cast it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class FragmentChangepwdVerifycodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetVisible;

  /**
   * A custom view type; the layout's view with this id must be a ClearEditText or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as getRoot(), not a child view, so changes made through either reference
   * affect the one root layout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceVerifyCode;

  private FragmentChangepwdVerifycodeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible, @NonNull ClearEditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull ScrollView svContent,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceVerifyCode) {
    this.rootView = rootView;
    this.cbSetVisible = cbSetVisible;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvVoiceVerifyCode = tvVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangepwdVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangepwdVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_changepwd_verifycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangepwdVerifycodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbSetVisible;
      CheckBox cbSetVisible = rootView.findViewById(id);
      if (cbSetVisible == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // findViewById is generic, so the result is cast to ClearEditText on assignment. A plain
      // EditText under this id would throw here instead of returning null.
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      // The llContent step cannot fail, so the lookup order for error reporting runs straight from
      // ivBack to svContent.
      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // This id comes from another module's R class; the layout must use that exact id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_verify_code;
      TextView tvVoiceVerifyCode = rootView.findViewById(id);
      if (tvVoiceVerifyCode == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as llContent, so both fields
      // reference one view.
      return new FragmentChangepwdVerifycodeBinding((LinearLayout) rootView, cbSetVisible, etPhone,
          etVerifyCode, ivBack, llContent, svContent, tvGetVerifyCode, tvLogin, tvTitle,
          tvVoiceVerifyCode);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // converts it into the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
