/*
 * Gives typed access to the view_home_consult_tab_layout layout, a ConstraintLayout root
 * containing a CommonTabLayout from the FlycoTabLayout library and a plain View. inflate and bind
 * share one path: inflate builds the tree and calls bind, and bind finds both children by id and
 * builds the binding. A failed lookup ends in an exception instead of a binding with null fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.velnovel.youyibang.R;

public final class ViewHomeConsultTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tab strip itself; the binding only holds the reference and sets up no tabs or listeners.
   */
  @NonNull
  public final CommonTabLayout homeCommonTabLayout;

  @NonNull
  public final View viewBgHideCorner;

  private ViewHomeConsultTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout homeCommonTabLayout, @NonNull View viewBgHideCorner) {
    this.rootView = rootView;
    this.homeCommonTabLayout = homeCommonTabLayout;
    this.viewBgHideCorner = viewBgHideCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeConsultTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeConsultTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root, not the parent, comes back for bind to cast. addView
    // below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_consult_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeConsultTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Both views are required. If home_common_tab_layout is absent, the block exits before
    // view_bg_hide_corner is searched, so the error names only the tab layout id.
    missingId: {
      id = R.id.home_common_tab_layout;
      CommonTabLayout homeCommonTabLayout = rootView.findViewById(id);
      if (homeCommonTabLayout == null) {
        break missingId;
      }

      id = R.id.view_bg_hide_corner;
      View viewBgHideCorner = rootView.findViewById(id);
      if (viewBgHideCorner == null) {
        break missingId;
      }

      return new ViewHomeConsultTabLayoutBinding((ConstraintLayout) rootView, homeCommonTabLayout,
          viewBgHideCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
