/*
 * Binds the empty-cart layout's image view and goShop text view to fields, and the root
 * LinearLayout doubles as the cartEmptyLayout field. inflate builds the layout and passes its root
 * to bind. bind checks that both child IDs resolve and then constructs the binding; otherwise it
 * throws a NullPointerException named after the first absent ID.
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

public final class ActivityShoppingCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout cartEmptyLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView goShop;

  private ActivityShoppingCartEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartEmptyLayout, @NonNull ImageView emptyIv,
      @NonNull TextView goShop) {
    this.rootView = rootView;
    this.cartEmptyLayout = cartEmptyLayout;
    this.emptyIv = emptyIv;
    this.goShop = goShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and addView below attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its resource name.
    LinearLayout cartEmptyLayout = (LinearLayout) rootView;

    // The root was already cast to LinearLayout above, before any lookup, so a root of another
    // type throws ClassCastException before the missing-view check runs.
    int id;
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.goShop;
      TextView goShop = rootView.findViewById(id);
      if (goShop == null) {
        break missingId;
      }

      return new ActivityShoppingCartEmptyBinding((LinearLayout) rootView, cartEmptyLayout,
          emptyIv, goShop);
    }
    // Reached only through a break, with id holding whichever of the empty_iv or goShop IDs found
    // no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
