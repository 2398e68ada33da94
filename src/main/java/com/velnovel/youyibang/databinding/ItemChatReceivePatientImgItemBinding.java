/*
 * Binds the item_chat_receive_patient_img_item layout, a LinearLayout root with an ImageView and a
 * RelativeLayout content area, to typed fields. inflate builds the tree and calls bind, which
 * requires both ids before it constructs the binding.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemChatReceivePatientImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final RelativeLayout rlContent;

  private ItemChatReceivePatientImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiving, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceivePatientImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceivePatientImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attachment, if asked for, is done next
    // with addView.
    View root = inflater.inflate(R.layout.item_chat_receive_patient_img_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceivePatientImgItemBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = rootView.findViewById(R.id.iv_living);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      // Even when both children are found, a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemChatReceivePatientImgItemBinding((LinearLayout) rootView, ivLiving, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
