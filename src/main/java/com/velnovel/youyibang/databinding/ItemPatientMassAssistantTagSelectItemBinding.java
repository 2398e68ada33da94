/*
 * Binds the item_patient_mass_assistant_tag_select_item layout to typed fields for four child
 * views: cb_select, tv_tag_name, tv_tag_num and v_sep. Both inflate overloads end in bind. bind
 * looks up the four children by id in a fixed order and wraps them with the root in a holder of
 * final fields. A layout missing any of these ids therefore fails the same way on either path.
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

public final class ItemPatientMassAssistantTagSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbSelect;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final View vSep;

  private ItemPatientMassAssistantTagSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbSelect, @NonNull TextView tvTagName, @NonNull TextView tvTagNum,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvTagName = tvTagName;
    this.tvTagNum = tvTagNum;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMassAssistantTagSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMassAssistantTagSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for the root. Attaching is left to
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_mass_assistant_tag_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMassAssistantTagSelectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_select;
      TextView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        // Example: if cb_select is found but tv_tag_name is not, id already holds R.id.tv_tag_name
        // when the break runs. The message then names tv_tag_name, and tv_tag_num and v_sep are
        // never looked up.
        break missingId;
      }

      id = R.id.tv_tag_num;
      TextView tvTagNum = rootView.findViewById(id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here even when all four children exist.
      return new ItemPatientMassAssistantTagSelectItemBinding((LinearLayout) rootView, cbSelect,
          tvTagName, tvTagNum, vSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
