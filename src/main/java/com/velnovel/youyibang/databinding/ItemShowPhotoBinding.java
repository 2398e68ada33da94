/*
 * Binds the item_show_photo layout, a RelativeLayout root with a PhotoView and a TextView, into
 * final fields. inflate creates the tree, and bind looks up both children by id, throwing on the
 * first one missing.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemShowPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final TextView tvCurrent;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemShowPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView pv,
      @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.pv = pv;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape the root's layout params while bind still
    // receives the root itself.
    View root = inflater.inflate(R.layout.item_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds the id that was not found, for the error message.
    int id;
    // pv is checked before tv_current, so if both are absent the error names pv.
    missingId: {
      id = R.id.pv;
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemShowPhotoBinding((RelativeLayout) rootView, pv, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
