/*
 * Binds the pop_correct_pic_alert_dialog layout: a RelativeLayout root holding three Buttons and a
 * LinearLayout container. Both inflate overloads reach bind, which looks up the four children by
 * id in order. bind returns a binding only when all four are found and otherwise throws with the
 * missing id's name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopCorrectPicAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertcancel;

  @NonNull
  public final Button btnCameraPicture;

  @NonNull
  public final Button btnChoosePicture;

  /**
   * A LinearLayout found below the root. findViewById searches all descendants, so the buttons
   * resolve whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayout popyLayout;

  private PopCorrectPicAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertcancel, @NonNull Button btnCameraPicture,
      @NonNull Button btnChoosePicture, @NonNull LinearLayout popyLayout) {
    this.rootView = rootView;
    this.alertcancel = alertcancel;
    this.btnCameraPicture = btnCameraPicture;
    this.btnChoosePicture = btnChoosePicture;
    this.popyLayout = popyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCorrectPicAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCorrectPicAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the result is the layout's own root carrying
    // layout params from parent.
    View root = inflater.inflate(R.layout.pop_correct_pic_alert_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCorrectPicAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order alertcancel, btn_camera_picture, btn_choose_picture, popy_layout. For
      // example, if both picture buttons are missing, only the camera one is reported.
      id = R.id.alertcancel;
      Button alertcancel = rootView.findViewById(id);
      if (alertcancel == null) {
        break missingId;
      }

      id = R.id.btn_camera_picture;
      Button btnCameraPicture = rootView.findViewById(id);
      if (btnCameraPicture == null) {
        break missingId;
      }

      id = R.id.btn_choose_picture;
      Button btnChoosePicture = rootView.findViewById(id);
      if (btnChoosePicture == null) {
        break missingId;
      }

      id = R.id.popy_layout;
      LinearLayout popyLayout = rootView.findViewById(id);
      if (popyLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopCorrectPicAlertDialogBinding((RelativeLayout) rootView, alertcancel,
          btnCameraPicture, btnChoosePicture, popyLayout);
    }
    // id holds the failed lookup's id only on this path, which is reached by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
