/*
 * Holds the LinearLayout root of the item_patient_mass_assistant_text_notification_history_item
 * layout and its single tv_content TextView. Inflating with or without a parent always routes the
 * new root through bind. bind performs the one id lookup and either returns the holder or throws a
 * NullPointerException naming tv_content.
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

public final class ItemPatientMassAssistantTextNotificationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemPatientMassAssistantTextNotificationHistoryItemBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMassAssistantTextNotificationHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMassAssistantTextNotificationHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so bind always receives the inflated root itself. Attaching
    // then happens by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_patient_mass_assistant_text_notification_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMassAssistantTextNotificationHistoryItemBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPatientMassAssistantTextNotificationHistoryItemBinding((LinearLayout) rootView,
          tvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
