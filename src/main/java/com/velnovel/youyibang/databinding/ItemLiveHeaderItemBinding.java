/*
 * Binds item_live_header_item, a LinearLayout root holding an ImageView, a RelativeLayout and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the four children
 * in turn, and at the first missing one it throws with that id's resource name. One of those ids
 * is read from a library's R class rather than the app's own.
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

public final class ItemLiveHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.rlContent = rlContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching, when asked, happens in the next
    // step, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_live_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a failed lookup leaves its own id here for the message.
    int id;
    // Any null check breaks to the throw below, skipping the constructor call.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      // rl_content is a child found by id, not the root.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id is taken from a library's R class instead of the app's. findViewById compares only
      // the integer, so the layout's tv_title must resolve to this same value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemLiveHeaderItemBinding((LinearLayout) rootView, ivLiving, rlContent, tvStatus,
          tvTitle);
    }
    // If tv_title is the one missing, the reported name carries whatever package that resource
    // belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
