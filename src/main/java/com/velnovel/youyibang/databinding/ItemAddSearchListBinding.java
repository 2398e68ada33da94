/*
 * Binds item_add_search_list, a RelativeLayout root holding a CheckBox, a CircleImageView and
 * three TextViews, with the root also exposed a second time as rlItemChatList. inflate creates the
 * tree, adds it to parent only when asked, and passes it to bind. bind finds the five child views
 * by ID in order and throws naming the first one absent, so all fields of a returned binding are
 * non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAddSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvChatLastTime;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvPatientInfo;

  private ItemAddSearchListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull CircleImageView ivHeadImg, @NonNull RelativeLayout rlItemChatList,
      @NonNull TextView tvChatLastTime, @NonNull TextView tvChatName,
      @NonNull TextView tvPatientInfo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHeadImg = ivHeadImg;
    this.rlItemChatList = rlItemChatList;
    this.tvChatLastTime = tvChatLastTime;
    this.tvChatName = tvChatName;
    this.tvPatientInfo = tvPatientInfo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSearchListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the returned view the RelativeLayout that bind casts; addView then attaches it only
    // on request.
    View root = inflater.inflate(R.layout.item_add_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // Looked up after cb_select, so if both are missing the exception names cb_select, not
      // iv_headImg.
      id = R.id.iv_headImg;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // rlItemChatList is the root cast rather than a lookup, so it can never trigger the
      // exception, and id keeps iv_headImg's value until the next assignment.
      RelativeLayout rlItemChatList = (RelativeLayout) rootView;

      id = R.id.tv_chat_last_time;
      TextView tvChatLastTime = rootView.findViewById(id);
      if (tvChatLastTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      return new ItemAddSearchListBinding((RelativeLayout) rootView, cbSelect, ivHeadImg,
          rlItemChatList, tvChatLastTime, tvChatName, tvPatientInfo);
    }
    // id holds the failed lookup; for example, if cb_select, iv_headImg and tv_chat_last_time were
    // found but tv_chat_name was not, the message names tv_chat_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
