/*
 * Binds item_address_content, a LinearLayout root with selected and unselected ImageViews and an
 * address TextView. inflate builds the tree and optionally attaches it, then bind resolves the
 * three children by ID and either returns a binding holding all of them or throws naming the first
 * missing ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemAddressContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressSelected;

  @NonNull
  public final ImageView ivAddressUnselected;

  @NonNull
  public final TextView tvAddressDetail;

  private ItemAddressContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressSelected, @NonNull ImageView ivAddressUnselected,
      @NonNull TextView tvAddressDetail) {
    this.rootView = rootView;
    this.ivAddressSelected = ivAddressSelected;
    this.ivAddressUnselected = ivAddressUnselected;
    this.tvAddressDetail = tvAddressDetail;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root needs attachToRoot false; attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both ImageViews are missing the message names iv_address_selected.
      id = R.id.iv_address_selected;
      ImageView ivAddressSelected = rootView.findViewById(id);
      if (ivAddressSelected == null) {
        break missingId;
      }

      id = R.id.iv_address_unselected;
      ImageView ivAddressUnselected = rootView.findViewById(id);
      if (ivAddressUnselected == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemAddressContentBinding((LinearLayout) rootView, ivAddressSelected,
          ivAddressUnselected, tvAddressDetail);
    }
    // id is the ID of the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
