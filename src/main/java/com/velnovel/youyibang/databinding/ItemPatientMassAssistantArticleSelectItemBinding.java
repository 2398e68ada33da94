/*
 * Binds the five child views of the item_patient_mass_assistant_article_select_item layout to
 * typed public fields on a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * looks up cb_select, tv_date, tv_name, tv_read_count and v_sep in that order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemPatientMassAssistantArticleSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final View vSep;

  /**
   * Only bind calls this, after confirming that all five views exist.
   */
  private ItemPatientMassAssistantArticleSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbSelect, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvReadCount, @NonNull View vSep) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMassAssistantArticleSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMassAssistantArticleSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the flag stays false here, and attachment, if
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.item_patient_mass_assistant_article_select_item, parent, false);
    // This branch needs a non-null parent whenever it is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMassAssistantArticleSelectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.cb_select;
      // cb_select is bound as a TextView, so the view at that id must be a TextView or a subclass,
      // or the implicit cast throws ClassCastException.
      TextView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      return new ItemPatientMassAssistantArticleSelectItemBinding((LinearLayout) rootView, cbSelect,
          tvDate, tvName, tvReadCount, vSep);
    }
    // For example, if tv_date and tv_name are both absent, the message names tv_date, because it
    // is checked first and id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
