/*
 * Gives typed references to the views of the fragment_login_pwd layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the tree from that layout and pass
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind returns a binding only
 * when every required child is found, so no instance ever holds a null field. The root must be a
 * LinearLayout, and getRoot returns it.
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

public final class FragmentLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirstSetVisible;

  @NonNull
  public final CheckBox cbSetVisible;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPwd;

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
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null.
   */
  private FragmentLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirstSetVisible, @NonNull CheckBox cbSetVisible,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etPwd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull ScrollView svContent,
      @NonNull TextView tvLoginCurrent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbFirstSetVisible = cbFirstSetVisible;
    this.cbSetVisible = cbSetVisible;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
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
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // it detached. Attaching happens on the next line only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_first_set_visible;
      CheckBox cbFirstSetVisible = rootView.findViewById(id);
      if (cbFirstSetVisible == null) {
        break missingId;
      }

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

      id = R.id.et_pwd;
      ClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // llContent is not looked up by id. It is the root itself, cast here, so a root of another
      // type throws ClassCastException at this point instead of the missing-view error.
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

      return new FragmentLoginPwdBinding((LinearLayout) rootView, cbFirstSetVisible, cbSetVisible,
          etPhone, etPwd, ivBack, llContent, svContent, tvLoginCurrent, tvSubmit);
    }
    // id is written before each lookup, so it holds the id of the view that came back null. For
    // example, if cb_first_set_visible through et_phone are found but et_pwd is not, the break
    // leaves id as R.id.et_pwd and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
