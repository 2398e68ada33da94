/*
 * Binds the layout drop_down_list_header, a RelativeLayout root containing one ProgressBar. The
 * inflate methods build the tree and call bind. bind finds the ProgressBar by id and returns the
 * binding, or throws a NullPointerException with the resource name if it is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * A view binding for layout 'drop_down_list_header.xml'.
 */
public final class DropDownListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dropDownListHeaderProgressBar;

  private DropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dropDownListHeaderProgressBar) {
    this.rootView = rootView;
    this.dropDownListHeaderProgressBar = dropDownListHeaderProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and only when asked,
    // with a non-null parent required then.
    View root = inflater.inflate(R.layout.drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this id is the only one that can appear in the error message.
      id = R.id.drop_down_list_header_progress_bar;
      ProgressBar dropDownListHeaderProgressBar = rootView.findViewById(id);
      if (dropDownListHeaderProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DropDownListHeaderBinding((RelativeLayout) rootView,
          dropDownListHeaderProgressBar);
    }
    // The id is turned into its package:type/entry resource name so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
