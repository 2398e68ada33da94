/*
 * Wraps an inflated activity_patient_info_layout whose root is a LinearLayout, giving non-null
 * typed fields for its patient detail views: two EditTexts, three ImageViews, a sex row, a
 * ScrollView, a bottom button and a set of label and value TextViews, plus a plain bottom view.
 * The inflate overloads create the view tree and pass its root to bind, which resolves eighteen
 * ids one after another and constructs the binding only when all of them are found. The first
 * absent id aborts the search and is reported by resource name in a NullPointerException, while a
 * view of the wrong type surfaces as a ClassCastException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityPatientInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientAge;

  @NonNull
  public final EditText etPatientRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPatientIllnessarrorimg;

  @NonNull
  public final ImageView ivPatientSexarrorimg;

  @NonNull
  public final RelativeLayout rlPatientinfoSex;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final TextView tvPatientAgeshow;

  @NonNull
  public final TextView tvPatientIllness;

  @NonNull
  public final TextView tvPatientIllnessshow;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameshow;

  @NonNull
  public final TextView tvPatientRemarkshow;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvPatientSexshow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Takes the root and the eighteen found views in the same order bind looks them up; the
   * constructor does no checking of its own, which is why it stays private behind bind.
   */
  private ActivityPatientInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientAge, @NonNull EditText etPatientRemark, @NonNull ImageView ivBack,
      @NonNull ImageView ivPatientIllnessarrorimg, @NonNull ImageView ivPatientSexarrorimg,
      @NonNull RelativeLayout rlPatientinfoSex, @NonNull ScrollView scrollView,
      @NonNull TextView tvBtnBottom, @NonNull TextView tvPatientAgeshow,
      @NonNull TextView tvPatientIllness, @NonNull TextView tvPatientIllnessshow,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientNameshow,
      @NonNull TextView tvPatientRemarkshow, @NonNull TextView tvPatientSex,
      @NonNull TextView tvPatientSexshow, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etPatientAge = etPatientAge;
    this.etPatientRemark = etPatientRemark;
    this.ivBack = ivBack;
    this.ivPatientIllnessarrorimg = ivPatientIllnessarrorimg;
    this.ivPatientSexarrorimg = ivPatientSexarrorimg;
    this.rlPatientinfoSex = rlPatientinfoSex;
    this.scrollView = scrollView;
    this.tvBtnBottom = tvBtnBottom;
    this.tvPatientAgeshow = tvPatientAgeshow;
    this.tvPatientIllness = tvPatientIllness;
    this.tvPatientIllnessshow = tvPatientIllnessshow;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameshow = tvPatientNameshow;
    this.tvPatientRemarkshow = tvPatientRemarkshow;
    this.tvPatientSex = tvPatientSex;
    this.tvPatientSexshow = tvPatientSexshow;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container, for example an activity that passes
    // getRoot to setContentView; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type; attachment is
    // handled only by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_patient_info_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it works on any view tree already inflated from this layout,
   * searching rootView and its descendants for each id.
   */
  @NonNull
  public static ActivityPatientInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eighteen lookups run in a fixed order and stop at the first failure; for example, if
    // tv_patient_illness is absent, the nine lookups before it have matched, id holds
    // R.id.tv_patient_illness, and the eight ids after it are never queried.
    missingId: {
      id = R.id.et_patient_age;
      EditText etPatientAge = rootView.findViewById(id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_remark;
      EditText etPatientRemark = rootView.findViewById(id);
      if (etPatientRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_patient_illnessarrorimg;
      ImageView ivPatientIllnessarrorimg = rootView.findViewById(id);
      if (ivPatientIllnessarrorimg == null) {
        break missingId;
      }

      id = R.id.iv_patient_sexarrorimg;
      ImageView ivPatientSexarrorimg = rootView.findViewById(id);
      if (ivPatientSexarrorimg == null) {
        break missingId;
      }

      // The found view is assigned to a RelativeLayout variable, so a view of another class under
      // this id throws ClassCastException here rather than the missing-view exception.
      id = R.id.rl_patientinfo_sex;
      RelativeLayout rlPatientinfoSex = rootView.findViewById(id);
      if (rlPatientinfoSex == null) {
        break missingId;
      }

      // The ScrollView is only looked up and stored; its content is whatever the layout nests
      // inside it.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = rootView.findViewById(id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_patient_ageshow;
      TextView tvPatientAgeshow = rootView.findViewById(id);
      if (tvPatientAgeshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_illness;
      TextView tvPatientIllness = rootView.findViewById(id);
      if (tvPatientIllness == null) {
        break missingId;
      }

      id = R.id.tv_patient_illnessshow;
      TextView tvPatientIllnessshow = rootView.findViewById(id);
      if (tvPatientIllnessshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_nameshow;
      TextView tvPatientNameshow = rootView.findViewById(id);
      if (tvPatientNameshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_remarkshow;
      TextView tvPatientRemarkshow = rootView.findViewById(id);
      if (tvPatientRemarkshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_patient_sexshow;
      TextView tvPatientSexshow = rootView.findViewById(id);
      if (tvPatientSexshow == null) {
        break missingId;
      }

      // Unlike the other ids, the title id is taken from the io.rong.imkit R class, so the
      // layout's title view must carry that library id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under view_bottom is accepted without a cast
      // failure.
      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; binding a tree whose root is another layout class
      // fails here after all lookups have succeeded.
      return new ActivityPatientInfoLayoutBinding((LinearLayout) rootView, etPatientAge,
          etPatientRemark, ivBack, ivPatientIllnessarrorimg, ivPatientSexarrorimg,
          rlPatientinfoSex, scrollView, tvBtnBottom, tvPatientAgeshow, tvPatientIllness,
          tvPatientIllnessshow, tvPatientName, tvPatientNameshow, tvPatientRemarkshow,
          tvPatientSex, tvPatientSexshow, tvTitle, viewBottom);
    }
    // The integer id is turned into its package:type/entry resource name so the exception states
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
