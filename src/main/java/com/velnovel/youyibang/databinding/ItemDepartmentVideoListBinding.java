/*
 * Gives typed access to the views of the item_department_video_list layout. inflate builds the
 * tree and passes its root to bind, which finds three child views by id and casts each. bind then
 * builds the binding, or throws for the first view that is missing.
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

public final class ItemDepartmentVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoCover;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoLength;

  private ItemDepartmentVideoListBinding(@NonNull LinearLayout rootView,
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
  public static ItemDepartmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent. A null parent
    // works only while attachToParent is false, because addView is otherwise called on it.
    View root = inflater.inflate(R.layout.item_department_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentVideoListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // These ids are written in camel case, so R.id.flVideoCover and its siblings match the field
      // names exactly. A renamed layout id must be changed here too.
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

      // The root is cast to LinearLayout only after all three lookups, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ItemDepartmentVideoListBinding((LinearLayout) rootView, flVideoCover, ivVideoCover,
          tvVideoLength);
    }
    // If only tvVideoLength is absent, id still holds R.id.tvVideoLength from the last assignment,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
