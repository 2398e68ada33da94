/*
 * Wraps the inflated fragment_patient_group_add_list layout so callers reach its select-all
 * checkbox, back icon, group list, pull container, search button and selected-count label as typed
 * fields instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each child by id and builds the object only when all six are found, so every field
 * holds a view once construction succeeds.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPatientGroupAddListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView recyclerPatientGroup;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPatientGroupAddListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ImageView icBack,
      @NonNull RecyclerView recyclerPatientGroup, @NonNull SpringView springView,
      @NonNull TextView tvSearchBtn, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.icBack = icBack;
    this.recyclerPatientGroup = recyclerPatientGroup;
    this.springView = springView;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientGroupAddListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientGroupAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view yet; adding is done below only on request.
    View root = inflater.inflate(R.layout.fragment_patient_group_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientGroupAddListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup jumps past the return with id still holding the id that
    // was not found, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recycler_patient_group;
      RecyclerView recyclerPatientGroup = rootView.findViewById(id);
      if (recyclerPatientGroup == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentPatientGroupAddListBinding((LinearLayout) rootView, cbSelectAll, icBack,
          recyclerPatientGroup, springView, tvSearchBtn, tvSelectedCount);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
