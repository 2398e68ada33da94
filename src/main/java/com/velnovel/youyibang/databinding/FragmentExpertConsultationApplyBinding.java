/*
 * Wraps the expert consultation apply layout in an object holding typed references to its fourteen
 * named views and its CoordinatorLayout root. Either inflate overload builds the view tree and
 * hands the root to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only once all of them are found. If a lookup returns null, bind stops at that view
 * and throws, naming the missing id. Every field is final, so a binding always refers to the views
 * of the one tree it was built from.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentExpertConsultationApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etDealContent;

  @NonNull
  public final EditText etDiseaseDetail;

  @NonNull
  public final LinearLayout llInputVoice1;

  @NonNull
  public final LinearLayout llInputVoice2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after bind has checked that none of these views
   * is null.
   */
  private FragmentExpertConsultationApplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etDealContent, @NonNull EditText etDiseaseDetail,
      @NonNull LinearLayout llInputVoice1, @NonNull LinearLayout llInputVoice2,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOperate,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvConfirm, @NonNull TextView tvDraft, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDealContent = etDealContent;
    this.etDiseaseDetail = etDiseaseDetail;
    this.llInputVoice1 = llInputVoice1;
    this.llInputVoice2 = llInputVoice2;
    this.llName = llName;
    this.llOperate = llOperate;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvDraft = tvDraft;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentExpertConsultationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertConsultationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because attaching inside inflate would make it return the
    // parent rather than the layout's own root, which bind needs; the parent, when given, only
    // lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.fragment_expert_consultation_apply, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the layout's top view can also be
   * matched.
   */
  @NonNull
  public static FragmentExpertConsultationApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block gives one exit for every failure: a missing view breaks out to the error
    // path below, later ids are never looked up, and only the first missing view is reported.
    missingId: {
      id = R.id.et_deal_content;
      EditText etDealContent = rootView.findViewById(id);
      if (etDealContent == null) {
        break missingId;
      }

      id = R.id.et_disease_detail;
      EditText etDiseaseDetail = rootView.findViewById(id);
      if (etDiseaseDetail == null) {
        break missingId;
      }

      id = R.id.ll_input_voice_1;
      LinearLayout llInputVoice1 = rootView.findViewById(id);
      if (llInputVoice1 == null) {
        break missingId;
      }

      id = R.id.ll_input_voice_2;
      LinearLayout llInputVoice2 = rootView.findViewById(id);
      if (llInputVoice2 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      // The recycler id is read from another module's R class, but the search still runs over this
      // layout's tree; toolbar, tv_confirm and tv_title below work the same way.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentExpertConsultationApplyBinding((CoordinatorLayout) rootView, etDealContent,
          etDiseaseDetail, llInputVoice1, llInputVoice2, llName, llOperate, recycler, toolbar,
          tvBirthday, tvConfirm, tvDraft, tvName, tvSex, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing et_disease_detail
    // produces a message ending in id/et_disease_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
