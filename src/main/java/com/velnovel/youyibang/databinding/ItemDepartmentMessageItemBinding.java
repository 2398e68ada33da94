/*
 * Gives typed access to the views of the item_department_message_item layout. inflate builds the
 * tree and passes its root to bind, which finds four child views by id and reuses the root itself
 * as llMain. bind then builds the binding, or throws at the first lookup that fails.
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

public final class ItemDepartmentMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vSep;

  private ItemDepartmentMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llMain, @NonNull TextView tvContext,
      @NonNull TextView tvTime, @NonNull View vSep) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llMain = llMain;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the inflated view and leaves attaching to the
    // addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentMessageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // llMain is the root view cast to LinearLayout, not a lookup, so it can never be missing and
      // is the same object getRoot returns. A root of another type fails here with
      // ClassCastException, after ll_delete was found but before tv_context is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_context;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_sep;
      // Kept as a plain View with no cast, so any widget class at v_sep satisfies the lookup.
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      return new ItemDepartmentMessageItemBinding((LinearLayout) rootView, llDelete, llMain,
          tvContext, tvTime, vSep);
    }
    // id still holds the first id whose lookup returned null. For example, it is R.id.tv_time if
    // only the time view is missing, since v_sep is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
