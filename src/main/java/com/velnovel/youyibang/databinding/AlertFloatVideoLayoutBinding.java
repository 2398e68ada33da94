/*
 * Binds the alert_float_video_layout view tree to typed fields under a SessionRelativeLayout root.
 * The fields are buttons, containers, text views, a GifImageView and a MedicineListView. inflate
 * creates the tree and hands it to bind. bind first casts the root, then looks up each remaining
 * ID in a fixed order and constructs the object only when every one is found. The root is exposed
 * twice, through getRoot() and through allContainer, and both refer to the same object. A missing
 * ID throws, so no partly filled binding is ever returned.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.aliyun.view.SessionRelativeLayout;
import com.velnovel.youyibang.views.videoconsulation.MedicineListView;

import pl.droidsonroids.gif.GifImageView;

public final class AlertFloatVideoLayoutBinding implements ViewBinding {
  /**
   * Typed as SessionRelativeLayout so getRoot can return that type rather than a plain View.
   */
  @NonNull
  private final SessionRelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself here.
   */
  @NonNull
  public final SessionRelativeLayout allContainer;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnEndInquiry;

  @NonNull
  public final ImageButton btnExchange;

  @NonNull
  public final Button btnPrescription;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final LinearLayout llAgeContent;

  @NonNull
  public final LinearLayout llCalled;

  @NonNull
  public final LinearLayout llCalling;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final LinearLayout llStepPrompt;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout localContainer;

  /**
   * Assigning to a specific type casts the found view. A view under this ID of another class fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MedicineListView medicinelistview;

  @NonNull
  public final GifImageView pgGroress;

  @NonNull
  public final FrameLayout remotes;

  @NonNull
  public final RelativeLayout rlAgeHint;

  /**
   * Distinct from allContainer: found by R.id.rl_all_container below the root, and a plain
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlAllContainer;

  @NonNull
  public final RelativeLayout rlEndInquiry;

  @NonNull
  public final RelativeLayout rlMedicine;

  @NonNull
  public final RelativeLayout rlOperate;

  /**
   * A FrameLayout, unlike the RelativeLayout fields rlAgeHint through rlOperate.
   */
  @NonNull
  public final FrameLayout rlOperateContainer;

  @NonNull
  public final TextView tvCheckRecord;

  @NonNull
  public final TextView tvPatientImgs;

  @NonNull
  public final TextView tvStepPrompt;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfo1;

  @NonNull
  public final TextView tvUserInfo11;

  @NonNull
  public final TextView tvUserInfo2;

  @NonNull
  public final TextView tvVideoCallHint;

  /**
   * Receives the root twice, as rootView and as allContainer. The argument order must match the
   * call in bind exactly, because many neighbours share a type (several Buttons, LinearLayouts,
   * FrameLayouts and TextViews) and a swap would still compile.
   */
  private AlertFloatVideoLayoutBinding(@NonNull SessionRelativeLayout rootView,
      @NonNull SessionRelativeLayout allContainer, @NonNull Button btnAnswer,
      @NonNull Button btnEndInquiry, @NonNull ImageButton btnExchange,
      @NonNull Button btnPrescription, @NonNull Button btnRefuse, @NonNull LinearLayout llAgeContent,
      @NonNull LinearLayout llCalled, @NonNull LinearLayout llCalling,
      @NonNull LinearLayout llDialogContent, @NonNull LinearLayout llStepPrompt,
      @NonNull LinearLayout llTitle, @NonNull FrameLayout localContainer,
      @NonNull MedicineListView medicinelistview, @NonNull GifImageView pgGroress,
      @NonNull FrameLayout remotes, @NonNull RelativeLayout rlAgeHint,
      @NonNull RelativeLayout rlAllContainer, @NonNull RelativeLayout rlEndInquiry,
      @NonNull RelativeLayout rlMedicine, @NonNull RelativeLayout rlOperate,
      @NonNull FrameLayout rlOperateContainer, @NonNull TextView tvCheckRecord,
      @NonNull TextView tvPatientImgs, @NonNull TextView tvStepPrompt, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserInfo1, @NonNull TextView tvUserInfo11, @NonNull TextView tvUserInfo2,
      @NonNull TextView tvVideoCallHint) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.btnAnswer = btnAnswer;
    this.btnEndInquiry = btnEndInquiry;
    this.btnExchange = btnExchange;
    this.btnPrescription = btnPrescription;
    this.btnRefuse = btnRefuse;
    this.llAgeContent = llAgeContent;
    this.llCalled = llCalled;
    this.llCalling = llCalling;
    this.llDialogContent = llDialogContent;
    this.llStepPrompt = llStepPrompt;
    this.llTitle = llTitle;
    this.localContainer = localContainer;
    this.medicinelistview = medicinelistview;
    this.pgGroress = pgGroress;
    this.remotes = remotes;
    this.rlAgeHint = rlAgeHint;
    this.rlAllContainer = rlAllContainer;
    this.rlEndInquiry = rlEndInquiry;
    this.rlMedicine = rlMedicine;
    this.rlOperate = rlOperate;
    this.rlOperateContainer = rlOperateContainer;
    this.tvCheckRecord = tvCheckRecord;
    this.tvPatientImgs = tvPatientImgs;
    this.tvStepPrompt = tvStepPrompt;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfo1 = tvUserInfo1;
    this.tvUserInfo11 = tvUserInfo11;
    this.tvUserInfo2 = tvUserInfo2;
    this.tvVideoCallHint = tvVideoCallHint;
  }

  @Override
  @NonNull
  public SessionRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the LayoutInflater call, so the parent only contributes layout
   * parameters. Adding to the parent happens here through addView when attachToParent is true, and
   * that path requires a non-null parent.
   */
  @NonNull
  public static AlertFloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_float_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SessionRelativeLayout, and the first statement in the block checks this
   * before any child lookup.
   */
  @NonNull
  public static AlertFloatVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, unlike the address bindings, which cast at the end. A
      // root of the wrong type throws ClassCastException even if children are missing too.
      SessionRelativeLayout allContainer = (SessionRelativeLayout) rootView;
      // From here on, id tracks the lookup in progress, and a break leaves it naming the view that
      // was not found.
      id = R.id.btn_answer;
      Button btnAnswer = rootView.findViewById(R.id.btn_answer);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_end_inquiry;
      Button btnEndInquiry = rootView.findViewById(R.id.btn_end_inquiry);
      if (btnEndInquiry == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      ImageButton btnExchange = rootView.findViewById(R.id.btn_exchange);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_prescription;
      Button btnPrescription = rootView.findViewById(R.id.btn_prescription);
      if (btnPrescription == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.ll_age_content;
      LinearLayout llAgeContent = rootView.findViewById(R.id.ll_age_content);
      if (llAgeContent == null) {
        break missingId;
      }

      id = R.id.ll_called;
      LinearLayout llCalled = rootView.findViewById(R.id.ll_called);
      if (llCalled == null) {
        break missingId;
      }

      id = R.id.ll_calling;
      LinearLayout llCalling = rootView.findViewById(R.id.ll_calling);
      if (llCalling == null) {
        break missingId;
      }

      id = R.id.ll_dialog_content;
      LinearLayout llDialogContent = rootView.findViewById(R.id.ll_dialog_content);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.ll_step_prompt;
      LinearLayout llStepPrompt = rootView.findViewById(R.id.ll_step_prompt);
      if (llStepPrompt == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.local_container;
      FrameLayout localContainer = rootView.findViewById(R.id.local_container);
      if (localContainer == null) {
        break missingId;
      }

      id = R.id.medicinelistview;
      MedicineListView medicinelistview = rootView.findViewById(R.id.medicinelistview);
      if (medicinelistview == null) {
        break missingId;
      }

      id = R.id.pg_groress;
      GifImageView pgGroress = rootView.findViewById(R.id.pg_groress);
      if (pgGroress == null) {
        break missingId;
      }

      id = R.id.remotes;
      FrameLayout remotes = rootView.findViewById(R.id.remotes);
      if (remotes == null) {
        break missingId;
      }

      id = R.id.rl_age_hint;
      RelativeLayout rlAgeHint = rootView.findViewById(R.id.rl_age_hint);
      if (rlAgeHint == null) {
        break missingId;
      }

      id = R.id.rl_all_container;
      RelativeLayout rlAllContainer = rootView.findViewById(R.id.rl_all_container);
      if (rlAllContainer == null) {
        break missingId;
      }

      id = R.id.rl_end_inquiry;
      RelativeLayout rlEndInquiry = rootView.findViewById(R.id.rl_end_inquiry);
      if (rlEndInquiry == null) {
        break missingId;
      }

      id = R.id.rl_medicine;
      RelativeLayout rlMedicine = rootView.findViewById(R.id.rl_medicine);
      if (rlMedicine == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = rootView.findViewById(R.id.rl_operate);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.rl_operate_container;
      FrameLayout rlOperateContainer = rootView.findViewById(R.id.rl_operate_container);
      if (rlOperateContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_record;
      TextView tvCheckRecord = rootView.findViewById(R.id.tv_check_record);
      if (tvCheckRecord == null) {
        break missingId;
      }

      id = R.id.tv_patient_imgs;
      TextView tvPatientImgs = rootView.findViewById(R.id.tv_patient_imgs);
      if (tvPatientImgs == null) {
        break missingId;
      }

      id = R.id.tv_step_prompt;
      TextView tvStepPrompt = rootView.findViewById(R.id.tv_step_prompt);
      if (tvStepPrompt == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(R.id.tv_user_info);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info1;
      TextView tvUserInfo1 = rootView.findViewById(R.id.tv_user_info1);
      if (tvUserInfo1 == null) {
        break missingId;
      }

      // Lookups match IDs exactly: tv_user_info11 is a separate ID from tv_user_info1, and both
      // must exist.
      id = R.id.tv_user_info11;
      TextView tvUserInfo11 = rootView.findViewById(R.id.tv_user_info11);
      if (tvUserInfo11 == null) {
        break missingId;
      }

      id = R.id.tv_user_info2;
      TextView tvUserInfo2 = rootView.findViewById(R.id.tv_user_info2);
      if (tvUserInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_video_call_hint;
      TextView tvVideoCallHint = rootView.findViewById(R.id.tv_video_call_hint);
      if (tvVideoCallHint == null) {
        break missingId;
      }

      // rootView is passed both as the root and as allContainer, which is why the two always refer
      // to the same view.
      return new AlertFloatVideoLayoutBinding((SessionRelativeLayout) rootView, allContainer,
          btnAnswer, btnEndInquiry, btnExchange, btnPrescription, btnRefuse, llAgeContent,
          llCalled, llCalling, llDialogContent, llStepPrompt, llTitle, localContainer,
          medicinelistview, pgGroress, remotes, rlAgeHint, rlAllContainer, rlEndInquiry,
          rlMedicine, rlOperate, rlOperateContainer, tvCheckRecord, tvPatientImgs, tvStepPrompt,
          tvUserInfo, tvUserInfo1, tvUserInfo11, tvUserInfo2, tvVideoCallHint);
    }
    // Example: if the tree lacks rl_medicine, every lookup before it succeeds and id holds
    // R.id.rl_medicine at the break. The exception message ends with that resource's name, and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
