/*
 * Binds a LinearLayout row that holds a CircleImageView and a TextView, so callers reach both
 * children through typed fields instead of repeated lookups. Either inflate overload builds
 * R.layout.item_second_category_name and hands the new tree to bind. bind finds each child by id
 * and fails with the resource name of the first id it cannot find. The binding keeps nothing
 * beyond these final references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSecondCategoryNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvName;

  private ItemSecondCategoryNameBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false keeps inflation from attaching;
    // attaching is left to the flag below, and a true flag with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_second_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondCategoryNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSecondCategoryNameBinding((LinearLayout) rootView, civ, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
