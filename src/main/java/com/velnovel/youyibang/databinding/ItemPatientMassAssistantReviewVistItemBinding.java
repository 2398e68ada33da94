/*
 * Binds three text views of the item_patient_mass_assistant_review_vist_item layout to typed
 * public fields on a LinearLayout root. inflate builds the tree and passes it to bind. bind finds
 * tv_select, tv_send_count and tv_title in that order and returns the holder only if all exist;
 * otherwise it throws a NullPointerException with the first missing id's name.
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

public final class ItemPatientMassAssistantReviewVistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all three text views are known to be non-null.
   */
  private ItemPatientMassAssistantReviewVistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelect, @NonNull TextView tvSendCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.tvSendCount = tvSendCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMassAssistantReviewVistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMassAssistantReviewVistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView below, which runs
    // only when requested.
    View root = inflater.inflate(R.layout.item_patient_mass_assistant_review_vist_item, parent, false);
    // attachToParent true with a null parent is not supported, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMassAssistantReviewVistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      TextView tvSendCount = rootView.findViewById(id);
      if (tvSendCount == null) {
        break missingId;
      }

      // tv_title is resolved through io.rong.imkit's R class, unlike tv_select and tv_send_count,
      // which use the app's R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPatientMassAssistantReviewVistItemBinding((LinearLayout) rootView, tvSelect,
          tvSendCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
