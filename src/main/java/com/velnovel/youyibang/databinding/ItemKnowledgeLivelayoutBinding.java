/*
 * Wraps item_knowledge_livelayout, a RelativeLayout root with one ImageView and six TextViews,
 * each exposed as a final field. inflate creates the tree and delegates to bind. bind resolves the
 * seven children one after another and stops at the first that is absent. The holder is built only
 * once every lookup has returned a view, so a constructed instance has all its fields set.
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

public final class ItemKnowledgeLivelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveCoverimage;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final TextView tvPlaybackTips;

  @NonNull
  public final TextView tvReadytoliveTips;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvYuyueTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private ItemKnowledgeLivelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveCoverimage, @NonNull TextView tvItemTitle,
      @NonNull TextView tvLiveTips, @NonNull TextView tvPlaybackTips,
      @NonNull TextView tvReadytoliveTips, @NonNull TextView tvShare,
      @NonNull TextView tvYuyueTips) {
    this.rootView = rootView;
    this.ivLiveCoverimage = ivLiveCoverimage;
    this.tvItemTitle = tvItemTitle;
    this.tvLiveTips = tvLiveTips;
    this.tvPlaybackTips = tvPlaybackTips;
    this.tvReadytoliveTips = tvReadytoliveTips;
    this.tvShare = tvShare;
    this.tvYuyueTips = tvYuyueTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeLivelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeLivelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_knowledge_livelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeLivelayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each findViewById, so the throw after the block reports whichever
    // lookup caused the break.
    int id;
    // The label lets all seven null checks jump to one throw statement, instead of repeating the
    // message-building code for each view.
    missingId: {
      id = R.id.iv_live_coverimage;
      ImageView ivLiveCoverimage = rootView.findViewById(id);
      if (ivLiveCoverimage == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_tips;
      TextView tvLiveTips = rootView.findViewById(id);
      if (tvLiveTips == null) {
        break missingId;
      }

      id = R.id.tv_playback_tips;
      TextView tvPlaybackTips = rootView.findViewById(id);
      if (tvPlaybackTips == null) {
        break missingId;
      }

      id = R.id.tv_readytolive_tips;
      TextView tvReadytoliveTips = rootView.findViewById(id);
      if (tvReadytoliveTips == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This is the last check. If it passes, all seven children were found and the return below
      // runs.
      id = R.id.tv_yuyue_tips;
      TextView tvYuyueTips = rootView.findViewById(id);
      if (tvYuyueTips == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is another type.
      return new ItemKnowledgeLivelayoutBinding((RelativeLayout) rootView, ivLiveCoverimage,
          tvItemTitle, tvLiveTips, tvPlaybackTips, tvReadytoliveTips, tvShare, tvYuyueTips);
    }
    // getResourceName returns the package-qualified name, so a missing tv_share gives a message
    // ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
