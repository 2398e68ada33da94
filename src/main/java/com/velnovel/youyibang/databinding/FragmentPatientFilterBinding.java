/*
 * Holds typed references to seven views of the fragment_patient_filter layout under a
 * RelativeLayout root, including an AppBarLayout, a Toolbar, a RecyclerView inside a SpringView,
 * and a confirm TextView. inflate builds the layout and passes its root to bind. bind looks up
 * each id in order and throws on the first missing view, otherwise it returns a binding with every
 * field set. The toolbar and confirm ids come from R classes in other packages.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPatientFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerPatientManager;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private, so each instance comes from bind after all seven lookups have
   * returned views.
   */
  private FragmentPatientFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerPatientManager,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llOperate = llOperate;
    this.llTitle = llTitle;
    this.recyclerPatientManager = recyclerPatientManager;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching, when requested, is done
    // separately so that the root itself reaches bind.
    View root = inflater.inflate(R.layout.fragment_patient_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is appBarLayout, ll_operate, ll_title, recycler_patient_manager,
    // springview, toolbar and tv_confirm; if the last two were both absent, the message would name
    // toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_patient_manager;
      RecyclerView recyclerPatientManager = rootView.findViewById(id);
      if (recyclerPatientManager == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // These last two id constants are read from other packages' R classes, so the layout must
      // give its toolbar and confirm views those ids.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root.
      return new FragmentPatientFilterBinding((RelativeLayout) rootView, appBarLayout, llOperate,
          llTitle, recyclerPatientManager, springview, toolbar, tvConfirm);
    }
    // id holds the first id whose view was not found, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
