/*
 * Wraps the item_department_home_nochatlist layout. rlItemChatList is the RelativeLayout root
 * itself, and one text view is found inside it. The inflate overloads inflate the tree and pass
 * its root to bind. bind casts the root, then builds the binding only if tv_nochatlist is found,
 * throwing with that ID's name otherwise.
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

public final class ItemDepartmentHomeNochatlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the same object as rootView; bind fills both from the single root.
   */
  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvNochatlist;

  private ItemDepartmentHomeNochatlistBinding(@NonNull RelativeLayout rootView,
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
  public static ItemDepartmentHomeNochatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentHomeNochatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout's root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_department_home_nochatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentHomeNochatlistBinding bind(@NonNull View rootView) {
    // The root itself serves as this view, so no lookup is done for it. The cast happens before
    // the text view check, so a root of another type throws ClassCastException first.
    RelativeLayout rlItemChatList = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error names tv_nochatlist.
      id = R.id.tv_nochatlist;
      TextView tvNochatlist = rootView.findViewById(R.id.tv_nochatlist);
      if (tvNochatlist == null) {
        break missingId;
      }

      return new ItemDepartmentHomeNochatlistBinding((RelativeLayout) rootView, rlItemChatList,
          tvNochatlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
