/*
 * Gives typed access to the seven child views of the fragment_newset_login_pw layout under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Otherwise it
 * passes the cast root and the children to the private constructor, and getRoot returns that root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class FragmentNewsetLoginPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetVisible;

  @NonNull
  public final EditText etPhone;

  /**
   * The view under et_pwd must be the app's ClearEditText or a subclass, because the result of
   * findViewById is assigned to that type in bind.
   */
  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewsetLoginPwBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible, @NonNull EditText etPhone, @NonNull ClearEditText etPwd,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSetVisible = cbSetVisible;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsetLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the root during inflation, and attaching is done by
   * addView. Passing true for attachToParent with a null parent fails at that call.
   */
  @NonNull
  public static FragmentNewsetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newset_login_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. If et_phone and tv_submit are both absent, only
   * et_phone is reported.
   */
  @NonNull
  public static FragmentNewsetLoginPwBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_set_visible;
      CheckBox cbSetVisible = rootView.findViewById(id);
      if (cbSetVisible == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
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

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_title is resolved through the io.rong.imkit R class rather than the app's own R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new FragmentNewsetLoginPwBinding((LinearLayout) rootView, cbSetVisible, etPhone, etPwd,
          ivBack, rlTitleBar, tvSubmit, tvTitle);
    }
    // id still holds the failing lookup. For example, a missing iv_back yields a message ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
