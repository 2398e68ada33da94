/*
 * Binds layout holder_home_live_layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, to typed final fields. The inflate overloads build the tree and pass it to bind. bind
 * finds each child by ID in order and fails with a NullPointerException naming the first ID it
 * cannot find.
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

public final class HolderHomeLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is bound here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeLive;

  @NonNull
  public final TextView tvAllHomeLive;

  @NonNull
  public final TextView tvHomeLiveTitle;

  private HolderHomeLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHomeLive, @NonNull TextView tvAllHomeLive,
      @NonNull TextView tvHomeLiveTitle) {
    this.rootView = rootView;
    this.recyclerViewHomeLive = recyclerViewHomeLive;
    this.tvAllHomeLive = tvAllHomeLive;
    this.tvHomeLiveTitle = tvHomeLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.holder_home_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeLiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with id still holding its ID; when both tv_all_home_live and
    // tv_home_live_title are absent, only tv_all_home_live is reported, since it is looked up
    // first.
    missingId: {
      id = R.id.recycler_view_home_live;
      RecyclerView recyclerViewHomeLive = rootView.findViewById(id);
      if (recyclerViewHomeLive == null) {
        break missingId;
      }

      id = R.id.tv_all_home_live;
      TextView tvAllHomeLive = rootView.findViewById(id);
      if (tvAllHomeLive == null) {
        break missingId;
      }

      id = R.id.tv_home_live_title;
      TextView tvHomeLiveTitle = rootView.findViewById(id);
      if (tvHomeLiveTitle == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayout for the cast.
      return new HolderHomeLiveLayoutBinding((LinearLayout) rootView, recyclerViewHomeLive,
          tvAllHomeLive, tvHomeLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
