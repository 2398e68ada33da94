/*
 * Binds the image and two text views of the item_empty_view tree to final fields under a
 * RelativeLayout root. inflate creates the tree and passes the root to bind. bind finds
 * iv_nogood_search, tv_search_retry and tv_sorry_nogood in that order and throws, naming the first
 * one missing. Otherwise it returns a binding with every field set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNogoodSearch;

  @NonNull
  public final TextView tvSearchRetry;

  @NonNull
  public final TextView tvSorryNogood;

  /**
   * Private, so bind is the only constructor path, and the three child fields are never null.
   */
  private ItemEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNogoodSearch, @NonNull TextView tvSearchRetry,
      @NonNull TextView tvSorryNogood) {
    this.rootView = rootView;
    this.ivNogoodSearch = ivNogoodSearch;
    this.tvSearchRetry = tvSearchRetry;
    this.tvSorryNogood = tvSorryNogood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only applies the parent's layout params; when
    // attachToParent is true, addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ImageView is found first, so if it is absent the text views are never looked up and
      // the message names iv_nogood_search.
      id = R.id.iv_nogood_search;
      ImageView ivNogoodSearch = rootView.findViewById(R.id.iv_nogood_search);
      if (ivNogoodSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_retry;
      TextView tvSearchRetry = rootView.findViewById(R.id.tv_search_retry);
      if (tvSearchRetry == null) {
        break missingId;
      }

      id = R.id.tv_sorry_nogood;
      TextView tvSorryNogood = rootView.findViewById(R.id.tv_sorry_nogood);
      if (tvSorryNogood == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ItemEmptyViewBinding((RelativeLayout) rootView, ivNogoodSearch, tvSearchRetry,
          tvSorryNogood);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
