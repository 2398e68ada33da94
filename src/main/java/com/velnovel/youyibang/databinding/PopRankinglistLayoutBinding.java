/*
 * Wraps a LinearLayout-rooted layout whose only required child is a ListView, exposed as
 * popListLayoutListview. inflate builds the tree and passes the root to bind, which succeeds only
 * when the ListView is present under its ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopRankinglistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ListView or a subclass; the typed lookup assigns whatever carries the ID to this
   * type.
   */
  @NonNull
  public final ListView popListLayoutListview;

  private PopRankinglistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popListLayoutListview) {
    this.rootView = rootView;
    this.popListLayoutListview = popListLayoutListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRankinglistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRankinglistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_rankinglist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the inflater was told not to attach, this root is the layout's own top view, even
    // when a parent was given.
    return bind(root);
  }

  @NonNull
  public static PopRankinglistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pop_list_layout_listview;
      ListView popListLayoutListview = rootView.findViewById(id);
      if (popListLayoutListview == null) {
        break missingId;
      }

      return new PopRankinglistLayoutBinding((LinearLayout) rootView, popListLayoutListview);
    }
    // With a single lookup, id here can only be R.id.pop_list_layout_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
