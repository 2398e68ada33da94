/*
 * Holds typed references for the item_hq_courses_item layout: a LinearLayout root with a
 * RecyclerView, a TextView for "more" and a separator view. inflate builds the tree and passes it
 * to bind. bind looks up recycler, tv_more and view_sep in that order and returns the holder only
 * when all three exist; otherwise it throws with the first missing ID's name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemHqCoursesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewSep;

  private ItemHqCoursesItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView tvMore, @NonNull View viewSep) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvMore = tvMore;
    this.viewSep = viewSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHqCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHqCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the return value. The optional attach step afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hq_courses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHqCoursesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView ID is resolved from com.dratezo.common.R.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so no cast is needed and any widget with this ID
      // is accepted.
      id = R.id.view_sep;
      View viewSep = rootView.findViewById(id);
      if (viewSep == null) {
        break missingId;
      }

      // This line runs after all three lookups succeed. The root cast fails if the top element is
      // not a LinearLayout.
      return new ItemHqCoursesItemBinding((LinearLayout) rootView, recycler, tvMore, viewSep);
    }
    // For example, a layout that has recycler but no tv_more leaves id at R.id.tv_more, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
