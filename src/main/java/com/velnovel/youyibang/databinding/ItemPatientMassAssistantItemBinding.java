/*
 * Binds three text views of the item_patient_mass_assistant_item layout to typed public fields on
 * a LinearLayout root. Instances come from bind, called either directly or after inflate builds
 * the tree. bind fails with a NullPointerException naming the first of tv_message, tv_person_num
 * and tv_time that it cannot find.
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

public final class ItemPatientMassAssistantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so that no holder exists unless all three views have been found.
   */
  private ItemPatientMassAssistantItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvPersonNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPersonNum = tvPersonNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMassAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMassAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root receive layout params generated by that
    // parent before the optional addView below.
    View root = inflater.inflate(R.layout.item_patient_mass_assistant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMassAssistantItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      // If the loop ends here with tv_time null, id is still set to it, so the message names
      // tv_time.
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPatientMassAssistantItemBinding((LinearLayout) rootView, tvMessage,
          tvPersonNum, tvTime);
    }
    // A missing tv_person_num, for instance, yields text ending in :id/tv_person_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
