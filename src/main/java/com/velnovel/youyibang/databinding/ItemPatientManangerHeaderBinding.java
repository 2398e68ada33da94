/*
 * Binds the views of the item_patient_mananger_header layout to typed public fields on a
 * LinearLayout root. inflate builds the tree from that layout and hands its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind requires all eight child ids to be present
 * under the root and throws a NullPointerException that names the first id it cannot find.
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

public final class ItemPatientManangerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreItem0;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvMoreItem0;

  /**
   * Reached only from bind, after each of the eight views has been found non-null.
   */
  private ItemPatientManangerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreItem0, @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvMoreItem0) {
    this.rootView = rootView;
    this.ivMoreItem0 = ivMoreItem0;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvMoreItem0 = tvMoreItem0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientManangerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so any container that
    // adds it later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientManangerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_mananger_header, parent, false);
    // Attachment happens here, after inflation with attachToRoot false; a true flag needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientManangerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.iv_more_item0;
      ImageView ivMoreItem0 = rootView.findViewById(id);
      if (ivMoreItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_more_item0;
      TextView tvMoreItem0 = rootView.findViewById(id);
      if (tvMoreItem0 == null) {
        break missingId;
      }

      return new ItemPatientManangerHeaderBinding((LinearLayout) rootView, ivMoreItem0, llItem0,
          llItem1, llItem2, tvItem0, tvItem1, tvItem2, tvMoreItem0);
    }
    // getResourceName turns the numeric id into package:type/entry text; for example, a missing
    // tv_item1 yields a message ending in :id/tv_item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
