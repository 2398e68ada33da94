/*
 * Wraps the item_net_error resource, a RelativeLayout root with one ImageView, in a typed holder.
 * inflate builds the tree and passes the root to bind, which checks for the single image and
 * throws, naming its id, if it is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  private ItemNetErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDefault) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the new root is returned; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit to the throw: the break happens only
    // when iv_default is missing, leaving id set for the message.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the image lookup
      // succeeded.
      return new ItemNetErrorBinding((RelativeLayout) rootView, ivDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
