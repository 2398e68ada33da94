/*
 * Holds typed references to the views of the view_baidu_face layout, so callers reach them without
 * their own lookups. A caller uses either inflate overload, which inflates the layout and passes
 * its root to bind, or calls bind on a root it already has. bind looks up each child id in turn
 * and hands the views it finds to the private constructor. All fields are final and set once, so a
 * binding keeps pointing at the same view objects for its whole life. A missing child makes bind
 * throw rather than return a partial binding.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.face.widget.FaceDetectRoundView;

public final class ViewBaiduFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FaceDetectRoundView detectFaceRound;

  @NonNull
  public final RelativeLayout detectRootLayout;

  @NonNull
  public final ImageView detectSound;

  @NonNull
  public final FrameLayout detectSurfaceLayout;

  @NonNull
  public final RelativeLayout subDetectRootLayout;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewBaiduFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FaceDetectRoundView detectFaceRound,
      @NonNull RelativeLayout detectRootLayout, @NonNull ImageView detectSound,
      @NonNull FrameLayout detectSurfaceLayout, @NonNull RelativeLayout subDetectRootLayout,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.detectFaceRound = detectFaceRound;
    this.detectRootLayout = detectRootLayout;
    this.detectSound = detectSound;
    this.detectSurfaceLayout = detectSurfaceLayout;
    this.subDetectRootLayout = subDetectRootLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaiduFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaiduFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. Attach is always false here, and the addView below attaches the root when
    // asked, so the returned root is the inflated layout either way.
    View root = inflater.inflate(R.layout.view_baidu_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaiduFaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before calling findViewById. When a lookup returns null, the break
    // leaves the block with id naming that view, and control falls through to the throw. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.detect_face_round;
      FaceDetectRoundView detectFaceRound = rootView.findViewById(id);
      if (detectFaceRound == null) {
        break missingId;
      }

      // detectRootLayout is not looked up: it is the root view itself, cast to RelativeLayout. The
      // cast throws ClassCastException if bind is given a root of another type.
      RelativeLayout detectRootLayout = (RelativeLayout) rootView;

      id = R.id.detect_sound;
      ImageView detectSound = rootView.findViewById(id);
      if (detectSound == null) {
        break missingId;
      }

      id = R.id.detect_surface_layout;
      FrameLayout detectSurfaceLayout = rootView.findViewById(id);
      if (detectSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.sub_detect_root_layout;
      RelativeLayout subDetectRootLayout = rootView.findViewById(id);
      if (subDetectRootLayout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ViewBaiduFaceBinding((RelativeLayout) rootView, animationView, detectFaceRound,
          detectRootLayout, detectSound, detectSurfaceLayout, subDetectRootLayout, viewBg);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, such as a
    // name ending in id/detect_sound, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
