/*
 * Holds typed references to the small live window layout: a close image, a voice image and an
 * NEVideoView under a RelativeLayout root. inflate creates the tree, and bind resolves the three
 * children once, returning a binding only if all are present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

public final class LiveSmallWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Typed as NEVideoView from the app's NePlayer package. bind hands back the instance found in
   * the tree, so calls on this field act on that view.
   */
  @NonNull
  public final NEVideoView videoView;

  private LiveSmallWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivVoice, @NonNull NEVideoView videoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVoice = ivVoice;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attaching, since the inflater itself never attaches. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_small_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSmallWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run close, voice, video view. If the video view is the only absent one, id ends at
    // R.id.video_view and the message names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.video_view;
      NEVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new LiveSmallWindowBinding((RelativeLayout) rootView, ivClose, ivVoice, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
