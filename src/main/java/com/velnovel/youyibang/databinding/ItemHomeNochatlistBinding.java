/*
 * Binds the item_home_nochatlist layout and one text view; the layout's root RelativeLayout is
 * exposed both through getRoot and as rlItemChatList. bind performs a single lookup, for
 * tv_nochatlist, and throws a NullPointerException naming it if it is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemHomeNochatlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvNochatlist;

  private ItemHomeNochatlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemChatList, @NonNull TextView tvNochatlist) {
    this.rootView = rootView;
    this.rlItemChatList = rlItemChatList;
    this.tvNochatlist = tvNochatlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNochatlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNochatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below; a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_nochatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNochatlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      // No lookup here: the root itself is used, so this step cannot break out of the block; it
      // fails only with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItemChatList = (RelativeLayout) rootView;

      id = R.id.tv_nochatlist;
      TextView tvNochatlist = rootView.findViewById(id);
      if (tvNochatlist == null) {
        break missingId;
      }

      return new ItemHomeNochatlistBinding((RelativeLayout) rootView, rlItemChatList, tvNochatlist);
    }
    // Only tv_nochatlist can be missing, so id is always that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
