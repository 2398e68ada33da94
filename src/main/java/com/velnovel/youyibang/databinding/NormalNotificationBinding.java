/*
 * Binds the normal_notification layout to typed fields: a LinearLayout root holding two TextViews
 * for notification text and title. Both inflate overloads lead into bind. bind looks up each child
 * by id and throws if any is absent, so a returned instance always has every field non-null.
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

public final class NormalNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_notification_text anywhere under the root, not only among its direct
   * children.
   */
  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTitle;

  private NormalNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationText, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // keeps the return value as the inflated view itself rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.normal_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_notification_text;
      TextView tvNotificationText = rootView.findViewById(id);
      if (tvNotificationText == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new NormalNotificationBinding((LinearLayout) rootView, tvNotificationText,
          tvNotificationTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
