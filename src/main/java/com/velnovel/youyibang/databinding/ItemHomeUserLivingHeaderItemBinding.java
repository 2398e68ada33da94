/*
 * Holds typed references for the item_home_user_living_header_item layout: a LinearLayout root
 * with a RecyclerView, a TextView for "more" and a separator view. inflate creates the tree and
 * passes it to bind. bind looks up the three children in order and builds the holder only when
 * every lookup returns a view; otherwise it throws with the missing ID's name.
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

public final class ItemHomeUserLivingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewSep;

  private ItemHomeUserLivingHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvMore, @NonNull View viewSep) {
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
  public static ItemHomeUserLivingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserLivingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated item. Attaching happens afterwards only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_user_living_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserLivingHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView ID comes from com.dratezo.common.R, not this app's R class.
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

      // view_sep is bound as a plain View, so any widget with that ID passes without a cast.
      id = R.id.view_sep;
      View viewSep = rootView.findViewById(id);
      if (viewSep == null) {
        break missingId;
      }

      // This line is reached only when recycler, tv_more and view_sep were all found. The root
      // must be a LinearLayout or the cast fails.
      return new ItemHomeUserLivingHeaderItemBinding((LinearLayout) rootView, recycler, tvMore,
          viewSep);
    }
    // If, for example, only view_sep is missing, id holds R.id.view_sep here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
