/*
 * Binds the activity_set_login_pw layout, whose root is a LinearLayout, to eight typed view
 * fields. inflate creates the tree and passes it to bind. bind resolves two CheckBoxes, two
 * ClearEditTexts, an ImageView, a RelativeLayout and two TextViews in a fixed order, and builds
 * the binding only once every one is found. A missing id ends in a NullPointerException that names
 * it. The fields are final, so a binding always refers to the views of the one tree it was built
 * from.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class ActivitySetLoginPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetVisible1;

  @NonNull
  public final CheckBox cbSetVisible2;

  @NonNull
  public final ClearEditText etPwd1;

  @NonNull
  public final ClearEditText etPwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already checked are non-null. It is private, so no caller can build
   * a binding with missing views.
   */
  private ActivitySetLoginPwBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetVisible1, @NonNull CheckBox cbSetVisible2,
      @NonNull ClearEditText etPwd1, @NonNull ClearEditText etPwd2, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSetVisible1 = cbSetVisible1;
    this.cbSetVisible2 = cbSetVisible2;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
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
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_login_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from cb_set_visible1 through tv_title. The first null
    // jumps past the return to the throw, so later ids are never searched. A view found under an
    // expected id but of another class, for example a plain EditText at et_pwd1, fails with
    // ClassCastException at the assignment instead.
    missingId: {
      id = R.id.cb_set_visible1;
      CheckBox cbSetVisible1 = rootView.findViewById(id);
      if (cbSetVisible1 == null) {
        break missingId;
      }

      id = R.id.cb_set_visible2;
      CheckBox cbSetVisible2 = rootView.findViewById(id);
      if (cbSetVisible2 == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      ClearEditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      ClearEditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout, which getRoot then returns
      // without further checks.
      return new ActivitySetLoginPwBinding((LinearLayout) rootView, cbSetVisible1, cbSetVisible2,
          etPwd1, etPwd2, ivBack, rlTitleBar, tvSubmit, tvTitle);
    }
    // Reached only via a break. id names the lookup that returned null, resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
