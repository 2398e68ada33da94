/*
 * Binds the layout fragment_patient_mass_assisitant_review_vist_detail to one object that holds
 * its RelativeLayout root and eleven typed children: an AppBarLayout, four LinearLayouts, a
 * Toolbar and five TextViews. Both inflate overloads build the tree and delegate to bind. bind
 * walks the required ids in field order and either constructs the object or throws a
 * NullPointerException naming the first absent id. The private constructor only stores references,
 * so every check lives in bind, and an instance never exists with a missing view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentPatientMassAssisitantReviewVistDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnyHispital;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyClinic;

  @NonNull
  public final TextView tvSendDate;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked for
   * null.
   */
  private FragmentPatientMassAssisitantReviewVistDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llSelectAddress, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar, @NonNull TextView tvAnyHispital,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvMyClinic,
      @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llOperate = llOperate;
    this.llSelectAddress = llSelectAddress;
    this.llSelectDate = llSelectDate;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvAnyHispital = tvAnyHispital;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvMyClinic = tvMyClinic;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root exactly as bind received it, so its identity matches the view used for
    // the lookups.
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantReviewVistDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is returned unattached and has no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantReviewVistDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that parent only shapes layout parameters.
    // The addView call below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_review_vist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantReviewVistDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order and each assigns id first. That assignment lets the
    // exception after the block report whichever lookup failed, without a separate variable per
    // view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = rootView.findViewById(id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The toolbar and tv_confirm ids belong to other packages' R classes. findViewById compares
      // only integer values, so the layout's views must carry these exact ids.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_any_hispital;
      TextView tvAnyHispital = rootView.findViewById(id);
      if (tvAnyHispital == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_my_clinic;
      TextView tvMyClinic = rootView.findViewById(id);
      if (tvMyClinic == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      TextView tvSendDate = rootView.findViewById(id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups pass, so a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentPatientMassAssisitantReviewVistDetailBinding((RelativeLayout) rootView,
          appBarLayout, llOperate, llSelectAddress, llSelectDate, llTitle, toolbar, tvAnyHispital,
          tvConfirm, tvContent, tvMyClinic, tvSendDate);
    }
    // If both tv_content and tv_send_date are absent, eight lookups succeed and id is
    // R.id.tv_content. Only that resource is named, and tv_my_clinic and tv_send_date are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
