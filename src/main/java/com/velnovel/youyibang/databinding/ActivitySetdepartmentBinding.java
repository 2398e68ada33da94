/*
 * Binds the activity_setdepartment layout to eight typed fields over a LinearLayout root. inflate
 * produces the tree, and bind resolves the ClearEditText, ImageView, RelativeLayout, four
 * TextViews and the XListView one by one. It returns a binding only after all eight are found;
 * otherwise it throws a NullPointerException naming the first missing id. Ids such as iv_back and
 * tv_title are also used by other layouts in this package, but each lookup searches only the tree
 * under the given root, so views from another screen are never picked up.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.XListView;

public final class ActivitySetdepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivSetnewJiang;

  @NonNull
  public final RelativeLayout rlSetnewDepartment;

  @NonNull
  public final TextView searchEmptyTip;

  @NonNull
  public final TextView tvSetnewDepartment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvDepartment;

  /**
   * Private and reached only from bind, so every field is guaranteed non-null and fixed for the
   * binding's lifetime.
   */
  private ActivitySetdepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivBack, @NonNull TextView ivSetnewJiang,
      @NonNull RelativeLayout rlSetnewDepartment, @NonNull TextView searchEmptyTip,
      @NonNull TextView tvSetnewDepartment, @NonNull TextView tvTitle,
      @NonNull XListView xlvDepartment) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSetnewJiang = ivSetnewJiang;
    this.rlSetnewDepartment = rlSetnewDepartment;
    this.searchEmptyTip = searchEmptyTip;
    this.tvSetnewDepartment = tvSetnewDepartment;
    this.tvTitle = tvTitle;
    this.xlvDepartment = xlvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetdepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps the layout params inflate can
    // derive without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetdepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setdepartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetdepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block runs eight lookups in order. Any null breaks out to the throw with id left
    // at that lookup. For example, a layout lacking both search_empty_tip and xlv_department
    // reports search_empty_tip, because the search stops at the fifth lookup.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_setnew_jiang is typed TextView here, so the layout entry must be a TextView or a
      // subclass of it, or the assignment throws ClassCastException.
      id = R.id.iv_setnew_jiang;
      TextView ivSetnewJiang = rootView.findViewById(id);
      if (ivSetnewJiang == null) {
        break missingId;
      }

      id = R.id.rl_setnew_department;
      RelativeLayout rlSetnewDepartment = rootView.findViewById(id);
      if (rlSetnewDepartment == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      TextView searchEmptyTip = rootView.findViewById(id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_setnew_department;
      TextView tvSetnewDepartment = rootView.findViewById(id);
      if (tvSetnewDepartment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_department;
      XListView xlvDepartment = rootView.findViewById(id);
      if (xlvDepartment == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the layout root to be a LinearLayout.
      return new ActivitySetdepartmentBinding((LinearLayout) rootView, etSearch, ivBack,
          ivSetnewJiang, rlSetnewDepartment, searchEmptyTip, tvSetnewDepartment, tvTitle,
          xlvDepartment);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
