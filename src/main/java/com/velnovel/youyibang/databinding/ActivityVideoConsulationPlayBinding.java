/*
 * Binds the video consultation play layout to fields: back and play image views, a MyJzvdStd video
 * view, a start_layout_video container and a time text view, under a RelativeLayout root. inflate
 * builds the layout and forwards its root to bind. bind looks up the child IDs in order and
 * constructs the binding only when every one resolves. A missing ID raises a NullPointerException
 * carrying that ID's resource name, and the root is cast to RelativeLayout only once all the
 * lookups have passed.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.MyJzvdStd;

public final class ActivityVideoConsulationPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Held as MyJzvdStd; findViewById's result is cast to that type on assignment, so a view of
   * another class under jz_video makes bind throw ClassCastException.
   */
  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout startLayoutVideo;

  @NonNull
  public final TextView tvTimeVideo;

  private ActivityVideoConsulationPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlayVideo, @NonNull MyJzvdStd jzVideo,
      @NonNull LinearLayout startLayoutVideo, @NonNull TextView tvTimeVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlayVideo = ivPlayVideo;
    this.jzVideo = jzVideo;
    this.startLayoutVideo = startLayoutVideo;
    this.tvTimeVideo = tvTimeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoConsulationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoConsulationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root itself, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_video_consulation_play, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoConsulationPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its resource name.
    int id;
    // Lookups stop at the first miss: if jz_video and tv_time_video are both absent, the message
    // names jz_video, the third lookup, and tv_time_video is never tried.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.jz_video;
      MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.start_layout_video;
      LinearLayout startLayoutVideo = rootView.findViewById(id);
      if (startLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_time_video;
      TextView tvTimeVideo = rootView.findViewById(id);
      if (tvTimeVideo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityVideoConsulationPlayBinding((RelativeLayout) rootView, ivBack, ivPlayVideo,
          jzVideo, startLayoutVideo, tvTimeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds one of the five child IDs, never the
    // root's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
