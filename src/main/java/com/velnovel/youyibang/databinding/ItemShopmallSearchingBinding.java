/*
 * Binds R.layout.item_shopmall_searching, a LinearLayout holding a content TextView and a divider
 * view. inflate builds the tree and hands it to bind. bind resolves tv_content and then
 * view_divider, and throws with the first missing id's resource name.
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

public final class ItemShopmallSearchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed only as View, so any widget with the view_divider id satisfies the lookup; callers can
   * change its visibility or size, but the field offers no text methods.
   */
  @NonNull
  public final View viewDivider;

  private ItemShopmallSearchingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopmallSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopmallSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the root unattached while giving it layout params from
    // the XML; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shopmall_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopmallSearchingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemShopmallSearchingBinding((LinearLayout) rootView, tvContent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
