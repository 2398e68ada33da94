/*
 * Binds the service_video_layout layout to typed view references, exposing its root LinearLayout
 * both through getRoot and as a named field. The inflate overloads inflate without attaching
 * during inflation and pass the root to bind. bind finds the remaining IDs in order and either
 * builds the binding or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * A view binding for the service_video_layout layout file.
 *
 * Provides direct access to all the layout's named views and to the layout's root view and
 * handles inflating them for you. You can create an instance of this class using [inflate] along
 * with the standard [LayoutInflater] pattern.
 */
public final class ServiceVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  /**
   * Same object that getRoot returns; it is not found by ID, so it has no missing-view check.
   */
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvItem0;

  private ServiceVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
      @NonNull LinearLayout ll0, @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1,
      @NonNull TextView tvItem0) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.ll0 = ll0;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.tvItem0 = tvItem0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout root rather than parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      // ll_0 is the root of the layout itself
      LinearLayout ll0 = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root that isn't a LinearLayout throws
      // ClassCastException before ll_item0, ll_item1 or tv_item0 are checked.
      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      return new ServiceVideoLayoutBinding((LinearLayout) rootView, ivItem0, ll0, llItem0, llItem1,
          tvItem0);
    }
    // Reached only through a break, with id holding the first ID not found; for example,
    // R.id.tv_item0 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
