/*
 * Holds typed references to the thirteen child views and the ConstraintLayout root of layout
 * holder_home_consulting_room_layout, so callers can reach them through fields instead of repeated
 * lookups. Both inflate overloads build the tree from that layout and pass it to bind, and bind is
 * also the entry point for a tree inflated elsewhere. bind looks up each child by resource ID in a
 * fixed order and builds an instance only when every lookup succeeds; the first missing ID stops
 * it with an exception naming that ID. The fields are final, so one binding stays tied to one view
 * tree.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velnovel.youyibang.R;

public final class HolderHomeConsultingRoomLayoutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeConsultRoomRedDot;

  @NonNull
  public final ImageView ivHomeDoctorAuth;

  @NonNull
  public final ShapeableImageView ivHomeHeadImg;

  @NonNull
  public final ImageView ivHomeWaitRoomRedDot;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View lineViewHomeConsultingRoom;

  @NonNull
  public final TextView tvAskAccectPatientTip;

  @NonNull
  public final TextView tvAskConsultPersonNum;

  @NonNull
  public final TextView tvHomeDoctorConsultingRoom;

  @NonNull
  public final TextView tvHomeDoctorName;

  @NonNull
  public final TextView tvHomeDoctorTitle;

  @NonNull
  public final TextView tvWaitAccectPatientTip;

  @NonNull
  public final TextView tvWaitConsultPersonNum;

  @NonNull
  public final View viewBottomConsultingRoom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the same root.
   */
  private HolderHomeConsultingRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeConsultRoomRedDot, @NonNull ImageView ivHomeDoctorAuth,
      @NonNull ShapeableImageView ivHomeHeadImg, @NonNull ImageView ivHomeWaitRoomRedDot,
      @NonNull View lineViewHomeConsultingRoom, @NonNull TextView tvAskAccectPatientTip,
      @NonNull TextView tvAskConsultPersonNum, @NonNull TextView tvHomeDoctorConsultingRoom,
      @NonNull TextView tvHomeDoctorName, @NonNull TextView tvHomeDoctorTitle,
      @NonNull TextView tvWaitAccectPatientTip, @NonNull TextView tvWaitConsultPersonNum,
      @NonNull View viewBottomConsultingRoom) {
    this.rootView = rootView;
    this.ivHomeConsultRoomRedDot = ivHomeConsultRoomRedDot;
    this.ivHomeDoctorAuth = ivHomeDoctorAuth;
    this.ivHomeHeadImg = ivHomeHeadImg;
    this.ivHomeWaitRoomRedDot = ivHomeWaitRoomRedDot;
    this.lineViewHomeConsultingRoom = lineViewHomeConsultingRoom;
    this.tvAskAccectPatientTip = tvAskAccectPatientTip;
    this.tvAskConsultPersonNum = tvAskConsultPersonNum;
    this.tvHomeDoctorConsultingRoom = tvHomeDoctorConsultingRoom;
    this.tvHomeDoctorName = tvHomeDoctorName;
    this.tvHomeDoctorTitle = tvHomeDoctorTitle;
    this.tvWaitAccectPatientTip = tvWaitAccectPatientTip;
    this.tvWaitConsultPersonNum = tvWaitConsultPersonNum;
    this.viewBottomConsultingRoom = viewBottomConsultingRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeConsultingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the inflated root no layout params from a parent,
    // and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeConsultingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.holder_home_consulting_room_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HolderHomeConsultingRoomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which lets the code after the block name it. The lookups run in the listed order, so
    // if iv_home_consult_room_red_dot is found but iv_home_doctor_auth is not, id holds
    // R.id.iv_home_doctor_auth at the break, and only that first missing ID is reported.
    missingId: {
      id = R.id.iv_home_consult_room_red_dot;
      ImageView ivHomeConsultRoomRedDot = rootView.findViewById(id);
      if (ivHomeConsultRoomRedDot == null) {
        break missingId;
      }

      id = R.id.iv_home_doctor_auth;
      ImageView ivHomeDoctorAuth = rootView.findViewById(id);
      if (ivHomeDoctorAuth == null) {
        break missingId;
      }

      id = R.id.iv_home_head_img;
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // ID that is not a ShapeableImageView throws ClassCastException here.
      ShapeableImageView ivHomeHeadImg = rootView.findViewById(id);
      if (ivHomeHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_home_wait_room_red_dot;
      ImageView ivHomeWaitRoomRedDot = rootView.findViewById(id);
      if (ivHomeWaitRoomRedDot == null) {
        break missingId;
      }

      id = R.id.line_view_home_consulting_room;
      View lineViewHomeConsultingRoom = rootView.findViewById(id);
      if (lineViewHomeConsultingRoom == null) {
        break missingId;
      }

      id = R.id.tv_ask_accect_patient_tip;
      TextView tvAskAccectPatientTip = rootView.findViewById(id);
      if (tvAskAccectPatientTip == null) {
        break missingId;
      }

      id = R.id.tv_ask_consult_person_num;
      TextView tvAskConsultPersonNum = rootView.findViewById(id);
      if (tvAskConsultPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_home_doctor_consulting_room;
      TextView tvHomeDoctorConsultingRoom = rootView.findViewById(id);
      if (tvHomeDoctorConsultingRoom == null) {
        break missingId;
      }

      id = R.id.tv_home_doctor_name;
      TextView tvHomeDoctorName = rootView.findViewById(id);
      if (tvHomeDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_home_doctor_title;
      TextView tvHomeDoctorTitle = rootView.findViewById(id);
      if (tvHomeDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_accect_patient_tip;
      TextView tvWaitAccectPatientTip = rootView.findViewById(id);
      if (tvWaitAccectPatientTip == null) {
        break missingId;
      }

      id = R.id.tv_wait_consult_person_num;
      TextView tvWaitConsultPersonNum = rootView.findViewById(id);
      if (tvWaitConsultPersonNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_consulting_room;
      View viewBottomConsultingRoom = rootView.findViewById(id);
      if (viewBottomConsultingRoom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires rootView
      // itself to be a ConstraintLayout.
      return new HolderHomeConsultingRoomLayoutBinding((ConstraintLayout) rootView,
          ivHomeConsultRoomRedDot, ivHomeDoctorAuth, ivHomeHeadImg, ivHomeWaitRoomRedDot,
          lineViewHomeConsultingRoom, tvAskAccectPatientTip, tvAskConsultPersonNum,
          tvHomeDoctorConsultingRoom, tvHomeDoctorName, tvHomeDoctorTitle, tvWaitAccectPatientTip,
          tvWaitConsultPersonNum, viewBottomConsultingRoom);
    }
    // getResources().getResourceName turns the numeric ID into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_home_doctor_name, the message ends with that resource name after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
