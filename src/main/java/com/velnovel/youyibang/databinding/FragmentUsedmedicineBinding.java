/*
 * Binds the usedmedicine layout, rooted in a LinearLayout, to its single XListView. inflate builds
 * the view tree and hands its root to bind, which throws if the list is absent and otherwise wraps
 * the root and the list.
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

public final class FragmentUsedmedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView xlvUsedmedicine;

  private FragmentUsedmedicineBinding(@NonNull LinearLayout rootView,
      @NonNull XListView xlvUsedmedicine) {
    this.rootView = rootView;
    this.xlvUsedmedicine = xlvUsedmedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedmedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedmedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_usedmedicine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedmedicineBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports xlv_usedmedicine.
    missingId: {
      id = R.id.xlv_usedmedicine;
      XListView xlvUsedmedicine = (XListView) rootView.findViewById(id);
      if (xlvUsedmedicine == null) {
        break missingId;
      }

      return new FragmentUsedmedicineBinding((LinearLayout) rootView, xlvUsedmedicine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
