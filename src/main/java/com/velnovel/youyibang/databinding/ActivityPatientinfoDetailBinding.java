/*
 * Binds the views of the activity_patientinfo_detail layout (a back ImageView, three TextViews, a
 * plain View and an XListView) into one holder with final fields. inflate builds the tree and
 * delegates to bind. bind looks up each of the six children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Otherwise it casts the root to LinearLayout
 * and builds the instance.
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
import com.velnovel.youyibang.views.XListView;

public final class ActivityPatientinfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddTreatmentList;

  @NonNull
  public final TextView tvSendFollowPlan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewWhite;

  /**
   * XListView is the app's own class from its views package; bind only requires that the view
   * found under this id be assignable to it.
   */
  @NonNull
  public final XListView xlvPatientinfoDetailList;

  private ActivityPatientinfoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAddTreatmentList, @NonNull TextView tvSendFollowPlan,
      @NonNull TextView tvTitle, @NonNull View viewWhite,
      @NonNull XListView xlvPatientinfoDetailList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAddTreatmentList = tvAddTreatmentList;
    this.tvSendFollowPlan = tvSendFollowPlan;
    this.tvTitle = tvTitle;
    this.viewWhite = viewWhite;
    this.xlvPatientinfoDetailList = xlvPatientinfoDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding's root is the layout root and not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_patientinfo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientinfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id set to that view's resource; if iv_back and
    // view_white were both absent, only iv_back would be reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add_treatment_list;
      TextView tvAddTreatmentList = rootView.findViewById(id);
      if (tvAddTreatmentList == null) {
        break missingId;
      }

      id = R.id.tv_send_follow_plan;
      TextView tvSendFollowPlan = rootView.findViewById(id);
      if (tvSendFollowPlan == null) {
        break missingId;
      }

      // tv_title resolves from io.rong.imkit.R rather than the app's R, as in the other bindings
      // here, so the layout must use that library id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.xlv_patientinfo_detail_list;
      XListView xlvPatientinfoDetailList = rootView.findViewById(id);
      if (xlvPatientinfoDetailList == null) {
        break missingId;
      }

      // Three arguments are TextViews, so reordering them would still compile but bind the wrong
      // views; a root that is not a LinearLayout fails the cast with ClassCastException.
      return new ActivityPatientinfoDetailBinding((LinearLayout) rootView, ivBack,
          tvAddTreatmentList, tvSendFollowPlan, tvTitle, viewWhite, xlvPatientinfoDetailList);
    }
    // id still holds the failing lookup, for example xlv_patientinfo_detail_list if only the list
    // was absent, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
