/*
 * Binds the message center list item layout: a LinearLayout root holding three TextViews. Both
 * inflate methods end in bind. bind takes the root as llMain, finds the three TextViews by id and
 * builds the instance. If a TextView is missing, bind throws a NullPointerException naming it.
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

public final class ItemMessageCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemMessageCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvContext, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvContext = tvContext;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request, keeping root as the item view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is assigned, so a non-LinearLayout root fails with ClassCastException
      // here rather than through the missing-id path.
      LinearLayout llMain = (LinearLayout) rootView;

      // From here each id is stored before its lookup. For example, if tv_date is missing, the
      // break leaves id as R.id.tv_date, and tv_name is not searched.
      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMessageCenterListBinding((LinearLayout) rootView, llMain, tvContext, tvDate,
          tvName);
    }
    // Reached only through a break, which happens only after id has been assigned. It resolves
    // that id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
