/*
 * Holds typed references to the choose_city_layout views: the root, two text views and three
 * MyWheelView instances, with no field aliasing the root. inflate builds the layout and passes its
 * top view to bind. bind finds the five children by id in a fixed order and constructs the object
 * only when all are present, otherwise throwing with the first missing id's name.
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
import com.velnovel.youyibang.ShopMall.view.wheelview.MyWheelView;

public final class ChooseCityLayoutBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is cast in bind, not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MyWheelView cityWheel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final MyWheelView districtWheel;

  @NonNull
  public final MyWheelView provinceWheel;

  private ChooseCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull MyWheelView cityWheel, @NonNull TextView confirmButton,
      @NonNull MyWheelView districtWheel, @NonNull MyWheelView provinceWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cityWheel = cityWheel;
    this.confirmButton = confirmButton;
    this.districtWheel = districtWheel;
    this.provinceWheel = provinceWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that inflate returns the new root rather than parent.
    // parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup. For example, if city_wheel is
    // absent, cancel_button was already found, the message names city_wheel, and the later three
    // lookups never run.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.city_wheel;
      MyWheelView cityWheel = rootView.findViewById(id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.district_wheel;
      MyWheelView districtWheel = rootView.findViewById(id);
      if (districtWheel == null) {
        break missingId;
      }

      id = R.id.province_wheel;
      MyWheelView provinceWheel = rootView.findViewById(id);
      if (provinceWheel == null) {
        break missingId;
      }

      // The root is not checked by id. The cast throws ClassCastException if the bound view is not
      // a LinearLayout, and it runs only after all five lookups have succeeded.
      return new ChooseCityLayoutBinding((LinearLayout) rootView, cancelButton, cityWheel,
          confirmButton, districtWheel, provinceWheel);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
