/*
 * Binds item_videochannel_restofall, an ImageView and a TextView under a LinearLayout root.
 * inflate builds the tree and calls bind. bind finds iv_video_pluse_tag before tv_video_tag_name
 * and constructs the binding only when both exist; otherwise the first missing id is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemVideochannelRestofallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPluseTag;

  @NonNull
  public final TextView tvVideoTagName;

  private ItemVideochannelRestofallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPluseTag, @NonNull TextView tvVideoTagName) {
    this.rootView = rootView;
    this.ivVideoPluseTag = ivVideoPluseTag;
    this.tvVideoTagName = tvVideoTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideochannelRestofallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideochannelRestofallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the layout root, not the parent, because attachToRoot is false; a parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videochannel_restofall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideochannelRestofallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_video_pluse_tag;
      ImageView ivVideoPluseTag = rootView.findViewById(id);
      if (ivVideoPluseTag == null) {
        break missingId;
      }

      id = R.id.tv_video_tag_name;
      TextView tvVideoTagName = rootView.findViewById(id);
      if (tvVideoTagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The
      // tv_video_tag_name id is also used by ItemVideochannelSelectedBinding, and each binding
      // resolves it only within its own root.
      return new ItemVideochannelRestofallBinding((LinearLayout) rootView, ivVideoPluseTag,
          tvVideoTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
