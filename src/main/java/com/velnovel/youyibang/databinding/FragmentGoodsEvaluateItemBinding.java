/*
 * Binds the fragment_goods_evaluate_item layout to a holder of its LinearLayout root and a single
 * XListView; both inflate overloads end in bind, which returns the holder only if xlv_evaluate is
 * found under the root and otherwise throws with that ID's resource name.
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

public final class FragmentGoodsEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView xlvEvaluate;

  private FragmentGoodsEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull XListView xlvEvaluate) {
    this.rootView = rootView;
    this.xlvEvaluate = xlvEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xlv_evaluate;
      XListView xlvEvaluate = rootView.findViewById(id);
      if (xlvEvaluate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentGoodsEvaluateItemBinding((LinearLayout) rootView, xlvEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
