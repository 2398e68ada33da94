/*
 * Binds the item_video_consulation layout, a LinearLayout root with eight child views, into final
 * typed fields. Either inflate overload creates the view tree and hands its root to bind. bind
 * looks up the children by id one at a time, keeping the current id in a local so the first
 * missing view stops the process and is named in the exception. Otherwise the private constructor
 * stores the views and getRoot returns the root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemVideoConsulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlayVideo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvImgPreview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeePrescription;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * Stores the views without checks; bind guarantees they are non-null.
   */
  private ItemVideoConsulationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlayVideo, @NonNull TextView tvAge, @NonNull TextView tvImgPreview,
      @NonNull TextView tvName, @NonNull TextView tvSeePrescription, @NonNull TextView tvSex,
      @NonNull TextView tvTime, @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.llPlayVideo = llPlayVideo;
    this.tvAge = tvAge;
    this.tvImgPreview = tvImgPreview;
    this.tvName = tvName;
    this.tvSeePrescription = tvSeePrescription;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoConsulationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoConsulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_video_consulation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoConsulationBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds the id that was not found, for the error message.
    int id;
    // Lookups run in field order, from ll_play_video to tv_video_length; a break at any step skips
    // the rest and leaves id on the failed one.
    missingId: {
      id = R.id.ll_play_video;
      LinearLayout llPlayVideo = rootView.findViewById(id);
      if (llPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_img_preview;
      TextView tvImgPreview = rootView.findViewById(id);
      if (tvImgPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_prescription;
      TextView tvSeePrescription = rootView.findViewById(id);
      if (tvSeePrescription == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = rootView.findViewById(id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new ItemVideoConsulationBinding((LinearLayout) rootView, llPlayVideo, tvAge,
          tvImgPreview, tvName, tvSeePrescription, tvSex, tvTime, tvVideoLength);
    }
    // getResourceName yields the full name, so a missing tv_sex view gives a message ending in
    // id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
