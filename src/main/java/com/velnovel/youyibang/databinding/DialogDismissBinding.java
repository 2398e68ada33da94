/*
 * Binds the dialog_dismiss layout. It holds its icon image and label text under a LinearLayout
 * root. The inflate overloads create the tree and end in bind. bind finds both children in order
 * and throws on the first missing one, so a returned instance always has both set.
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

public final class DialogDismissBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast there to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recorderDialogIcon;

  @NonNull
  public final TextView recorderDialogLabel;

  private DialogDismissBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recorderDialogIcon, @NonNull TextView recorderDialogLabel) {
    this.rootView = rootView;
    this.recorderDialogIcon = recorderDialogIcon;
    this.recorderDialogLabel = recorderDialogLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view by itself. It is added to the parent only when
   * attachToParent is true, and then a null parent would fail at addView.
   */
  @NonNull
  public static DialogDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDismissBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break reports the icon if it is absent. The
    // label is reported only when the icon was found.
    missingId: {
      id = R.id.recorder_dialog_icon;
      ImageView recorderDialogIcon = rootView.findViewById(R.id.recorder_dialog_icon);
      if (recorderDialogIcon == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_label;
      TextView recorderDialogLabel = rootView.findViewById(R.id.recorder_dialog_label);
      if (recorderDialogLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type fails here
      // instead of in the lookups.
      return new DialogDismissBinding((LinearLayout) rootView, recorderDialogIcon,
          recorderDialogLabel);
    }
    // For example, a missing label leaves id as R.id.recorder_dialog_label, and its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
