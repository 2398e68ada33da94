/*
 * Binds item_living_header_item, a LinearLayout root holding a HorizontalRecyclerView from the
 * app's views package, a TextView and a plain View. inflate creates the tree and calls bind. bind
 * resolves the three children in order and either returns the holder or throws, naming the first
 * id not found.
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
import com.velnovel.youyibang.views.HorizontalRecyclerView;

public final class ItemLivingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's HorizontalRecyclerView. If the layout declares a different class at this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  /**
   * Declared as plain View, so the layout may use any widget type for view_sep.
   */
  @NonNull
  public final View viewSep;

  private ItemLivingHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView recycler, @NonNull TextView tvMore, @NonNull View viewSep) {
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
  public static ItemLivingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_living_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingHeaderItemBinding bind(@NonNull View rootView) {
    // id holds whichever lookup ran last, which is the one that failed when the block is left
    // early.
    int id;
    missingId: {
      // This id comes from another module's R class, not com.velnovel.youyibang.R. The layout's
      // recycler must carry this same integer id to be found.
      id = com.dratezo.common.R.id.recycler;
      HorizontalRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_sep;
      // This is the last check. Success here means all three children exist.
      View viewSep = rootView.findViewById(id);
      if (viewSep == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemLivingHeaderItemBinding((LinearLayout) rootView, recycler, tvMore, viewSep);
    }
    // The resource name is resolved only on failure, to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
