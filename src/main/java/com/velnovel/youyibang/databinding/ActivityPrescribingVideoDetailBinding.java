/*
 * Binds the views of the activity_prescribing_video_detail layout to typed final fields, so
 * callers reach each one without their own lookups. The inflate overloads turn the layout resource
 * into a view tree and hand its top view to bind, which is the only place instances are built.
 * bind looks up every required view by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. Only when every lookup succeeds does
 * it call the private constructor, and after that the fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyListview;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the layout's top view
 * through getRoot.
 */
public final class ActivityPrescribingVideoDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, the same object passed to bind; bind casts it to
   * RelativeLayout, so a layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field from here down is assigned once in the constructor and never
   * reassigned; none is null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout addYaopin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomTool;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llNormalDisease;

  @NonNull
  public final LinearLayout llTcmDisease;

  @NonNull
  public final LinearLayout llZhongyao;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final NestedScrollView slTop;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseEdit;

  @NonNull
  public final TextView tvDiseaseTitle;

  @NonNull
  public final TextView tvDocAdvice;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDoctorDispensing;

  @NonNull
  public final TextView tvDoctorDistribute;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEleTitle;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTcmConfirmDisease;

  @NonNull
  public final TextView tvTcmConfirmDiseaseEdit;

  @NonNull
  public final TextView tvTcmConfirmEvidence;

  @NonNull
  public final TextView tvTcmConfirmEvidenceEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseGray;

  /**
   * bind assigns findViewById's result straight to MyListview, so a view with this id of another
   * class makes bind throw ClassCastException instead of the missing-view exception; the same
   * holds for each typed field.
   */
  @NonNull
  public final MyListview xlvUsedPrescriptionDetail;

  @NonNull
  public final TextView zhongyaoJiliang;

  /**
   * Filled from its own id, zhongyao_jiliang0, separate from zhongyaoJiliang above;
   * zhongyaoYongfa0 is paired with zhongyaoYongfa in the same way.
   */
  @NonNull
  public final TextView zhongyaoJiliang0;

  @NonNull
  public final TextView zhongyaoYongfa;

  @NonNull
  public final TextView zhongyaoYongfa0;

  /**
   * Private, so instances come only from bind, directly or through inflate. Its parameter order
   * must match the argument list in bind's return statement: most parameters are TextView, so
   * swapping two would still compile and silently put views in the wrong fields.
   */
  private ActivityPrescribingVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addYaopin, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottomTool, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llNormalDisease, @NonNull LinearLayout llTcmDisease,
      @NonNull LinearLayout llZhongyao, @NonNull RelativeLayout rlNav,
      @NonNull NestedScrollView slTop, @NonNull TextView tvAge, @NonNull TextView tvDepartment,
      @NonNull TextView tvDisease, @NonNull TextView tvDiseaseEdit, @NonNull TextView tvDiseaseTitle,
      @NonNull TextView tvDocAdvice, @NonNull TextView tvDoctor,
      @NonNull TextView tvDoctorDispensing, @NonNull TextView tvDoctorDistribute,
      @NonNull TextView tvEdit, @NonNull TextView tvEleTitle, @NonNull TextView tvHospitalName,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvSex,
      @NonNull TextView tvTcmConfirmDisease, @NonNull TextView tvTcmConfirmDiseaseEdit,
      @NonNull TextView tvTcmConfirmEvidence, @NonNull TextView tvTcmConfirmEvidenceEdit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUse,
      @NonNull TextView tvUseGray, @NonNull MyListview xlvUsedPrescriptionDetail,
      @NonNull TextView zhongyaoJiliang, @NonNull TextView zhongyaoJiliang0,
      @NonNull TextView zhongyaoYongfa, @NonNull TextView zhongyaoYongfa0) {
    // Plain assignments with no null checks; bind passes only non-null views, so the @NonNull
    // promises hold.
    this.rootView = rootView;
    this.addYaopin = addYaopin;
    this.ivBack = ivBack;
    this.llBottomTool = llBottomTool;
    this.llContentContainer = llContentContainer;
    this.llEdit = llEdit;
    this.llFinish = llFinish;
    this.llNormalDisease = llNormalDisease;
    this.llTcmDisease = llTcmDisease;
    this.llZhongyao = llZhongyao;
    this.rlNav = rlNav;
    this.slTop = slTop;
    this.tvAge = tvAge;
    this.tvDepartment = tvDepartment;
    this.tvDisease = tvDisease;
    this.tvDiseaseEdit = tvDiseaseEdit;
    this.tvDiseaseTitle = tvDiseaseTitle;
    this.tvDocAdvice = tvDocAdvice;
    this.tvDoctor = tvDoctor;
    this.tvDoctorDispensing = tvDoctorDispensing;
    this.tvDoctorDistribute = tvDoctorDistribute;
    this.tvEdit = tvEdit;
    this.tvEleTitle = tvEleTitle;
    this.tvHospitalName = tvHospitalName;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSex = tvSex;
    this.tvTcmConfirmDisease = tvTcmConfirmDisease;
    this.tvTcmConfirmDiseaseEdit = tvTcmConfirmDiseaseEdit;
    this.tvTcmConfirmEvidence = tvTcmConfirmEvidence;
    this.tvTcmConfirmEvidenceEdit = tvTcmConfirmEvidenceEdit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvUseGray = tvUseGray;
    this.xlvUsedPrescriptionDetail = xlvUsedPrescriptionDetail;
    this.zhongyaoJiliang = zhongyaoJiliang;
    this.zhongyaoJiliang0 = zhongyaoJiliang0;
    this.zhongyaoYongfa = zhongyaoYongfa;
    this.zhongyaoYongfa0 = zhongyaoYongfa0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a parent and is
   * left unattached, for callers that place the view themselves.
   */
  @NonNull
  public static ActivityPrescribingVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the parent supplies the layout params used to build the root, and
   * attachToParent then decides whether the root is added to it. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPrescribingVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating attached would return the parent instead
    // of the layout's own root, and bind must get the root; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_prescribing_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as its top view is a
   * RelativeLayout and every id looked up below exists somewhere in it.
   */
  @NonNull
  public static ActivityPrescribingVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId jumps past the return to the throw at the end, with id still holding the id
    // that failed; so the method either returns a binding with every field filled or throws, never
    // a partial one.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found;
      // findViewById searches rootView itself and all its descendants.
      id = R.id.add_yaopin;
      LinearLayout addYaopin = rootView.findViewById(id);
      // The first null stops the method, and every later lookup is skipped.
      if (addYaopin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tool;
      LinearLayout llBottomTool = rootView.findViewById(id);
      if (llBottomTool == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_normal_disease;
      LinearLayout llNormalDisease = rootView.findViewById(id);
      if (llNormalDisease == null) {
        break missingId;
      }

      id = R.id.ll_tcm_disease;
      LinearLayout llTcmDisease = rootView.findViewById(id);
      if (llTcmDisease == null) {
        break missingId;
      }

      id = R.id.ll_zhongyao;
      LinearLayout llZhongyao = rootView.findViewById(id);
      if (llZhongyao == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = rootView.findViewById(id);
      if (rlNav == null) {
        break missingId;
      }

      // Lookup order matches field order, and it decides which id is reported when several are
      // absent.
      id = R.id.sl_top;
      NestedScrollView slTop = rootView.findViewById(id);
      if (slTop == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = rootView.findViewById(id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_edit;
      TextView tvDiseaseEdit = rootView.findViewById(id);
      if (tvDiseaseEdit == null) {
        break missingId;
      }

      id = R.id.tv_disease_title;
      TextView tvDiseaseTitle = rootView.findViewById(id);
      if (tvDiseaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_doc_advice;
      TextView tvDocAdvice = rootView.findViewById(id);
      if (tvDocAdvice == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_doctor_dispensing;
      TextView tvDoctorDispensing = rootView.findViewById(id);
      if (tvDoctorDispensing == null) {
        break missingId;
      }

      id = R.id.tv_doctor_distribute;
      TextView tvDoctorDistribute = rootView.findViewById(id);
      if (tvDoctorDistribute == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_ele_title;
      TextView tvEleTitle = rootView.findViewById(id);
      if (tvEleTitle == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tcm_confirm_disease;
      TextView tvTcmConfirmDisease = rootView.findViewById(id);
      if (tvTcmConfirmDisease == null) {
        break missingId;
      }

      id = R.id.tv_tcm_confirm_disease_edit;
      TextView tvTcmConfirmDiseaseEdit = rootView.findViewById(id);
      if (tvTcmConfirmDiseaseEdit == null) {
        break missingId;
      }

      id = R.id.tv_tcm_confirm_evidence;
      TextView tvTcmConfirmEvidence = rootView.findViewById(id);
      if (tvTcmConfirmEvidence == null) {
        break missingId;
      }

      id = R.id.tv_tcm_confirm_evidence_edit;
      TextView tvTcmConfirmEvidenceEdit = rootView.findViewById(id);
      if (tvTcmConfirmEvidenceEdit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_gray;
      TextView tvUseGray = rootView.findViewById(id);
      if (tvUseGray == null) {
        break missingId;
      }

      id = R.id.xlv_used_prescription_detail;
      MyListview xlvUsedPrescriptionDetail = rootView.findViewById(id);
      if (xlvUsedPrescriptionDetail == null) {
        break missingId;
      }

      id = R.id.zhongyao_jiliang;
      TextView zhongyaoJiliang = rootView.findViewById(id);
      if (zhongyaoJiliang == null) {
        break missingId;
      }

      id = R.id.zhongyao_jiliang0;
      TextView zhongyaoJiliang0 = rootView.findViewById(id);
      if (zhongyaoJiliang0 == null) {
        break missingId;
      }

      id = R.id.zhongyao_yongfa;
      TextView zhongyaoYongfa = rootView.findViewById(id);
      if (zhongyaoYongfa == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.zhongyao_yongfa0;
      TextView zhongyaoYongfa0 = rootView.findViewById(id);
      if (zhongyaoYongfa0 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every id was found, so a wrong top view
      // type is detected last.
      return new ActivityPrescribingVideoDetailBinding((RelativeLayout) rootView, addYaopin,
          ivBack, llBottomTool, llContentContainer, llEdit, llFinish, llNormalDisease,
          llTcmDisease, llZhongyao, rlNav, slTop, tvAge, tvDepartment, tvDisease, tvDiseaseEdit,
          tvDiseaseTitle, tvDocAdvice, tvDoctor, tvDoctorDispensing, tvDoctorDistribute, tvEdit,
          tvEleTitle, tvHospitalName, tvName, tvNo, tvSex, tvTcmConfirmDisease,
          tvTcmConfirmDiseaseEdit, tvTcmConfirmEvidence, tvTcmConfirmEvidenceEdit, tvTime, tvTitle,
          tvUse, tvUseGray, xlvUsedPrescriptionDetail, zhongyaoJiliang, zhongyaoJiliang0,
          zhongyaoYongfa, zhongyaoYongfa0);
    }
    // Reached only through break. getResourceName turns the stored int id into its full resource
    // name: for example, if tv_doctor is absent, the lookups from add_yaopin to tv_doc_advice
    // succeed, id holds R.id.tv_doctor, and the message ends with ':id/tv_doctor'. Only that first
    // missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
