/*
 * Binds item_videochannel_selected, whose root is a FrameLayout rather than the LinearLayout used
 * by most item bindings here, holding the ImageView iv_delete_video_tag and the TextView
 * tv_video_tag_name. inflate builds the tree and forwards it to bind. bind looks up both ids in
 * that order and returns a binding only when both are present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemVideochannelSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeleteVideoTag;

  @NonNull
  public final TextView tvVideoTagName;

  private ItemVideochannelSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDeleteVideoTag, @NonNull TextView tvVideoTagName) {
    this.rootView = rootView;
    this.ivDeleteVideoTag = ivDeleteVideoTag;
    this.tvVideoTagName = tvVideoTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideochannelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideochannelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the FrameLayout root; the manual addView
    // below then attaches it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_videochannel_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideochannelSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete_video_tag;
      ImageView ivDeleteVideoTag = rootView.findViewById(id);
      if (ivDeleteVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_video_tag_name;
      TextView tvVideoTagName = rootView.findViewById(id);
      if (tvVideoTagName == null) {
        break missingId;
      }

      // The cast ties this binding to a FrameLayout root; calling bind on a tree whose root is
      // another type throws ClassCastException, not the missing-view exception.
      return new ItemVideochannelSelectedBinding((FrameLayout) rootView, ivDeleteVideoTag,
          tvVideoTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
