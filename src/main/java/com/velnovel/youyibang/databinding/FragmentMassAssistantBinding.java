/*
 * Binds the views of the fragment_mass_assistant layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the tree from that layout and passes the root to bind, which can
 * also wrap a tree inflated elsewhere. bind finds seven children by id, taking two of those ids
 * from library R classes instead of the app's own. It throws with the missing view's resource name
 * if any child is absent, so a returned binding is always complete.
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

public final class FragmentMassAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recyclerPatientManager;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentMassAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView recyclerPatientManager,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llConfirm = llConfirm;
    this.llOperate = llOperate;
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
  public static FragmentMassAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater. The next line adds
    // the root itself, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mass_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. The first five use the app's own R
    // ids.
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

      // This id comes from the com.milatro.jsbridge R class, not the app's own; the layout
      // must use that same id for the lookup to succeed.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This id comes from the com.dratezo.im R class; renaming or dropping it there breaks
      // this lookup.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentMassAssistantBinding((RelativeLayout) rootView, appBarLayout, llConfirm,
          llOperate, recyclerPatientManager, springview, toolbar, tvConfirm);
    }
    // id is the value set just before the failed lookup. For example, if only tv_confirm is
    // absent, the six earlier lookups pass, id is the library tv_confirm id, and the message gives
    // the resource name the app's resources report for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
