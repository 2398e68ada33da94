/*
 * Binds the item_horizontallistview_video layout, a LinearLayout root with a FrameLayout, an
 * ImageView and a TextView, to typed fields. inflate produces the tree and calls bind. bind finds
 * the three required children in order and throws with the resource name of the first one it
 * cannot find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemHorizontallistviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoCover;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoLength;

  private ItemHorizontallistviewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoCover, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.flVideoCover = flVideoCover;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontallistviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontallistviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item itself. Adding it to parent is a
    // separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontallistview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontallistviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs use camelCase entries, so the layout must declare flVideoCover, ivVideoCover and
      // tvVideoLength in that exact form.
      id = R.id.flVideoCover;
      FrameLayout flVideoCover = (FrameLayout) rootView.findViewById(id);
      if (flVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = (TextView) rootView.findViewById(id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. Each cast, including the root's to
      // LinearLayout, throws ClassCastException if the layout uses another widget type.
      return new ItemHorizontallistviewVideoBinding((LinearLayout) rootView, flVideoCover,
          ivVideoCover, tvVideoLength);
    }
    // id holds whichever ID returned null first, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
