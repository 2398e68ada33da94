/*
 * Binds the fragment_department_news_list layout to typed fields, including a no-admin layout and
 * two department text views. inflate builds the tree and passes its root to bind. bind looks up
 * eight required views by id and casts the root once, stopping with an exception at the first
 * missing view. A complete set then goes to the private constructor. llMain and the root field
 * refer to the same LinearLayout, so changes through either affect one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentNewsListBinding implements ViewBinding {
  /**
   * Top of the tree; reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Filled by casting the root rather than by an id lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoAdmin;

  @NonNull
  public final RecyclerView recyclerDepartmentMessage;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDepartmentUpdateVideos;

  private FragmentDepartmentNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoAdmin,
      @NonNull RecyclerView recyclerDepartmentMessage, @NonNull SpringView springView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDepartmentUpdateVideos) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llMain = llMain;
    this.llNoAdmin = llNoAdmin;
    this.recyclerDepartmentMessage = recyclerDepartmentMessage;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentUpdateVideos = tvDepartmentUpdateVideos;
  }

  /**
   * Returns the LinearLayout given to bind, which contains every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only determines the root's layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_department_news_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this addView call throw
      // NullPointerException.
      parent.addView(root);
    }
    // The root is added before bind, so it stays attached if bind throws.
    return bind(root);
  }

  /**
   * Check order: app bar, empty image, root cast, no-admin layout, list, spring view, toolbar,
   * department name, update-videos text.
   */
  @NonNull
  public static FragmentDepartmentNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the app bar and
      // empty image are found and before ll_no_admin is looked up.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_no_admin;
      LinearLayout llNoAdmin = rootView.findViewById(id);
      if (llNoAdmin == null) {
        break missingId;
      }

      id = R.id.recycler_department_message;
      RecyclerView recyclerDepartmentMessage = rootView.findViewById(id);
      if (recyclerDepartmentMessage == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // This lookup uses the toolbar id defined in com.milatro.jsbridge's R class, not this
      // package's R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_department_update_videos;
      TextView tvDepartmentUpdateVideos = rootView.findViewById(id);
      if (tvDepartmentUpdateVideos == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views, so none of the fields is null.
      return new FragmentDepartmentNewsListBinding((LinearLayout) rootView, appBarLayout, emptyIv,
          llMain, llNoAdmin, recyclerDepartmentMessage, springView, toolbar, tvDepartmentName,
          tvDepartmentUpdateVideos);
    }
    // Turns the failing id into a name such as "<package>:id/tv_department_update_videos".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_department_update_videos is missing, seven lookups and the root cast
    // succeed, then this throws naming that id; if ll_no_admin is also missing, ll_no_admin is
    // named instead, since it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
