/*
 * Binds the articler_home_fragment layout, a LinearLayout root holding one RecyclerView with ID
 * list_article. inflate creates the layout and calls bind, which resolves that one child and pairs
 * it with the root, throwing if it is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ArticlerHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listArticle;

  private ArticlerHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listArticle) {
    this.rootView = rootView;
    this.listArticle = listArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching, if requested, is
    // done separately through addView.
    View root = inflater.inflate(R.layout.articler_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlerHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is looked up before the root is cast. A root missing list_article
      // therefore throws NullPointerException naming it, while a non-LinearLayout root that has it
      // throws ClassCastException at the constructor call.
      id = R.id.list_article;
      RecyclerView listArticle = rootView.findViewById(R.id.list_article);
      if (listArticle == null) {
        break missingId;
      }

      return new ArticlerHomeFragmentBinding((LinearLayout) rootView, listArticle);
    }
    // With a single lookup, id here is always R.id.list_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
