/*
 * Binds the layout float_video_layout. Its FrameLayout root contains a TXCloudVideoView and a
 * TextView. bind looks up those two children by id. It also stores the root a second time under
 * smallSizeFrameLayout, so that field and getRoot return the same object. A missing child ends
 * binding with a NullPointerException that names it, and both inflate methods go through bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnovel.youyibang.R;

/**
 * A view binding for layout 'float_video_layout.xml'.
 */
public final class FloatVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView floatVideoview;

  @NonNull
  public final FrameLayout smallSizeFrameLayout;

  @NonNull
  public final TextView tvFloatTip;

  private FloatVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView floatVideoview, @NonNull FrameLayout smallSizeFrameLayout,
      @NonNull TextView tvFloatTip) {
    this.rootView = rootView;
    this.floatVideoview = floatVideoview;
    this.smallSizeFrameLayout = smallSizeFrameLayout;
    this.tvFloatTip = tvFloatTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; the explicit addView below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.float_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_videoview;
      TXCloudVideoView floatVideoview = rootView.findViewById(id);
      if (floatVideoview == null) {
        break missingId;
      }

      // No lookup here: the root view itself carries this id, so it is reused directly, and id is
      // not reassigned because this step cannot fail.
      FrameLayout smallSizeFrameLayout = (FrameLayout) rootView;

      // If this lookup fails, id already holds tv_float_tip, because the root step above skipped
      // the id assignment.
      id = R.id.tv_float_tip;
      TextView tvFloatTip = rootView.findViewById(id);
      if (tvFloatTip == null) {
        break missingId;
      }

      // rootView and smallSizeFrameLayout are the same instance, so layout changes made through
      // either one affect the same view.
      return new FloatVideoLayoutBinding((FrameLayout) rootView, floatVideoview,
          smallSizeFrameLayout, tvFloatTip);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
