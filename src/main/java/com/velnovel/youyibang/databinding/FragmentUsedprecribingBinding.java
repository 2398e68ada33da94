/*
 * Binds the usedprecribing layout, rooted in a LinearLayout, to a no-data LinearLayout, a
 * MyListview and a ScrollView. inflate produces the tree and passes its root to bind. bind finds
 * the three children in order and builds the object only when all of them exist, after which
 * callers work through the public fields and getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyListview;

/**
 * The fields are final and set once in the constructor, so a binding always points at the views of
 * one tree.
 */
public final class FragmentUsedprecribingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MyListview lvUsedprecribing;

  @NonNull
  public final ScrollView scrollIsshow;

  private FragmentUsedprecribingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull MyListview lvUsedprecribing,
      @NonNull ScrollView scrollIsshow) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.lvUsedprecribing = lvUsedprecribing;
    this.scrollIsshow = scrollIsshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedprecribingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedprecribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_usedprecribing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedprecribingBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first absent view, with id recording which one it was.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.lv_usedprecribing;
      MyListview lvUsedprecribing = (MyListview) rootView.findViewById(id);
      if (lvUsedprecribing == null) {
        break missingId;
      }

      id = R.id.scroll_isshow;
      ScrollView scrollIsshow = (ScrollView) rootView.findViewById(id);
      if (scrollIsshow == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type fails with ClassCastException after
      // all three children were found.
      return new FragmentUsedprecribingBinding((LinearLayout) rootView, llNoData, lvUsedprecribing,
          scrollIsshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though it reports an absent view, so callers
    // that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
