/*
 * Binds the activity_view_empty layout, whose root LinearLayout is exposed both as the root and as
 * cartEmptyLayout. The layout has one looked-up child, the image empty_iv. bind finds that image
 * by id and throws with its resource name if it is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Created only through bind. The only id-based check is for emptyIv, since the other field is the
 * root itself.
 */
public final class ActivityViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, filled by casting the root and never looked up by id.
   */
  @NonNull
  public final LinearLayout cartEmptyLayout;

  @NonNull
  public final ImageView emptyIv;

  private ActivityViewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartEmptyLayout, @NonNull ImageView emptyIv) {
    this.rootView = rootView;
    this.cartEmptyLayout = cartEmptyLayout;
    this.emptyIv = emptyIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is recorded before this cast, so a root that is not a LinearLayout throws
      // ClassCastException rather than reaching the missing-id message.
      LinearLayout cartEmptyLayout = (LinearLayout) rootView;

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      return new ActivityViewEmptyBinding((LinearLayout) rootView, cartEmptyLayout, emptyIv);
    }
    // Only reached when empty_iv is absent, because that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
