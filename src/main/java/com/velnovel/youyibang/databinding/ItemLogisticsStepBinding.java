/*
 * Wraps item_logistics_step, a LinearLayout root with two TextViews, an ImageView and two views
 * typed as plain View. inflate builds the tree and delegates to bind. bind looks up the five
 * children in a fixed order. If all are present it returns a holder with final fields, otherwise
 * it throws with the resource name of the first one missing.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemLogisticsStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so the layout may use any widget here. The same holds for upText.
   */
  @NonNull
  public final View downText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final View upText;

  private ItemLogisticsStepBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull View downText, @NonNull ImageView ivIcon, @NonNull TextView time,
      @NonNull View upText) {
    this.rootView = rootView;
    this.content = content;
    this.downText = downText;
    this.ivIcon = ivIcon;
    this.time = time;
    this.upText = upText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_logistics_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsStepBinding bind(@NonNull View rootView) {
    // Before each findViewById, id is set to the id being looked up, so the throw can report which
    // one was missing.
    int id;
    // Each null check breaks to the exception after the block. Because the order is content,
    // down_text, iv_icon, time, up_text, a layout missing both time and content reports content.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.down_text;
      View downText = rootView.findViewById(id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.up_text;
      View upText = rootView.findViewById(id);
      if (upText == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned views. The root must be a
      // LinearLayout for the cast.
      return new ItemLogisticsStepBinding((LinearLayout) rootView, content, downText, ivIcon, time,
          upText);
    }
    // The message uses the package-qualified name, for example ending in id/up_text when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
