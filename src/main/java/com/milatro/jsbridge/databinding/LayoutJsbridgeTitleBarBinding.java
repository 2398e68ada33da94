/*
 * Gives typed access to the layout_jsbridge_title_bar layout: its ConstraintLayout root, two
 * ImageViews, two LinearLayout containers, a Toolbar and a TextView. Callers inflate it through an
 * overload or hand an existing root to bind. bind looks up the six children in order, assigning
 * each id first so that a failed lookup can be reported by name. The object cannot be changed once
 * built, and getRoot returns the same root that bind received.
 */
package com.milatro.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatro.jsbridge.R;

public final class LayoutJsbridgeTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMenuLeftContainer;

  @NonNull
  public final LinearLayout llMenuRightContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  private LayoutJsbridgeTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMenuLeftContainer, @NonNull LinearLayout llMenuRightContainer,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llMenuLeftContainer = llMenuLeftContainer;
    this.llMenuRightContainer = llMenuRightContainer;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJsbridgeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJsbridgeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape layout parameters while the root stays
    // unparented until addView; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jsbridge_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJsbridgeTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all lookups: any null result breaks to the shared throw
    // below, and only a full set of views reaches the constructor.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMenuLeftContainer;
      LinearLayout llMenuLeftContainer = rootView.findViewById(id);
      if (llMenuLeftContainer == null) {
        break missingId;
      }

      id = R.id.llMenuRightContainer;
      LinearLayout llMenuRightContainer = rootView.findViewById(id);
      if (llMenuRightContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutJsbridgeTitleBarBinding((ConstraintLayout) rootView, ivBack, ivClose,
          llMenuLeftContainer, llMenuRightContainer, toolBar, tvTitle);
    }
    // For example, with ivClose absent, ivBack is found, id becomes R.id.ivClose, the break
    // happens, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
