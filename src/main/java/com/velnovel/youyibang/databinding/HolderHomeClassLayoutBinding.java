/*
 * Binds holder_home_class_layout, a LinearLayout root with an ImageView, a RecyclerView and two
 * TextViews. Either inflate overload builds the view tree and calls bind, which resolves the four
 * children in a fixed order and stops at the first one absent. On success the binding keeps each
 * reference for reuse. On failure, the id still recorded is turned into a resource name for the
 * NullPointerException message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class HolderHomeClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeClassLogo;

  @NonNull
  public final RecyclerView recyclerViewHomeClass;

  @NonNull
  public final TextView tvAllHomeClass;

  @NonNull
  public final TextView tvHomeClassTitle;

  private HolderHomeClassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeClassLogo, @NonNull RecyclerView recyclerViewHomeClass,
      @NonNull TextView tvAllHomeClass, @NonNull TextView tvHomeClassTitle) {
    this.rootView = rootView;
    this.ivHomeClassLogo = ivHomeClassLogo;
    this.recyclerViewHomeClass = recyclerViewHomeClass;
    this.tvAllHomeClass = tvAllHomeClass;
    this.tvHomeClassTitle = tvHomeClassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens separately through
    // addView, so a null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.holder_home_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeClassLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = R.id.iv_home_class_logo;
      ImageView ivHomeClassLogo = rootView.findViewById(id);
      if (ivHomeClassLogo == null) {
        break missingId;
      }

      // This runs only after iv_home_class_logo was found; each step overwrites id just before its
      // own lookup.
      id = R.id.recycler_view_home_class;
      RecyclerView recyclerViewHomeClass = rootView.findViewById(id);
      if (recyclerViewHomeClass == null) {
        break missingId;
      }

      id = R.id.tv_all_home_class;
      TextView tvAllHomeClass = rootView.findViewById(id);
      if (tvAllHomeClass == null) {
        break missingId;
      }

      id = R.id.tv_home_class_title;
      TextView tvHomeClassTitle = rootView.findViewById(id);
      if (tvHomeClassTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast is checked here, so a
      // non-LinearLayout root fails with ClassCastException only at this point.
      return new HolderHomeClassLayoutBinding((LinearLayout) rootView, ivHomeClassLogo,
          recyclerViewHomeClass, tvAllHomeClass, tvHomeClassTitle);
    }
    // Example: with the logo and RecyclerView present but tv_all_home_class missing, id equals
    // R.id.tv_all_home_class, tv_home_class_title is never searched, and its name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
