/*
 * Binds the pop_app_update_tip layout, rooted in a RelativeLayout, to seven children: two
 * ImageViews, two nested RelativeLayouts and three TextViews. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and either returns a fully populated binding or
 * throws with the first missing id's resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopAppUpdateTipBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A nested container found by id below the root, in the same way as the leaf views.
   */
  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateVersion;

  private PopAppUpdateTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rlHint = rlHint;
    this.rlTitle = rlTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the inflated view as the return value while
    // still letting parent shape its layout params.
    View root = inflater.inflate(R.layout.pop_app_update_tip, parent, false);
    // attachToParent set to true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppUpdateTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run ivClose, ivTitle, rlHint, rlTitle, tvUpdate, tvUpdateDesc, tvUpdateVersion.
      // For example, if rl_title and tv_update are both missing, the error names rl_title.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = rootView.findViewById(id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new PopAppUpdateTipBinding((RelativeLayout) rootView, ivClose, ivTitle, rlHint,
          rlTitle, tvUpdate, tvUpdateDesc, tvUpdateVersion);
    }
    // Only reached by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
