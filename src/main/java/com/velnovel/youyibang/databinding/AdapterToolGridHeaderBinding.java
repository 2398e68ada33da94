/*
 * Wraps the adapter_tool_grid_header layout, a LinearLayout root with one required TextView,
 * tv_header_edit. Callers inflate it or bind an existing root. bind throws with the resource name
 * if that TextView is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AdapterToolGridHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderEdit;

  private AdapterToolGridHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderEdit) {
    this.rootView = rootView;
    this.tvHeaderEdit = tvHeaderEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params. The caller is responsible for adding the
   * root to a container.
   */
  @NonNull
  public static AdapterToolGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToolGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_tool_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToolGridHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_header_edit;
      TextView tvHeaderEdit = rootView.findViewById(id);
      if (tvHeaderEdit == null) {
        break missingId;
      }

      // The single lookup passed, so tvHeaderEdit is non-null. The cast requires the inflated root
      // to be a LinearLayout.
      return new AdapterToolGridHeaderBinding((LinearLayout) rootView, tvHeaderEdit);
    }
    // Only tv_header_edit can be named here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
