/*
 * Binds the views of the fragment_department_add_news layout to typed final fields. The inflate
 * overloads create the layout and pass its root to bind, which looks up seven child views by ID in
 * order and stops at the first that is absent. The root LinearLayout is exposed twice, as the
 * private root behind getRoot and as llMain, without any lookup. If every lookup succeeds, the
 * private constructor stores the views; if not, a NullPointerException names the missing ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentAddNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDepartmentUpdateVideos;

  private FragmentDepartmentAddNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etTitle, @NonNull EditText etUrl,
      @NonNull LinearLayout llMain, @NonNull SpringView springView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDepartmentUpdateVideos) {
    // Only bind calls this, so rootView and llMain always refer to the same LinearLayout.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
    this.llMain = llMain;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentUpdateVideos = tvDepartmentUpdateVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentAddNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout_* attributes unresolved
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentAddNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the value returned is always the layout root. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_department_add_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentAddNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the ID of the first view that
    // could not be found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = (EditText) rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      // llMain is the root itself, cast rather than looked up, so it needs no null check. A root
      // that is not a LinearLayout throws a ClassCastException here, before springView and the
      // later views are searched.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.springView;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // The toolbar ID comes from another package's R class.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_department_update_videos;
      TextView tvDepartmentUpdateVideos = (TextView) rootView.findViewById(id);
      if (tvDepartmentUpdateVideos == null) {
        break missingId;
      }

      return new FragmentDepartmentAddNewsBinding((LinearLayout) rootView, appBarLayout, etTitle,
          etUrl, llMain, springView, toolbar, tvDepartmentName, tvDepartmentUpdateVideos);
    }
    // Converts the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
