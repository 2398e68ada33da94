/*
 * Binds the fragment_department_message layout to typed fields. Its root RelativeLayout contains
 * an app bar, a spring view, a list and a MyScrollView. inflate creates the tree and passes the
 * root to bind. bind finds five required views in order and throws at the first missing one. Only
 * when all five are present does the private constructor store them with the root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyScrollView;

public final class FragmentDepartmentMessageBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerDepartmentMessage;

  /**
   * Typed as the app's own MyScrollView, so sl_view in the layout must be that class or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final MyScrollView slView;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDepartmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerDepartmentMessage,
      @NonNull MyScrollView slView, @NonNull SpringView springview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerDepartmentMessage = recyclerDepartmentMessage;
    this.slView = slView;
    this.springview = springview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params for the root, and
    // the add happens next.
    View root = inflater.inflate(R.layout.fragment_department_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    // Because the add precedes bind, a failed bind leaves the root attached.
    return bind(root);
  }

  /**
   * Lookup order: app bar, list, scroll view, spring view, toolbar. The first one missing sets the
   * reported id.
   */
  @NonNull
  public static FragmentDepartmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_department_message;
      RecyclerView recyclerDepartmentMessage = rootView.findViewById(id);
      if (recyclerDepartmentMessage == null) {
        break missingId;
      }

      id = R.id.sl_view;
      MyScrollView slView = rootView.findViewById(id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // The toolbar id is taken from com.milatro.jsbridge's R class, not this package's R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentDepartmentMessageBinding((RelativeLayout) rootView, appBarLayout,
          recyclerDepartmentMessage, slView, springview, toolbar);
    }
    // Resolves the id to a name like "<package>:id/sl_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with the app bar and list but no sl_view throws naming sl_view, and the
    // spring view and toolbar are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
