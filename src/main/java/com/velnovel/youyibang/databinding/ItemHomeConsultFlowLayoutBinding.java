/*
 * Binds the single tag-name text view of the item_home_consult_flow_layout layout. inflate creates
 * the views and calls bind, which finds tv_flow_tag_name under the root and either returns a
 * binding or throws a NullPointerException naming that ID.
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

public final class ItemHomeConsultFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlowTagName;

  private ItemHomeConsultFlowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlowTagName) {
    this.rootView = rootView;
    this.tvFlowTagName = tvFlowTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeConsultFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_consult_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultFlowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.tv_flow_tag_name;
      TextView tvFlowTagName = rootView.findViewById(id);
      if (tvFlowTagName == null) {
        break missingId;
      }

      return new ItemHomeConsultFlowLayoutBinding((LinearLayout) rootView, tvFlowTagName);
    }
    // With a single lookup, id here is always R.id.tv_flow_tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
