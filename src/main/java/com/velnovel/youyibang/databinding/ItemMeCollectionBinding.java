/*
 * Binds the collection item layout: a RelativeLayout root holding a FrameLayout, three ImageViews
 * and five TextViews, exposed as final fields. Both inflate methods end in bind. bind checks the
 * children in a fixed order and passes them, plus the root, to the private constructor. If any
 * looked-up child is missing, bind throws a NullPointerException naming it. rlMain and getRoot
 * refer to the same RelativeLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemMeCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flItemCover;

  @NonNull
  public final ImageView ivItemArticleCover;

  @NonNull
  public final ImageView ivItemCoverBack;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDepartmentInfo;

  @NonNull
  public final TextView tvDocinfo;

  @NonNull
  public final TextView tvItemArticleReadTimes;

  @NonNull
  public final TextView tvItemArticleTitle;

  @NonNull
  public final TextView tvVideoViewnum;

  private ItemMeCollectionBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flItemCover,
      @NonNull ImageView ivItemArticleCover, @NonNull ImageView ivItemCoverBack,
      @NonNull ImageView ivPlayIcon, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvDepartmentInfo, @NonNull TextView tvDocinfo,
      @NonNull TextView tvItemArticleReadTimes, @NonNull TextView tvItemArticleTitle,
      @NonNull TextView tvVideoViewnum) {
    this.rootView = rootView;
    this.flItemCover = flItemCover;
    this.ivItemArticleCover = ivItemArticleCover;
    this.ivItemCoverBack = ivItemCoverBack;
    this.ivPlayIcon = ivPlayIcon;
    this.rlMain = rlMain;
    this.tvDepartmentInfo = tvDepartmentInfo;
    this.tvDocinfo = tvDocinfo;
    this.tvItemArticleReadTimes = tvItemArticleReadTimes;
    this.tvItemArticleTitle = tvItemArticleTitle;
    this.tvVideoViewnum = tvVideoViewnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when asked, so root is always the
    // item view. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_me_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break carries the id of the first missing view to the
    // error path. For example, if tv_docinfo is absent, id equals R.id.tv_docinfo there, and the
    // three later TextViews are not searched.
    missingId: {
      id = R.id.fl_item_cover;
      FrameLayout flItemCover = rootView.findViewById(id);
      if (flItemCover == null) {
        break missingId;
      }

      id = R.id.iv_item_article_cover;
      ImageView ivItemArticleCover = rootView.findViewById(id);
      if (ivItemArticleCover == null) {
        break missingId;
      }

      id = R.id.iv_item_cover_back;
      ImageView ivItemCoverBack = rootView.findViewById(id);
      if (ivItemCoverBack == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id lookup, so it can never trigger the
      // missing-id path. A non-RelativeLayout root throws ClassCastException here, before the
      // remaining TextViews are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_department_info;
      TextView tvDepartmentInfo = rootView.findViewById(id);
      if (tvDepartmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_docinfo;
      TextView tvDocinfo = rootView.findViewById(id);
      if (tvDocinfo == null) {
        break missingId;
      }

      id = R.id.tv_item_article_read_times;
      TextView tvItemArticleReadTimes = rootView.findViewById(id);
      if (tvItemArticleReadTimes == null) {
        break missingId;
      }

      id = R.id.tv_item_article_title;
      TextView tvItemArticleTitle = rootView.findViewById(id);
      if (tvItemArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_viewnum;
      TextView tvVideoViewnum = rootView.findViewById(id);
      if (tvVideoViewnum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlMain, so both fields share one
      // view.
      return new ItemMeCollectionBinding((RelativeLayout) rootView, flItemCover, ivItemArticleCover,
          ivItemCoverBack, ivPlayIcon, rlMain, tvDepartmentInfo, tvDocinfo, tvItemArticleReadTimes,
          tvItemArticleTitle, tvVideoViewnum);
    }
    // Reached only by a break. It resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
