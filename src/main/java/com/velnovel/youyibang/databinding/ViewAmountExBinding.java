/*
 * Binds the view_amount_ex layout to typed final fields: a LinearLayout with decrease and increase
 * buttons, an editable amount field and two inner LinearLayouts. inflate builds the tree and
 * passes it to bind. bind resolves the five children by ID in order and either returns the
 * complete holder or throws NullPointerException naming the first missing ID. It uses the same
 * btnDecrease, btnIncrease and etAmount IDs as the view_amount binding, but here the amount field
 * must be an EditText.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Include xml layout file: view_amount_ex.xml
 */
public final class ViewAmountExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  /**
   * Unlike view_amount's TextView field, this requires an EditText. A plain TextView with the
   * etAmount ID throws ClassCastException in bind.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  private ViewAmountExBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecrease,
      @NonNull Button btnIncrease, @NonNull EditText etAmount, @NonNull LinearLayout llItem0,
      @NonNull LinearLayout llItem1) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own LinearLayout because attachToRoot is false. The
    // addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_amount_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountExBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error names whichever view was absent.
    int id;
    missingId: {
      id = R.id.btnDecrease;
      Button btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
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

      // The root cast happens last, after all five lookups, so missing children are reported
      // before a wrong root type is.
      return new ViewAmountExBinding((LinearLayout) rootView, btnDecrease, btnIncrease, etAmount,
          llItem0, llItem1);
    }
    // For example, with ll_item1 missing, id holds R.id.ll_item1 and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
