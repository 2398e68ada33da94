/*
 * Binds the item_no_date resource: a RelativeLayout root with one TextView inside it. bind exposes
 * the root twice, as getRoot() and as rlItemChatList, and looks up only the text view by id.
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

public final class ItemNoDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvNochatlist;

  private ItemNoDateBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned rather than the parent, and a true attachToParent needs a non-null
    // parent to add it to.
    View root = inflater.inflate(R.layout.item_no_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a wrong root type throws
      // ClassCastException here. A miss can come only from tv_nochatlist below, so id is always
      // assigned when the throw is reached.
      RelativeLayout rlItemChatList = (RelativeLayout) rootView;

      id = R.id.tv_nochatlist;
      TextView tvNochatlist = rootView.findViewById(id);
      if (tvNochatlist == null) {
        break missingId;
      }

      return new ItemNoDateBinding((RelativeLayout) rootView, rlItemChatList, tvNochatlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
