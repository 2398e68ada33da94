/*
 * Binds the layout_article layout, exposing an ImageView, a RecyclerView, a SpringView from the
 * liaoinstan springview library and a TextView inside a RelativeLayout root. inflate produces the
 * tree and routes it through bind. bind finds the four children by ID in field order and throws an
 * exception naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class LayoutArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnwser;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvDatiJifen;

  private LayoutArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnwser,
      @NonNull RecyclerView recyclerViewArticle, @NonNull SpringView springView,
      @NonNull TextView tvDatiJifen) {
    this.rootView = rootView;
    this.ivAnwser = ivAnwser;
    this.recyclerViewArticle = recyclerViewArticle;
    this.springView = springView;
    this.tvDatiJifen = tvDatiJifen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, which bind later casts to
    // RelativeLayout. Attaching happens separately, through addView.
    View root = inflater.inflate(R.layout.layout_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_anwser;
      ImageView ivAnwser = (ImageView) rootView.findViewById(id);
      if (ivAnwser == null) {
        break missingId;
      }

      // These ID constants, recyclerView_article and springView, use a different naming style from
      // the snake_case IDs; each must match the layout's android:id value exactly.
      id = R.id.recyclerView_article;
      RecyclerView recyclerViewArticle = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_dati_jifen;
      TextView tvDatiJifen = (TextView) rootView.findViewById(id);
      if (tvDatiJifen == null) {
        break missingId;
      }

      // Any found view whose actual class differs from its cast type, including the root, throws
      // ClassCastException instead of the missing-view error.
      return new LayoutArticleBinding((RelativeLayout) rootView, ivAnwser, recyclerViewArticle,
          springView, tvDatiJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
