/*
 * Binds the goods_detail_video layout, whose RelativeLayout root must hold nine id'd views: a
 * ProgressBar, two ImageViews, a GifImageView, a nested RelativeLayout, three TextViews and an
 * NEVideoView. Both inflate overloads inflate with attachToRoot false, attach by hand if asked and
 * hand the root to bind. bind looks each id up in turn and builds the binding only when all nine
 * are present. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The private constructor means fields are only filled by bind, so each one has passed a null
 * check.
 */
public final class GoodsDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final ImageView ivVideoPoster;

  @NonNull
  public final GifImageView loadingProgress;

  @NonNull
  public final RelativeLayout rlPlayTip;

  @NonNull
  public final TextView tvExitVideo;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipOperate;

  @NonNull
  public final NEVideoView videoView;

  /**
   * The three TextView parameters share a type, so swapping their order here or in the call from
   * bind compiles but mixes up tvExitVideo, tvTipContent and tvTipOperate.
   */
  private GoodsDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView ivSoundSwitch,
      @NonNull ImageView ivVideoPoster,
      @NonNull GifImageView loadingProgress, @NonNull RelativeLayout rlPlayTip,
      @NonNull TextView tvExitVideo, @NonNull TextView tvTipContent, @NonNull TextView tvTipOperate,
      @NonNull NEVideoView videoView) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.ivSoundSwitch = ivSoundSwitch;
    this.ivVideoPoster = ivVideoPoster;
    this.loadingProgress = loadingProgress;
    this.rlPlayTip = rlPlayTip;
    this.tvExitVideo = tvExitVideo;
    this.tvTipContent = tvTipContent;
    this.tvTipOperate = tvTipOperate;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RelativeLayout root that bind casts; with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.goods_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed; a layout
    // lacking loading_progress exits with id set to R.id.loading_progress and the message ends in
    // id/loading_progress.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_sound_switch;
      ImageView ivSoundSwitch = rootView.findViewById(id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.iv_video_poster;
      ImageView ivVideoPoster = rootView.findViewById(id);
      if (ivVideoPoster == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      GifImageView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rl_play_tip;
      RelativeLayout rlPlayTip = rootView.findViewById(id);
      if (rlPlayTip == null) {
        break missingId;
      }

      id = R.id.tv_exit_video;
      TextView tvExitVideo = rootView.findViewById(id);
      if (tvExitVideo == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_operate;
      TextView tvTipOperate = rootView.findViewById(id);
      if (tvTipOperate == null) {
        break missingId;
      }

      id = R.id.video_view;
      NEVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even with
      // all nine views found.
      return new GoodsDetailVideoBinding((RelativeLayout) rootView, bottomProgress, ivSoundSwitch,
          ivVideoPoster, loadingProgress, rlPlayTip, tvExitVideo, tvTipContent,
          tvTipOperate, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
