/*
 * Binds the goods_media_controller layout, whose LinearLayout root must contain five id'd views:
 * two ImageViews, a SeekBar and two TextViews. inflate passes the root to bind, which checks each
 * id in order and either builds the binding or throws naming the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Holds no logic beyond storing the found views; getRoot gives back the LinearLayout that bind
 * received.
 */
public final class GoodsMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final ImageView videoPlayerScale;

  /**
   * The two TextView parameters and the two ImageView parameters each share a type, so reordering
   * them compiles but swaps, for instance, the current-time and total-time views.
   */
  private GoodsMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediacontrollerPlayPause, @NonNull SeekBar mediacontrollerSeekbar,
      @NonNull TextView mediacontrollerTimeCurrent, @NonNull TextView mediacontrollerTimeTotal,
      @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the root detached so bind gets the LinearLayout itself; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsMediaControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null: if both the seekbar and video_player_scale are missing,
      // only mediacontroller_seekbar is reported.
      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = rootView.findViewById(id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_seekbar;
      SeekBar mediacontrollerSeekbar = rootView.findViewById(id);
      if (mediacontrollerSeekbar == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = rootView.findViewById(id);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = rootView.findViewById(id);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = rootView.findViewById(id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GoodsMediaControllerBinding((LinearLayout) rootView, mediacontrollerPlayPause,
          mediacontrollerSeekbar, mediacontrollerTimeCurrent, mediacontrollerTimeTotal,
          videoPlayerScale);
    }
    // getResourceName turns the stored int into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
