/*
 * Gives typed access to the app bar, action row, recycler, toolbar and title text of the
 * fragment_patient_tag_manager layout. inflate creates the view tree and passes its root to bind.
 * bind resolves each view by id, in field order, and throws naming the first id it cannot find.
 * Callers read the public final fields and pass getRoot to whatever hosts the layout.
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
import com.velnovel.youyibang.R;

public final class FragmentPatientTagManagerBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this layout must keep that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recyclerPatientManager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNavTitle;

  private FragmentPatientTagManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llOperate,
      @NonNull RecyclerView recyclerPatientManager, @NonNull Toolbar toolbar,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llOperate = llOperate;
    this.recyclerPatientManager = recyclerPatientManager;
    this.toolbar = toolbar;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach stays false lets the root pick up layout params from that
    // container, and it keeps the return value the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_patient_tag_manager, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientTagManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If more than one view is absent, only the first checked is reported. Removing both
    // ll_operate and tv_nav_title, for example, yields a message about ll_operate.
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

      id = R.id.recycler_patient_manager;
      RecyclerView recyclerPatientManager = rootView.findViewById(id);
      if (recyclerPatientManager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = rootView.findViewById(id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new FragmentPatientTagManagerBinding((RelativeLayout) rootView, appBarLayout,
          llOperate, recyclerPatientManager, toolbar, tvNavTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
