/*
 * Binds the fragment_doctor_detail layout, whose root is a CoordinatorLayout, to twenty-four typed
 * child fields: image views including a CircleImageView, seven LinearLayouts, three RecyclerViews,
 * a Toolbar and eight TextViews. Unlike the LinearLayout-rooted bindings, no field aliases the
 * root; every child is found by id. Either inflate overload passes the inflated root to bind. bind
 * checks the children in a fixed order and calls the private constructor only when all twenty-four
 * are present; otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDoctorDetailBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns it without a cast, and bind requires the
   * layout's top element to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivDoctorQrcode;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIsExpert;

  @NonNull
  public final ImageView ivSelectDate;

  /**
   * Declared as CircleImageView, an ImageView subclass; a plain ImageView with the same id would
   * pass the null check but fail the implicit cast when assigned in bind.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llDepartmentManagerMessageTip;

  @NonNull
  public final LinearLayout llDepartmentNotice;

  @NonNull
  public final LinearLayout llDoctorTalk;

  @NonNull
  public final LinearLayout llMeetApply;

  @NonNull
  public final LinearLayout llMeetPlay;

  @NonNull
  public final LinearLayout llPatentEvalution;

  @NonNull
  public final LinearLayout llUseDetail;

  @NonNull
  public final RecyclerView recyclerConsulting;

  @NonNull
  public final RecyclerView recyclerMeetPlan;

  @NonNull
  public final RecyclerView recyclerPatientEvaluation;

  /**
   * Found with the toolbar id constant from another package's R class rather than this app's.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentManagerMessageTip;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGoodAtContext;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvIntroduceContext;

  @NonNull
  public final TextView tvPrice;

  /**
   * This is the last field and the last lookup, so it is reported as missing only when every other
   * view is present.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with one parameter per field in the same order bind passes them; adding a view means
   * changing the field list, this signature and the call in bind together.
   */
  private FragmentDoctorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivDoctorQrcode, @NonNull ImageView ivExpand,
      @NonNull ImageView ivIsExpert, @NonNull ImageView ivSelectDate,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout llDepartmentManagerMessageTip,
      @NonNull LinearLayout llDepartmentNotice, @NonNull LinearLayout llDoctorTalk,
      @NonNull LinearLayout llMeetApply, @NonNull LinearLayout llMeetPlay,
      @NonNull LinearLayout llPatentEvalution, @NonNull LinearLayout llUseDetail,
      @NonNull RecyclerView recyclerConsulting, @NonNull RecyclerView recyclerMeetPlan,
      @NonNull RecyclerView recyclerPatientEvaluation, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentManagerMessageTip, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDoctorName, @NonNull TextView tvGoodAtContext,
      @NonNull TextView tvHospitalName, @NonNull TextView tvIntroduceContext,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDoctorQrcode = ivDoctorQrcode;
    this.ivExpand = ivExpand;
    this.ivIsExpert = ivIsExpert;
    this.ivSelectDate = ivSelectDate;
    this.ivUserLogo = ivUserLogo;
    this.llDepartmentManagerMessageTip = llDepartmentManagerMessageTip;
    this.llDepartmentNotice = llDepartmentNotice;
    this.llDoctorTalk = llDoctorTalk;
    this.llMeetApply = llMeetApply;
    this.llMeetPlay = llMeetPlay;
    this.llPatentEvalution = llPatentEvalution;
    this.llUseDetail = llUseDetail;
    this.recyclerConsulting = recyclerConsulting;
    this.recyclerMeetPlan = recyclerMeetPlan;
    this.recyclerPatientEvaluation = recyclerPatientEvaluation;
    this.toolbar = toolbar;
    this.tvDepartmentManagerMessageTip = tvDepartmentManagerMessageTip;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorName = tvDoctorName;
    this.tvGoodAtContext = tvGoodAtContext;
    this.tvHospitalName = tvHospitalName;
    this.tvIntroduceContext = tvIntroduceContext;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root without any lookup; it is the same view bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached root: with no parent, the top element's layout_ attributes
   * have no container to build params from.
   */
  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, not the inflated
    // view, and bind would then search and cast the wrong node; attaching happens in the next step
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also works on a view tree inflated by other code from the
   * same layout, as long as every required id is present.
   */
  @NonNull
  public static FragmentDoctorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each check sets id first, so a break leaves it naming the failed view; checks run in field
    // order, so with both iv_expand and tv_price absent the exception names iv_expand.
    missingId: {
      id = R.id.iv_doctor_qrcode;
      ImageView ivDoctorQrcode = rootView.findViewById(R.id.iv_doctor_qrcode);
      if (ivDoctorQrcode == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_is_expert;
      ImageView ivIsExpert = rootView.findViewById(R.id.iv_is_expert);
      if (ivIsExpert == null) {
        break missingId;
      }

      id = R.id.iv_select_date;
      ImageView ivSelectDate = rootView.findViewById(R.id.iv_select_date);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = rootView.findViewById(R.id.iv_user_logo);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_department_manager_message_tip;
      LinearLayout llDepartmentManagerMessageTip = rootView.findViewById(R.id.ll_department_manager_message_tip);
      if (llDepartmentManagerMessageTip == null) {
        break missingId;
      }

      id = R.id.ll_department_notice;
      LinearLayout llDepartmentNotice = rootView.findViewById(R.id.ll_department_notice);
      if (llDepartmentNotice == null) {
        break missingId;
      }

      id = R.id.ll_doctor_talk;
      LinearLayout llDoctorTalk = rootView.findViewById(R.id.ll_doctor_talk);
      if (llDoctorTalk == null) {
        break missingId;
      }

      id = R.id.ll_meet_apply;
      LinearLayout llMeetApply = rootView.findViewById(R.id.ll_meet_apply);
      if (llMeetApply == null) {
        break missingId;
      }

      id = R.id.ll_meet_play;
      LinearLayout llMeetPlay = rootView.findViewById(R.id.ll_meet_play);
      if (llMeetPlay == null) {
        break missingId;
      }

      id = R.id.ll_patent_evalution;
      LinearLayout llPatentEvalution = rootView.findViewById(R.id.ll_patent_evalution);
      if (llPatentEvalution == null) {
        break missingId;
      }

      id = R.id.ll_use_detail;
      LinearLayout llUseDetail = rootView.findViewById(R.id.ll_use_detail);
      if (llUseDetail == null) {
        break missingId;
      }

      id = R.id.recycler_consulting;
      RecyclerView recyclerConsulting = rootView.findViewById(R.id.recycler_consulting);
      if (recyclerConsulting == null) {
        break missingId;
      }

      id = R.id.recycler_meet_plan;
      RecyclerView recyclerMeetPlan = rootView.findViewById(R.id.recycler_meet_plan);
      if (recyclerMeetPlan == null) {
        break missingId;
      }

      id = R.id.recycler_patient_evaluation;
      RecyclerView recyclerPatientEvaluation = rootView.findViewById(R.id.recycler_patient_evaluation);
      if (recyclerPatientEvaluation == null) {
        break missingId;
      }

      // The toolbar check sits between the RecyclerViews and the TextViews, so its position
      // decides which id is reported when several views are absent.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_manager_message_tip;
      TextView tvDepartmentManagerMessageTip = rootView.findViewById(R.id.tv_department_manager_message_tip);
      if (tvDepartmentManagerMessageTip == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(R.id.tv_department_name);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_good_at_context;
      TextView tvGoodAtContext = rootView.findViewById(R.id.tv_good_at_context);
      if (tvGoodAtContext == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(R.id.tv_hospital_name);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_introduce_context;
      TextView tvIntroduceContext = rootView.findViewById(R.id.tv_introduce_context);
      if (tvIntroduceContext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The tv_title id constant comes from another package's R class, not this app's.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout whose top element is not a
      // CoordinatorLayout but holds every child fails here with ClassCastException, not with the
      // missing-view message.
      return new FragmentDoctorDetailBinding((CoordinatorLayout) rootView, ivDoctorQrcode, ivExpand,
          ivIsExpert, ivSelectDate, ivUserLogo, llDepartmentManagerMessageTip, llDepartmentNotice,
          llDoctorTalk, llMeetApply, llMeetPlay, llPatentEvalution, llUseDetail, recyclerConsulting,
          recyclerMeetPlan, recyclerPatientEvaluation, toolbar, tvDepartmentManagerMessageTip,
          tvDepartmentName, tvDoctorName, tvGoodAtContext, tvHospitalName, tvIntroduceContext, tvPrice,
          tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into package:type/entry form,
    // so in the example above the message ends in id/iv_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
