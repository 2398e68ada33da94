/*
 * Gives typed access to the item_home_user_hq_courses_item layout: a LinearLayout root with a
 * RecyclerView and a TextView for "more". inflate builds the tree and passes it to bind. bind
 * resolves both children in a fixed order and fails on the first one it does not find.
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

public final class ItemHomeUserHqCoursesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  private ItemHomeUserHqCoursesItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUserHqCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserHqCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the new item view, which is what bind
    // needs. If attachToParent is true, the view is added afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_user_hq_courses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserHqCoursesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView ID is taken from com.dratezo.common.R, so the layout must use that
      // shared ID.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // tv_more is resolved from this app's R, unlike the recycler ID above.
      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemHomeUserHqCoursesItemBinding((LinearLayout) rootView, recycler, tvMore);
    }
    // The name comes from the ID left in id when the block exited early. For example, a layout
    // without tv_more produces that resource's name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
