/*
 * Gives typed access to the views of an item_expert_consultation_item layout: ten text views and a
 * separator view inside a LinearLayout root. The root is also exposed as llMainLayout. Inflation
 * and binding run in one direction: inflate creates the tree, and bind resolves each child by id
 * in a fixed order. bind returns the finished binding only if every child exists. Otherwise it
 * throws after the first miss and names that id.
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

public final class ItemExpertConsultationItemBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as llMainLayout, since bind passes the one root view into both
   * constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDoctor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewSep;

  private ItemExpertConsultationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvAge, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyDoctor, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDisease, @NonNull TextView tvDoctor, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvStatus, @NonNull View viewSep) {
    this.rootView = rootView;
    this.llMainLayout = llMainLayout;
    this.tvAge = tvAge;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDoctor = tvApplyDoctor;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDisease = tvDisease;
    this.tvDoctor = tvDoctor;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.viewSep = viewSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflater's layout params; attachment happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expert_consultation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertConsultationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root becomes llMainLayout before any lookup, so a root of another type throws a
      // ClassCastException at once and no id is recorded for it.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      // id is first set here, before the first possible break, so every path to the throw below
      // carries the id of the view that was just searched.
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(R.id.tv_apply_date);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_doctor;
      TextView tvApplyDoctor = rootView.findViewById(R.id.tv_apply_doctor);
      if (tvApplyDoctor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(R.id.tv_date_title);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = rootView.findViewById(R.id.tv_disease);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(R.id.tv_doctor);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.view_sep;
      View viewSep = rootView.findViewById(R.id.view_sep);
      if (viewSep == null) {
        break missingId;
      }

      // Reached only after all eleven lookups from tv_age to view_sep returned non-null views.
      return new ItemExpertConsultationItemBinding((LinearLayout) rootView, llMainLayout, tvAge,
          tvApplyDate, tvApplyDoctor, tvDate, tvDateTitle, tvDisease, tvDoctor, tvName, tvSex,
          tvStatus, viewSep);
    }
    // For example, if tv_age through tv_doctor are found and tv_name is missing, id holds
    // R.id.tv_name and the message reads as the prefix followed by its package:id/tv_name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
