/*
 * Binds the layout_home_user_college_header layout. inflate builds the tree, and bind looks for
 * tv_review_all and then v_sep under its root. bind throws with the missing id's resource name if
 * either lookup returns null; otherwise it wraps both views and the LinearLayout root in a binding
 * that never changes.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutHomeUserCollegeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReviewAll;

  /**
   * Typed as a plain View, so any view class may carry v_sep in the layout, but only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vSep;

  private LayoutHomeUserCollegeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReviewAll, @NonNull View vSep) {
    this.rootView = rootView;
    this.tvReviewAll = tvReviewAll;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserCollegeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserCollegeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout root as the returned view while still deriving its
    // layout params from parent; attaching happens only on request.
    View root = inflater.inflate(R.layout.layout_home_user_college_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserCollegeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_review_all;
      TextView tvReviewAll = rootView.findViewById(id);
      if (tvReviewAll == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws if the layout root is not a
      // LinearLayout.
      return new LayoutHomeUserCollegeHeaderBinding((LinearLayout) rootView, tvReviewAll, vSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
