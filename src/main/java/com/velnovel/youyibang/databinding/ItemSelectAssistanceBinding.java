/*
 * Wraps a RelativeLayout item that holds a divider view and a name TextView, resolving both once
 * so callers can set text and toggle the line through fields. inflate builds
 * R.layout.item_select_assistance and delegates to bind. bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSelectAssistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvAssistanceName;

  private ItemSelectAssistanceBinding(@NonNull RelativeLayout rootView, @NonNull View lineBottom,
      @NonNull TextView tvAssistanceName) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvAssistanceName = tvAssistanceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, so a caller that later adds it to a ViewGroup gets that group's default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAssistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_assistance_name;
      TextView tvAssistanceName = rootView.findViewById(id);
      if (tvAssistanceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ItemSelectAssistanceBinding((RelativeLayout) rootView, lineBottom,
          tvAssistanceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
