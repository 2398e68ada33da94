/*
 * Binds holder_home_consult_chat_layout, a ConstraintLayout root that must contain sixteen named
 * descendants: a FlowListView, a FrameLayout, three plain ImageViews, a ShapeableImageView, a
 * LinearLayout and nine TextViews. Both inflate overloads produce the root and pass it to bind,
 * which looks the views up one after another in a fixed order. The first lookup that returns null
 * ends the search, and its id becomes the resource name in the thrown NullPointerException.
 * Otherwise each found view is passed, in the same order, to the private constructor.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratezo.common.customView.flowView.FlowListView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velnovel.youyibang.R;

public final class HolderHomeConsultChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowListView flHomeConsultLayout;

  @NonNull
  public final FrameLayout flItem0;

  @NonNull
  public final ImageView ivHomeChatLastLineView;

  @NonNull
  public final ImageView ivHomeChatLineView;

  @NonNull
  public final ShapeableImageView ivHomeConsultHeadView;

  /**
   * Its type is LinearLayout, not ImageView. bind casts the view found under
   * iv_home_wait_room_red_dot to LinearLayout, so the layout must declare a LinearLayout or a
   * subclass there.
   */
  @NonNull
  public final LinearLayout ivHomeWaitRoomRedDot;

  @NonNull
  public final TextView ivHomeWaitRoomRedDotTv;

  @NonNull
  public final ImageView ivSexAndAgeLineView;

  @NonNull
  public final TextView tvCustomIcon;

  @NonNull
  public final TextView tvHomeConsultAge;

  @NonNull
  public final TextView tvHomeConsultNickName;

  @NonNull
  public final TextView tvHomeConsultPatientDesc;

  @NonNull
  public final TextView tvHomeConsultSex;

  @NonNull
  public final TextView tvHomeConsultStatus;

  @NonNull
  public final TextView tvHomeConsultTime;

  @NonNull
  public final TextView tvHomeConsultType;

  /**
   * Private, so instances come only from bind, after each of the sixteen references has passed its
   * null check.
   */
  private HolderHomeConsultChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowListView flHomeConsultLayout, @NonNull FrameLayout flItem0,
      @NonNull ImageView ivHomeChatLastLineView, @NonNull ImageView ivHomeChatLineView,
      @NonNull ShapeableImageView ivHomeConsultHeadView,
      @NonNull LinearLayout ivHomeWaitRoomRedDot, @NonNull TextView ivHomeWaitRoomRedDotTv,
      @NonNull ImageView ivSexAndAgeLineView, @NonNull TextView tvCustomIcon,
      @NonNull TextView tvHomeConsultAge, @NonNull TextView tvHomeConsultNickName,
      @NonNull TextView tvHomeConsultPatientDesc, @NonNull TextView tvHomeConsultSex,
      @NonNull TextView tvHomeConsultStatus, @NonNull TextView tvHomeConsultTime,
      @NonNull TextView tvHomeConsultType) {
    this.rootView = rootView;
    this.flHomeConsultLayout = flHomeConsultLayout;
    this.flItem0 = flItem0;
    this.ivHomeChatLastLineView = ivHomeChatLastLineView;
    this.ivHomeChatLineView = ivHomeChatLineView;
    this.ivHomeConsultHeadView = ivHomeConsultHeadView;
    this.ivHomeWaitRoomRedDot = ivHomeWaitRoomRedDot;
    this.ivHomeWaitRoomRedDotTv = ivHomeWaitRoomRedDotTv;
    this.ivSexAndAgeLineView = ivSexAndAgeLineView;
    this.tvCustomIcon = tvCustomIcon;
    this.tvHomeConsultAge = tvHomeConsultAge;
    this.tvHomeConsultNickName = tvHomeConsultNickName;
    this.tvHomeConsultPatientDesc = tvHomeConsultPatientDesc;
    this.tvHomeConsultSex = tvHomeConsultSex;
    this.tvHomeConsultStatus = tvHomeConsultStatus;
    this.tvHomeConsultTime = tvHomeConsultTime;
    this.tvHomeConsultType = tvHomeConsultType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeConsultChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeConsultChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached. addView below attaches it only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_home_consult_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeConsultChatLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = R.id.fl_home_consult_layout;
      // findViewById searches the root and all its descendants and casts the match to the declared
      // type. A view of the wrong type with this id throws ClassCastException rather than reaching
      // the null check.
      FlowListView flHomeConsultLayout = rootView.findViewById(id);
      if (flHomeConsultLayout == null) {
        break missingId;
      }

      id = R.id.fl_item0;
      FrameLayout flItem0 = rootView.findViewById(id);
      if (flItem0 == null) {
        break missingId;
      }

      id = R.id.iv_home_chat_last_line_view;
      ImageView ivHomeChatLastLineView = rootView.findViewById(id);
      if (ivHomeChatLastLineView == null) {
        break missingId;
      }

      id = R.id.iv_home_chat_line_view;
      ImageView ivHomeChatLineView = rootView.findViewById(id);
      if (ivHomeChatLineView == null) {
        break missingId;
      }

      id = R.id.iv_home_consult_head_view;
      // The declared type is the Material ShapeableImageView, so a plain ImageView carrying this
      // id fails the cast.
      ShapeableImageView ivHomeConsultHeadView = rootView.findViewById(id);
      if (ivHomeConsultHeadView == null) {
        break missingId;
      }

      id = R.id.iv_home_wait_room_red_dot;
      LinearLayout ivHomeWaitRoomRedDot = rootView.findViewById(id);
      if (ivHomeWaitRoomRedDot == null) {
        break missingId;
      }

      id = R.id.iv_home_wait_room_red_dot_tv;
      TextView ivHomeWaitRoomRedDotTv = rootView.findViewById(id);
      if (ivHomeWaitRoomRedDotTv == null) {
        break missingId;
      }

      id = R.id.iv_sex_and_age_line_view;
      ImageView ivSexAndAgeLineView = rootView.findViewById(id);
      if (ivSexAndAgeLineView == null) {
        break missingId;
      }

      // From here on, the nine remaining lookups are all TextViews except none; a break at any of
      // them leaves the later ones unsearched.
      id = R.id.tv_custom_icon;
      TextView tvCustomIcon = rootView.findViewById(id);
      if (tvCustomIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_age;
      TextView tvHomeConsultAge = rootView.findViewById(id);
      if (tvHomeConsultAge == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_nick_name;
      TextView tvHomeConsultNickName = rootView.findViewById(id);
      if (tvHomeConsultNickName == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_patient_desc;
      TextView tvHomeConsultPatientDesc = rootView.findViewById(id);
      if (tvHomeConsultPatientDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_sex;
      TextView tvHomeConsultSex = rootView.findViewById(id);
      if (tvHomeConsultSex == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_status;
      TextView tvHomeConsultStatus = rootView.findViewById(id);
      if (tvHomeConsultStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_time;
      TextView tvHomeConsultTime = rootView.findViewById(id);
      if (tvHomeConsultTime == null) {
        break missingId;
      }

      id = R.id.tv_home_consult_type;
      TextView tvHomeConsultType = rootView.findViewById(id);
      if (tvHomeConsultType == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException only after all sixteen lookups succeed. The argument order must match
      // the constructor's parameter order exactly, since many neighbouring parameters share the
      // TextView or ImageView type and a swap would still compile.
      return new HolderHomeConsultChatLayoutBinding((ConstraintLayout) rootView,
          flHomeConsultLayout, flItem0, ivHomeChatLastLineView, ivHomeChatLineView,
          ivHomeConsultHeadView, ivHomeWaitRoomRedDot, ivHomeWaitRoomRedDotTv, ivSexAndAgeLineView,
          tvCustomIcon, tvHomeConsultAge, tvHomeConsultNickName, tvHomeConsultPatientDesc,
          tvHomeConsultSex, tvHomeConsultStatus, tvHomeConsultTime, tvHomeConsultType);
    }
    // Example: if the first eight views exist but tv_custom_icon does not, id holds
    // R.id.tv_custom_icon, the remaining seven lookups are skipped, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
