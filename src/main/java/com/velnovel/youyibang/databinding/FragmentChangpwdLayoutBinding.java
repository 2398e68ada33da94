/*
 * Binds the fragment_changpwd_layout layout to typed fields: two checkboxes, two ClearEditText
 * fields, a back image, a title bar and two text views, under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind can also be used directly on an
 * existing root. bind looks up all eight views in order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws with the first missing id.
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

public final class FragmentChangpwdLayoutBinding implements ViewBinding {
  /**
   * The layout root, available only through getRoot.
   */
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
   * The two CheckBox parameters and the two ClearEditText parameters share types, so only their
   * position separates them. Swapping cbSetVisible1 and cbSetVisible2 would compile and silently
   * exchange the fields.
   */
  private FragmentChangpwdLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChangpwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangpwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the returned root is
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_changpwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangpwdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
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

      // The cast to ClearEditText happens on assignment, so a view of another type under this id
      // throws rather than returning null.
      id = R.id.etPwd1;
      ClearEditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      ClearEditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The title id comes from another module's R class, so this layout must use that shared id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor, since pairs of arguments share a type and a
      // mix-up would not be caught at compile time.
      return new FragmentChangpwdLayoutBinding((LinearLayout) rootView, cbSetVisible1, cbSetVisible2,
          etPwd1, etPwd2, ivBack, rlTitleBar, tvSubmit, tvTitle);
    }
    // id holds the lookup that failed. For example, if rl_title_bar is missing, the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
