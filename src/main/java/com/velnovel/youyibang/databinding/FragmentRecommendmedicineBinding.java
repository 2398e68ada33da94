/*
 * Inflates or wraps the recommended medicine layout and exposes a single XListView found by id.
 * Both inflate overloads lead into bind. bind builds the binding when the list is present and
 * otherwise throws with its resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class FragmentRecommendmedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView xlvRecommendmed;

  private FragmentRecommendmedicineBinding(@NonNull LinearLayout rootView,
      @NonNull XListView xlvRecommendmed) {
    this.rootView = rootView;
    this.xlvRecommendmed = xlvRecommendmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendmedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendmedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root and not the parent because attachToRoot is false. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_recommendmedicine, parent, false);
    // parent is dereferenced here, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendmedicineBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.xlv_recommendmed;
      XListView xlvRecommendmed = rootView.findViewById(id);
      if (xlvRecommendmed == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentRecommendmedicineBinding((LinearLayout) rootView, xlvRecommendmed);
    }
    // With only one lookup, this exception can only name xlv_recommendmed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
