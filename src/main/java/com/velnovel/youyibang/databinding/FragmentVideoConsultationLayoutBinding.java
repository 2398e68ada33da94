/*
 * Binds the fragment_video_consultation_layout layout to seven typed child views under a
 * LinearLayout root, among them an AppBarLayout, a Toolbar, a RecyclerView and a GifImageView. The
 * three static methods form one chain: the one-argument inflate delegates to the three-argument
 * one, which inflates and calls bind. bind alone calls the private constructor, and only once
 * every lookup has returned a view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentVideoConsultationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listKnowledgeDefaultItem;

  @NonNull
  public final GifImageView loadingProgress;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoConsultationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView listKnowledgeDefaultItem, @NonNull GifImageView loadingProgress,
      @NonNull SpringView springViewItem, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.listKnowledgeDefaultItem = listKnowledgeDefaultItem;
    this.loadingProgress = loadingProgress;
    this.springViewItem = springViewItem;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach on it would return the parent
    // and the binding's root would not be this layout's root. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_video_consultation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConsultationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id at the view
    // that was not found. If appbar_layout and iv_back exist but list_knowledge_default_item does
    // not, the message names list_knowledge_default_item and the later four ids are never
    // searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_knowledge_default_item;
      RecyclerView listKnowledgeDefaultItem = rootView.findViewById(R.id.list_knowledge_default_item);
      if (listKnowledgeDefaultItem == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      GifImageView loadingProgress = rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(R.id.springView_item);
      if (springViewItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout, matching getRoot's return type.
      return new FragmentVideoConsultationLayoutBinding((LinearLayout) rootView, appbarLayout,
          ivBack, listKnowledgeDefaultItem, loadingProgress, springViewItem, toolbar, tvTitle);
    }
    // getResourceName resolves the int id to its full resource name for the message. A missing
    // view ends in a NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
