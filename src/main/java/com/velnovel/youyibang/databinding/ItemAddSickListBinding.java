/*
 * Binds item_add_sick_list, a RelativeLayout root holding a CheckBox, a CircleImageView and three
 * TextViews, and exposes the root again as rlItemChatList. Both inflate overloads end in bind,
 * which resolves the five children by ID in a fixed order and builds the binding only once every
 * one is found. When any is absent, it throws a NullPointerException carrying the resource name of
 * the first missing ID.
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

public final class ItemAddSickListBinding implements ViewBinding {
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

  private ItemAddSickListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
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
  public static ItemAddSickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSickListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_sick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSickListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are missing: cb_select
      // wins over every later ID.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // No lookup is needed for the root itself, so this step cannot fail and does not change id.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemAddSickListBinding((RelativeLayout) rootView, cbSelect, ivHeadImg,
          rlItemChatList, tvChatLastTime, tvChatName, tvPatientInfo);
    }
    // Because id is reassigned before each lookup, it still equals the ID whose lookup returned
    // null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
