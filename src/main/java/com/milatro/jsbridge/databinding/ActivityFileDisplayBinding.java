/*
 * Wraps the activity_file_display layout so callers reach its root and five child views through
 * typed fields instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or hand an already inflated root to bind directly.
 * bind resolves each child once, in a fixed order, and the resulting object holds those references
 * for as long as the caller keeps it. A missing child makes bind throw rather than return an
 * object with null fields.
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
import androidx.viewbinding.ViewBinding;

import com.milatro.jsbridge.R;
import com.milatro.jsbridge.views.FHFileReaderView;

public final class ActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FHFileReaderView documentReaderView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMenuLeftContainer;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFileDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FHFileReaderView documentReaderView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMenuLeftContainer, @NonNull Toolbar titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.documentReaderView = documentReaderView;
    this.ivBack = ivBack;
    this.llMenuLeftContainer = llMenuLeftContainer;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while
    // attaching stays under this method's control; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // view that was not found; for example, if ivBack is absent, documentReaderView is found, id
    // becomes R.id.ivBack, and the message names that id.
    missingId: {
      id = R.id.documentReaderView;
      FHFileReaderView documentReaderView = rootView.findViewById(id);
      if (documentReaderView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMenuLeftContainer;
      LinearLayout llMenuLeftContainer = rootView.findViewById(id);
      if (llMenuLeftContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // makes this cast throw ClassCastException.
      return new ActivityFileDisplayBinding((LinearLayout) rootView, documentReaderView, ivBack,
          llMenuLeftContainer, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
