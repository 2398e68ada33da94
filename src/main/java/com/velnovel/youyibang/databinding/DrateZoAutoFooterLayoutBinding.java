/*
 * Turns one inflated footer layout into a holder of typed view references: a FrameLayout root with
 * a LinearLayout, a ProgressBar and a TextView inside it. Both inflate overloads end in bind. bind
 * looks each child up once and passes the views to the private constructor, so callers read final
 * fields instead of calling findViewById again.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Binding for R.layout.dalbevio_health_auto_footer_layout. The root is cast to FrameLayout, and all
 * three child views are required.
 */
public final class DrateZoAutoFooterLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layAutoBottomLine;

  @NonNull
  public final ProgressBar progressAuto;

  @NonNull
  public final TextView textBottom;

  private DrateZoAutoFooterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layAutoBottomLine, @NonNull ProgressBar progressAuto,
      @NonNull TextView textBottom) {
    this.rootView = rootView;
    this.layAutoBottomLine = layAutoBottomLine;
    this.progressAuto = progressAuto;
    this.textBottom = textBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrateZoAutoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped, so the caller must supply
    // params when it later adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrateZoAutoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root, and the view is never
    // attached here. Passing true with a null parent reaches parent.addView and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dalbevio_health_auto_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrateZoAutoFooterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // a layout lacking progress_auto fails the second check, and the message reports that ID's
    // resource name.
    missingId: {
      id = R.id.lay_auto_bottom_line;
      LinearLayout layAutoBottomLine = rootView.findViewById(id);
      if (layAutoBottomLine == null) {
        break missingId;
      }

      id = R.id.progress_auto;
      ProgressBar progressAuto = rootView.findViewById(id);
      if (progressAuto == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new DrateZoAutoFooterLayoutBinding((FrameLayout) rootView, layAutoBottomLine,
          progressAuto, textBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
