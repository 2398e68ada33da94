/*
 * Binds default_section_head, a RelativeLayout root that holds the TextView tv_section_title.
 * inflate creates the tree, and bind resolves the title or throws a NullPointerException naming
 * the missing ID.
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

public final class DefaultSectionHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private DefaultSectionHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. The view is attached by addView below only
    // when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.default_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSectionHeadBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its whole subtree and returns the first view with this ID
    // that it finds.
    TextView tvSectionTitle = rootView.findViewById(R.id.tv_section_title);
    if (tvSectionTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_section_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child has been found, so a missing title is reported before
    // a wrong root type.
    return new DefaultSectionHeadBinding((RelativeLayout) rootView, tvSectionTitle);
  }
}
