/*
 * Holds typed references to the chat_bottom_treat_layout views, built either by inflate, which
 * creates the layout and passes its top view on, or by bind on an existing tree. bind fills
 * llToTreat with the root itself and finds the three text views by id. If any is missing, it
 * throws with the first missing id's name instead of returning a partly filled object.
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

public final class ChatBottomTreatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout llToTreat;

  @NonNull
  public final TextView tvExitTreat;

  @NonNull
  public final TextView tvToTreat;

  @NonNull
  public final TextView tvWaitTime;

  private ChatBottomTreatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToTreat, @NonNull TextView tvExitTreat, @NonNull TextView tvToTreat,
      @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.llToTreat = llToTreat;
    this.tvExitTreat = tvExitTreat;
    this.tvToTreat = tvToTreat;
    this.tvWaitTime = tvWaitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomTreatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomTreatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout's own top view for bind; the parent, if any,
    // only shapes its layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bottom_treat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomTreatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than with a missing-view error.
      LinearLayout llToTreat = (LinearLayout) rootView;

      id = R.id.tv_exit_treat;
      TextView tvExitTreat = rootView.findViewById(id);
      if (tvExitTreat == null) {
        break missingId;
      }

      id = R.id.tv_to_treat;
      TextView tvToTreat = rootView.findViewById(id);
      if (tvToTreat == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = rootView.findViewById(id);
      if (tvWaitTime == null) {
        break missingId;
      }

      return new ChatBottomTreatLayoutBinding((LinearLayout) rootView, llToTreat, tvExitTreat,
          tvToTreat, tvWaitTime);
    }
    // id still holds the lookup that broke out of the block, so the message names the first absent
    // text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
