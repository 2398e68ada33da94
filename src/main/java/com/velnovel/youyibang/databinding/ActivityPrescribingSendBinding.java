/*
 * Inflates the prescription send layout and gathers typed references to its views behind one
 * immutable holder. inflate inflates the layout and passes its root to bind, which looks up each
 * required id in order. bind returns a holder only when every lookup succeeds and otherwise throws
 * with the first missing id's resource name. A few ids come from library R classes rather than the
 * app's own, so the layout must use those ids.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityPrescribingSendBinding implements ViewBinding {
  /**
   * The supplied root cast to LinearLayout; a root of another type fails the cast in bind instead
   * of producing the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeploy;

  @NonNull
  public final ImageView ivDispensing;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivExamine;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Found by the id declared in com.dratezo.common.R, so this field depends on that module's
   * resources.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeploy;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDispensing;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvNameSexAge;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  /**
   * Resolved from io.rong.imkit.R.id.tv_title, so a rename in the app's own resources does not
   * affect it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed only as View, so bind accepts any widget class carrying this id.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceDoctor;

  /**
   * Reached only from bind after every lookup succeeded; argument order must match that call,
   * since many adjacent parameters share a type.
   */
  private ActivityPrescribingSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeploy, @NonNull ImageView ivDispensing, @NonNull ImageView ivDoctor,
      @NonNull ImageView ivExamine, @NonNull LinearLayout llMain, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvDeploy, @NonNull TextView tvDiagnosis, @NonNull TextView tvDispensing,
      @NonNull TextView tvDoctor, @NonNull TextView tvExamine, @NonNull TextView tvHospital,
      @NonNull TextView tvNameSexAge, @NonNull TextView tvNo, @NonNull TextView tvRp,
      @NonNull TextView tvSave, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull View viewSpace, @NonNull View viewSpaceDoctor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDeploy = ivDeploy;
    this.ivDispensing = ivDispensing;
    this.ivDoctor = ivDoctor;
    this.ivExamine = ivExamine;
    this.llMain = llMain;
    this.recycler = recycler;
    this.rlAdd = rlAdd;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDeploy = tvDeploy;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDispensing = tvDispensing;
    this.tvDoctor = tvDoctor;
    this.tvExamine = tvExamine;
    this.tvHospital = tvHospital;
    this.tvNameSexAge = tvNameSexAge;
    this.tvNo = tvNo;
    this.tvRp = tvRp;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewSpace = viewSpace;
    this.viewSpaceDoctor = viewSpaceDoctor;
  }

  /**
   * Returns the root exactly as given to bind, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no parent and default layout params until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityPrescribingSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly; the
   * inflater itself never attaches, so root stays the layout's top view.
   */
  @NonNull
  public static ActivityPrescribingSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescribing_send, parent, false);
    if (attachToParent) {
      // Manual attachment keeps the inflated root, not the parent, as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribingSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing view
    // in this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_deploy;
      ImageView ivDeploy = rootView.findViewById(R.id.iv_deploy);
      if (ivDeploy == null) {
        break missingId;
      }

      id = R.id.iv_dispensing;
      ImageView ivDispensing = rootView.findViewById(R.id.iv_dispensing);
      if (ivDispensing == null) {
        break missingId;
      }

      id = R.id.iv_doctor;
      ImageView ivDoctor = rootView.findViewById(R.id.iv_doctor);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.iv_examine;
      ImageView ivExamine = rootView.findViewById(R.id.iv_examine);
      if (ivExamine == null) {
        break missingId;
      }

      // Uses the root itself, so there is no null check; the cast fails before the later ids are
      // checked if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      // The RecyclerView id is resolved from com.dratezo.common.R, so the layout must
      // reference that module's recycler id.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.dratezo.common.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(R.id.rl_add);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deploy;
      TextView tvDeploy = rootView.findViewById(R.id.tv_deploy);
      if (tvDeploy == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(R.id.tv_diagnosis);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_dispensing;
      TextView tvDispensing = rootView.findViewById(R.id.tv_dispensing);
      if (tvDispensing == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(R.id.tv_doctor);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = rootView.findViewById(R.id.tv_examine);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = rootView.findViewById(R.id.tv_name_sex_age);
      if (tvNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = rootView.findViewById(R.id.tv_rp);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // A failure here reports a resource name from io.rong.imkit's package, not this app's.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(R.id.view_space);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_doctor;
      View viewSpaceDoctor = rootView.findViewById(R.id.view_space_doctor);
      if (viewSpaceDoctor == null) {
        break missingId;
      }

      // The root appears twice, as rootView and llMain, so both fields reference one view.
      return new ActivityPrescribingSendBinding((LinearLayout) rootView, ivBack, ivDeploy,
          ivDispensing, ivDoctor, ivExamine, llMain, recycler, rlAdd, tvCategory, tvDate, tvDeploy,
          tvDiagnosis, tvDispensing, tvDoctor, tvExamine, tvHospital, tvNameSexAge, tvNo, tvRp,
          tvSave, tvSend, tvTitle, tvTotal, viewSpace, viewSpaceDoctor);
    }
    // Reached only via break; getResourceName turns the stored id into a name such as
    // com.velnovel.youyibang:id/tv_send so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
