/*
 * Binds the layout_medicine_list_view layout, a LinearLayout root with an ImageView, a
 * MaxHeightRecyclerView and five TextViews. inflate creates the view tree, and bind resolves all
 * seven children by id, one of them from a library R class instead of the app's. bind returns a
 * holder only when each child is found and otherwise throws a NullPointerException naming the
 * first missing id.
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
import com.velnovel.youyibang.views.MaxHeightRecyclerView;

public final class LayoutMedicineListViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; no child field aliases the root, since all seven are looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvMedNeg;

  @NonNull
  public final TextView tvMedPos;

  /**
   * Private, so bind is the only way to build one, and it passes the views in field order.
   */
  private LayoutMedicineListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull MaxHeightRecyclerView recyclerview,
      @NonNull TextView tvCancel, @NonNull TextView tvDrug, @NonNull TextView tvListing,
      @NonNull TextView tvMedNeg, @NonNull TextView tvMedPos) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvDrug = tvDrug;
    this.tvListing = tvListing;
    this.tvMedNeg = tvMedNeg;
    this.tvMedPos = tvMedPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; layout parameters declared on the root in the layout are
   * not applied until it is added to a container.
   */
  @NonNull
  public static LayoutMedicineListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutMedicineListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_medicine_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so when several ids are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The generic findViewById casts to MaxHeightRecyclerView on assignment, so a plain
      // RecyclerView with this id throws ClassCastException instead of taking the break.
      MaxHeightRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // tv_cancel is resolved from the com.dratezo.im R class, so the layout's cancel view
      // must carry that library's id rather than an app id.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_drug;
      TextView tvDrug = rootView.findViewById(id);
      if (tvDrug == null) {
        break missingId;
      }

      id = R.id.tv_listing;
      TextView tvListing = rootView.findViewById(id);
      if (tvListing == null) {
        break missingId;
      }

      id = R.id.tv_med_neg;
      TextView tvMedNeg = rootView.findViewById(id);
      if (tvMedNeg == null) {
        break missingId;
      }

      id = R.id.tv_med_pos;
      TextView tvMedPos = rootView.findViewById(id);
      if (tvMedPos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new LayoutMedicineListViewBinding((LinearLayout) rootView, ivLine, recyclerview,
          tvCancel, tvDrug, tvListing, tvMedNeg, tvMedPos);
    }
    // The message carries the resource name of whichever id was last assigned, for example
    // tv_med_neg if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
