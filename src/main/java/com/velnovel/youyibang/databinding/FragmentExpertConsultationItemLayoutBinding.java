/*
 * Binds the item layout, a LinearLayout root holding an app bar, a toolbar, confirm and operate
 * rows, a SpringView, a RecyclerView and two text views. Code obtains an instance through inflate
 * or bind. Both inflate overloads end in bind, which finds each of the eight ids in order. bind
 * returns a binding only if every lookup succeeds; otherwise it throws, naming the first id that
 * was not found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentExpertConsultationItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private; bind calls it only after finding all eight views.
   */
  private FragmentExpertConsultationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llConfirm = llConfirm;
    this.llOperate = llOperate;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertConsultationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertConsultationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned view is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_expert_consultation_item_layout, parent, false);
    // A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertConsultationItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any step below skips construction and leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_confirm is read from another module's R class, and toolbar above is read the same way;
      // each is still looked up in this tree.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentExpertConsultationItemLayoutBinding((LinearLayout) rootView, appBarLayout,
          llConfirm, llOperate, recyclerView, springView, toolbar, tvConfirm, tvFilter);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
