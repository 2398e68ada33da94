/*
 * Binds the fragment_department_style layout to typed fields. inflate loads the layout and hands
 * the root to bind, which checks eight descendant ids in order and also treats the root itself as
 * llMain. A missing view ends the checks at the first gap and throws a NullPointerException naming
 * its id. Otherwise a holder of final references is built, and getRoot returns the root. The root
 * must be a LinearLayout, because bind casts it twice.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

public final class FragmentDepartmentStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoAdmin;

  @NonNull
  public final MyGridView mgvGoods;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDepartmentUpdatePictures;

  /**
   * Private: instances come only from bind, once every view has been found.
   */
  private FragmentDepartmentStyleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoAdmin,
      @NonNull MyGridView mgvGoods, @NonNull SpringView springView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDepartmentUpdatePictures) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llMain = llMain;
    this.llNoAdmin = llNoAdmin;
    this.mgvGoods = mgvGoods;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentUpdatePictures = tvDepartmentUpdatePictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only shapes layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_department_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failing id; e.g. if appBarLayout is found and
    // empty_iv is not, the message names empty_iv.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(R.id.empty_iv);
      if (emptyIv == null) {
        break missingId;
      }

      // The root serves as llMain, so there is no null check and id keeps the previous value; the
      // cast fails if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_no_admin;
      LinearLayout llNoAdmin = rootView.findViewById(R.id.ll_no_admin);
      if (llNoAdmin == null) {
        break missingId;
      }

      id = R.id.mgv_goods;
      MyGridView mgvGoods = rootView.findViewById(R.id.mgv_goods);
      if (mgvGoods == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(R.id.springView);
      if (springView == null) {
        break missingId;
      }

      // This toolbar id comes from another module's R class; it resolves only if the layout's
      // toolbar has that resource value.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(R.id.tv_department_name);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_department_update_pictures;
      TextView tvDepartmentUpdatePictures = rootView.findViewById(R.id.tv_department_update_pictures);
      if (tvDepartmentUpdatePictures == null) {
        break missingId;
      }

      return new FragmentDepartmentStyleBinding((LinearLayout) rootView, appBarLayout, emptyIv,
          llMain, llNoAdmin, mgvGoods, springView, toolbar, tvDepartmentName,
          tvDepartmentUpdatePictures);
    }
    // Reached only by a break; turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
