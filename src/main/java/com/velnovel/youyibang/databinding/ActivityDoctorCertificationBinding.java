/*
 * Builds and holds typed references to the views of the doctor certification screen, whose root is
 * a LinearLayout. Control runs from inflate, which creates the view tree from
 * R.layout.activity_doctor_certification, to bind, which looks up every required child by ID and
 * hands them all to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the resource that was not found, so no half-filled instance can
 * exist. Callers then read the public final fields and getRoot, and nothing in the class changes
 * after construction.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.PersonScrollView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; every reference is fixed once bind succeeds, so a holder can keep the object for as
 * long as the view tree lives.
 */
public final class ActivityDoctorCertificationBinding implements ViewBinding {
  /**
   * Kept private, unlike the children, and exposed only through getRoot; bind casts whatever root
   * it is given to LinearLayout, so a layout whose outermost element is another type fails at that
   * cast rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoctorSubmitcer;

  @NonNull
  public final EditText etDoctorGootat;

  @NonNull
  public final EditText etDoctorInfo;

  @NonNull
  public final EditText etDoctorName;

  @NonNull
  public final ImageView ivCerback;

  @NonNull
  public final ImageView ivCertificate01Close;

  @NonNull
  public final ImageView ivCertificate02Close;

  @NonNull
  public final ImageView ivCertificate03Close;

  @NonNull
  public final ImageView ivDepartment;

  @NonNull
  public final ImageView ivDoctorCertificate01;

  @NonNull
  public final ImageView ivDoctorCertificate02;

  @NonNull
  public final ImageView ivDoctorCertificate03;

  @NonNull
  public final ImageView ivDoctorHeadimg;

  @NonNull
  public final ImageView ivHeadimgClose;

  @NonNull
  public final ImageView ivHospital;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final ImageView ivPositional;

  @NonNull
  public final RelativeLayout rlDoctorDepartment;

  @NonNull
  public final RelativeLayout rlDoctorGootat;

  @NonNull
  public final RelativeLayout rlDoctorHospital;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final RelativeLayout rlDoctorName;

  @NonNull
  public final RelativeLayout rlDoctorPhoto;

  @NonNull
  public final RelativeLayout rlDoctorPhotos;

  @NonNull
  public final RelativeLayout rlDoctorPositional;

  @NonNull
  public final RelativeLayout rlToAuthorize;

  /**
   * Typed as the app's own PersonScrollView rather than a platform class; findViewById is generic,
   * so if the view with this ID in the layout is of another type, the assignment inside bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final PersonScrollView svDoctorCer;

  @NonNull
  public final TextView tvDoctorCertificateExample;

  @NonNull
  public final TextView tvDoctorCertificateshow;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorDepartmentshow;

  @NonNull
  public final TextView tvDoctorGootat;

  @NonNull
  public final TextView tvDoctorHeadIMGExample;

  @NonNull
  public final TextView tvDoctorHeadIMGshow;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorHospitalshow;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvDoctorNameshow;

  @NonNull
  public final TextView tvDoctorPhotosshow;

  @NonNull
  public final TextView tvDoctorPositional;

  @NonNull
  public final TextView tvDoctorPositionalshow;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTipsToAuthorize;

  /**
   * Unlike the other fields, this one is resolved in bind through the imkit library's resource
   * class rather than the app's own R, so it depends on that library's ID being present in the
   * inflated layout.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAuthorize;

  /**
   * This and the next two are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewDoctorGootat;

  @NonNull
  public final View viewDoctorInfo;

  @NonNull
  public final View viewDoctorPhoto;

  /**
   * The argument order must match the call at the end of bind exactly; many neighbouring
   * parameters share a type, so swapping two ImageViews or TextViews there would still compile but
   * wire a field to the wrong view.
   */
  private ActivityDoctorCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoctorSubmitcer, @NonNull EditText etDoctorGootat,
      @NonNull EditText etDoctorInfo, @NonNull EditText etDoctorName, @NonNull ImageView ivCerback,
      @NonNull ImageView ivCertificate01Close, @NonNull ImageView ivCertificate02Close,
      @NonNull ImageView ivCertificate03Close, @NonNull ImageView ivDepartment,
      @NonNull ImageView ivDoctorCertificate01, @NonNull ImageView ivDoctorCertificate02,
      @NonNull ImageView ivDoctorCertificate03, @NonNull ImageView ivDoctorHeadimg,
      @NonNull ImageView ivHeadimgClose, @NonNull ImageView ivHospital, @NonNull ImageView ivPhotos,
      @NonNull ImageView ivPositional, @NonNull RelativeLayout rlDoctorDepartment,
      @NonNull RelativeLayout rlDoctorGootat, @NonNull RelativeLayout rlDoctorHospital,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull RelativeLayout rlDoctorName,
      @NonNull RelativeLayout rlDoctorPhoto, @NonNull RelativeLayout rlDoctorPhotos,
      @NonNull RelativeLayout rlDoctorPositional, @NonNull RelativeLayout rlToAuthorize,
      @NonNull PersonScrollView svDoctorCer, @NonNull TextView tvDoctorCertificateExample,
      @NonNull TextView tvDoctorCertificateshow, @NonNull TextView tvDoctorDepartment,
      @NonNull TextView tvDoctorDepartmentshow, @NonNull TextView tvDoctorGootat,
      @NonNull TextView tvDoctorHeadIMGExample, @NonNull TextView tvDoctorHeadIMGshow,
      @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorHospitalshow,
      @NonNull TextView tvDoctorInfo, @NonNull TextView tvDoctorNameshow,
      @NonNull TextView tvDoctorPhotosshow, @NonNull TextView tvDoctorPositional,
      @NonNull TextView tvDoctorPositionalshow, @NonNull TextView tvSkip,
      @NonNull TextView tvTipsToAuthorize, @NonNull TextView tvTitle, @NonNull TextView tvToAuthorize,
      @NonNull View viewDoctorGootat, @NonNull View viewDoctorInfo, @NonNull View viewDoctorPhoto) {
    // The constructor only stores references and checks nothing itself; the non-null guarantee
    // comes entirely from bind, which is the sole caller.
    this.rootView = rootView;
    this.btnDoctorSubmitcer = btnDoctorSubmitcer;
    this.etDoctorGootat = etDoctorGootat;
    this.etDoctorInfo = etDoctorInfo;
    this.etDoctorName = etDoctorName;
    this.ivCerback = ivCerback;
    this.ivCertificate01Close = ivCertificate01Close;
    this.ivCertificate02Close = ivCertificate02Close;
    this.ivCertificate03Close = ivCertificate03Close;
    this.ivDepartment = ivDepartment;
    this.ivDoctorCertificate01 = ivDoctorCertificate01;
    this.ivDoctorCertificate02 = ivDoctorCertificate02;
    this.ivDoctorCertificate03 = ivDoctorCertificate03;
    this.ivDoctorHeadimg = ivDoctorHeadimg;
    this.ivHeadimgClose = ivHeadimgClose;
    this.ivHospital = ivHospital;
    this.ivPhotos = ivPhotos;
    this.ivPositional = ivPositional;
    this.rlDoctorDepartment = rlDoctorDepartment;
    this.rlDoctorGootat = rlDoctorGootat;
    this.rlDoctorHospital = rlDoctorHospital;
    this.rlDoctorInfo = rlDoctorInfo;
    this.rlDoctorName = rlDoctorName;
    this.rlDoctorPhoto = rlDoctorPhoto;
    this.rlDoctorPhotos = rlDoctorPhotos;
    this.rlDoctorPositional = rlDoctorPositional;
    this.rlToAuthorize = rlToAuthorize;
    this.svDoctorCer = svDoctorCer;
    this.tvDoctorCertificateExample = tvDoctorCertificateExample;
    this.tvDoctorCertificateshow = tvDoctorCertificateshow;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorDepartmentshow = tvDoctorDepartmentshow;
    this.tvDoctorGootat = tvDoctorGootat;
    this.tvDoctorHeadIMGExample = tvDoctorHeadIMGExample;
    this.tvDoctorHeadIMGshow = tvDoctorHeadIMGshow;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorHospitalshow = tvDoctorHospitalshow;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvDoctorNameshow = tvDoctorNameshow;
    this.tvDoctorPhotosshow = tvDoctorPhotosshow;
    this.tvDoctorPositional = tvDoctorPositional;
    this.tvDoctorPositionalshow = tvDoctorPositionalshow;
    this.tvSkip = tvSkip;
    this.tvTipsToAuthorize = tvTipsToAuthorize;
    this.tvTitle = tvTitle;
    this.tvToAuthorize = tvToAuthorize;
    this.viewDoctorGootat = viewDoctorGootat;
    this.viewDoctorInfo = viewDoctorInfo;
    this.viewDoctorPhoto = viewDoctorPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the view an Activity would pass to
    // setContentView or a caller would attach elsewhere.
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent, such as an Activity setting its content
   * view.
   */
  @NonNull
  public static ActivityDoctorCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the layout root's layout_ attributes against
    // a container, so the root gets whatever layout params the later parent assigns.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; when it is false, parent may be given
   * only so the root's layout params are generated for that container type.
   */
  @NonNull
  public static ActivityDoctorCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment; the
    // parent is still passed so layout params are created, and the attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_doctor_certification, parent, false);
    // If attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required view is missing, the exception from bind
    // is thrown while the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout and contains every ID below in itself or its
   * descendants; findViewById searches the whole subtree and returns the first match, so a
   * duplicated ID binds whichever view the search meets first.
   */
  @NonNull
  public static ActivityDoctorCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    // The locals are declared inside the labelled block, so they are only in scope there; that is
    // why the constructor call and return sit inside the block and the throw sits after it.
    missingId: {
      // Lookups run in the order listed, and only the first missing ID is reported: if the submit
      // button is found but et_doctor_gootat is not, id still holds R.id.et_doctor_gootat at the
      // break, and the message names that ID even if later views are also absent.
      id = R.id.btn_doctor_submitcer;
      Button btnDoctorSubmitcer = rootView.findViewById(id);
      if (btnDoctorSubmitcer == null) {
        break missingId;
      }

      id = R.id.et_doctor_gootat;
      EditText etDoctorGootat = rootView.findViewById(id);
      if (etDoctorGootat == null) {
        break missingId;
      }

      id = R.id.et_doctor_info;
      EditText etDoctorInfo = rootView.findViewById(id);
      if (etDoctorInfo == null) {
        break missingId;
      }

      id = R.id.et_doctor_name;
      EditText etDoctorName = rootView.findViewById(id);
      if (etDoctorName == null) {
        break missingId;
      }

      id = R.id.iv_cerback;
      ImageView ivCerback = rootView.findViewById(id);
      if (ivCerback == null) {
        break missingId;
      }

      id = R.id.iv_Certificate01_close;
      ImageView ivCertificate01Close = rootView.findViewById(id);
      if (ivCertificate01Close == null) {
        break missingId;
      }

      id = R.id.iv_Certificate02_close;
      ImageView ivCertificate02Close = rootView.findViewById(id);
      if (ivCertificate02Close == null) {
        break missingId;
      }

      id = R.id.iv_Certificate03_close;
      ImageView ivCertificate03Close = rootView.findViewById(id);
      if (ivCertificate03Close == null) {
        break missingId;
      }

      id = R.id.iv_department;
      ImageView ivDepartment = rootView.findViewById(id);
      if (ivDepartment == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate01;
      ImageView ivDoctorCertificate01 = rootView.findViewById(id);
      if (ivDoctorCertificate01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate02;
      ImageView ivDoctorCertificate02 = rootView.findViewById(id);
      if (ivDoctorCertificate02 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate03;
      ImageView ivDoctorCertificate03 = rootView.findViewById(id);
      if (ivDoctorCertificate03 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_headimg;
      ImageView ivDoctorHeadimg = rootView.findViewById(id);
      if (ivDoctorHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_headimg_close;
      ImageView ivHeadimgClose = rootView.findViewById(id);
      if (ivHeadimgClose == null) {
        break missingId;
      }

      id = R.id.iv_hospital;
      ImageView ivHospital = rootView.findViewById(id);
      if (ivHospital == null) {
        break missingId;
      }

      id = R.id.iv_photos;
      ImageView ivPhotos = rootView.findViewById(id);
      if (ivPhotos == null) {
        break missingId;
      }

      id = R.id.iv_positional;
      ImageView ivPositional = rootView.findViewById(id);
      if (ivPositional == null) {
        break missingId;
      }

      id = R.id.rl_doctor_department;
      RelativeLayout rlDoctorDepartment = rootView.findViewById(id);
      if (rlDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.rl_doctor_gootat;
      RelativeLayout rlDoctorGootat = rootView.findViewById(id);
      if (rlDoctorGootat == null) {
        break missingId;
      }

      id = R.id.rl_doctor_hospital;
      RelativeLayout rlDoctorHospital = rootView.findViewById(id);
      if (rlDoctorHospital == null) {
        break missingId;
      }

      id = R.id.rl_doctor_info;
      RelativeLayout rlDoctorInfo = rootView.findViewById(id);
      if (rlDoctorInfo == null) {
        break missingId;
      }

      id = R.id.rl_doctor_name;
      RelativeLayout rlDoctorName = rootView.findViewById(id);
      if (rlDoctorName == null) {
        break missingId;
      }

      id = R.id.rl_doctor_photo;
      RelativeLayout rlDoctorPhoto = rootView.findViewById(id);
      if (rlDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.rl_doctor_photos;
      RelativeLayout rlDoctorPhotos = rootView.findViewById(id);
      if (rlDoctorPhotos == null) {
        break missingId;
      }

      id = R.id.rl_doctor_positional;
      RelativeLayout rlDoctorPositional = rootView.findViewById(id);
      if (rlDoctorPositional == null) {
        break missingId;
      }

      id = R.id.rl_to_authorize;
      RelativeLayout rlToAuthorize = rootView.findViewById(id);
      if (rlToAuthorize == null) {
        break missingId;
      }

      // A view with this ID that exists but is not a PersonScrollView passes the null check never;
      // the ClassCastException is raised on assignment, before the comparison.
      id = R.id.sv_doctor_cer;
      PersonScrollView svDoctorCer = rootView.findViewById(id);
      if (svDoctorCer == null) {
        break missingId;
      }

      id = R.id.tv_doctor_CertificateExample;
      TextView tvDoctorCertificateExample = rootView.findViewById(id);
      if (tvDoctorCertificateExample == null) {
        break missingId;
      }

      id = R.id.tv_doctor_Certificateshow;
      TextView tvDoctorCertificateshow = rootView.findViewById(id);
      if (tvDoctorCertificateshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      TextView tvDoctorDepartment = rootView.findViewById(id);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_departmentshow;
      TextView tvDoctorDepartmentshow = rootView.findViewById(id);
      if (tvDoctorDepartmentshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_gootat;
      TextView tvDoctorGootat = rootView.findViewById(id);
      if (tvDoctorGootat == null) {
        break missingId;
      }

      id = R.id.tv_doctor_headIMGExample;
      TextView tvDoctorHeadIMGExample = rootView.findViewById(id);
      if (tvDoctorHeadIMGExample == null) {
        break missingId;
      }

      id = R.id.tv_doctor_headIMGshow;
      TextView tvDoctorHeadIMGshow = rootView.findViewById(id);
      if (tvDoctorHeadIMGshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospitalshow;
      TextView tvDoctorHospitalshow = rootView.findViewById(id);
      if (tvDoctorHospitalshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      TextView tvDoctorInfo = rootView.findViewById(id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_nameshow;
      TextView tvDoctorNameshow = rootView.findViewById(id);
      if (tvDoctorNameshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_photosshow;
      TextView tvDoctorPhotosshow = rootView.findViewById(id);
      if (tvDoctorPhotosshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_positional;
      TextView tvDoctorPositional = rootView.findViewById(id);
      if (tvDoctorPositional == null) {
        break missingId;
      }

      id = R.id.tv_doctor_positionalshow;
      TextView tvDoctorPositionalshow = rootView.findViewById(id);
      if (tvDoctorPositionalshow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips_to_authorize;
      TextView tvTipsToAuthorize = rootView.findViewById(id);
      if (tvTipsToAuthorize == null) {
        break missingId;
      }

      // The only ID taken from the imkit library's R class; if the layout uses an app-local
      // tv_title instead, the numeric IDs differ and this lookup returns null, ending the binding
      // here.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_authorize;
      TextView tvToAuthorize = rootView.findViewById(id);
      if (tvToAuthorize == null) {
        break missingId;
      }

      id = R.id.view_doctor_gootat;
      View viewDoctorGootat = rootView.findViewById(id);
      if (viewDoctorGootat == null) {
        break missingId;
      }

      id = R.id.view_doctor_info;
      View viewDoctorInfo = rootView.findViewById(id);
      if (viewDoctorInfo == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all forty-nine child references were
      // found.
      id = R.id.view_doctor_photo;
      View viewDoctorPhoto = rootView.findViewById(id);
      if (viewDoctorPhoto == null) {
        break missingId;
      }

      // The cast on rootView is the last point of failure; a non-LinearLayout root passes every
      // lookup and then throws ClassCastException here.
      return new ActivityDoctorCertificationBinding((LinearLayout) rootView, btnDoctorSubmitcer,
          etDoctorGootat, etDoctorInfo, etDoctorName, ivCerback, ivCertificate01Close,
          ivCertificate02Close, ivCertificate03Close, ivDepartment, ivDoctorCertificate01,
          ivDoctorCertificate02, ivDoctorCertificate03, ivDoctorHeadimg, ivHeadimgClose, ivHospital,
          ivPhotos, ivPositional, rlDoctorDepartment, rlDoctorGootat, rlDoctorHospital, rlDoctorInfo,
          rlDoctorName, rlDoctorPhoto, rlDoctorPhotos, rlDoctorPositional, rlToAuthorize,
          svDoctorCer, tvDoctorCertificateExample, tvDoctorCertificateshow, tvDoctorDepartment,
          tvDoctorDepartmentshow, tvDoctorGootat, tvDoctorHeadIMGExample, tvDoctorHeadIMGshow,
          tvDoctorHospital, tvDoctorHospitalshow, tvDoctorInfo, tvDoctorNameshow,
          tvDoctorPhotosshow, tvDoctorPositional, tvDoctorPositionalshow, tvSkip, tvTipsToAuthorize,
          tvTitle, tvToAuthorize, viewDoctorGootat, viewDoctorInfo, viewDoctorPhoto);
    }
    // Reached only through a break, with id holding the failed lookup's ID; getResourceName turns
    // it into its package:type/entry name so the message identifies the view by name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to handle
    // it; a handler that catches only other exception types will let it propagate and end the
    // screen's setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
