/*
 * Binds the item_chat_search_list layout, whose root is a RelativeLayout, to typed fields. inflate
 * creates the tree and calls bind. bind looks up four children by id and uses the root itself as
 * rlItemChatList before calling the private constructor. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  /**
   * Refers to the same object as rootView, so this field and getRoot always return one view.
   */
  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvChatLastTime;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final View viewBottomLine;

  private ItemChatSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadImg, @NonNull RelativeLayout rlItemChatList,
      @NonNull TextView tvChatLastTime, @NonNull TextView tvChatName,
      @NonNull TextView tvPatientInfo, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.rlItemChatList = rlItemChatList;
    this.tvChatLastTime = tvChatLastTime;
    this.tvChatName = tvChatName;
    this.tvPatientInfo = tvPatientInfo;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater so the returned view is this layout's root. A true
    // attachToParent needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.item_chat_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing the earliest one is reported.
    missingId: {
      id = R.id.iv_headImg;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is cast directly, so it can never trigger the
      // missing-id path. A root that is not a RelativeLayout throws ClassCastException here.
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

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemChatSearchListBinding((RelativeLayout) rootView, ivHeadImg, rlItemChatList,
          tvChatLastTime, tvChatName, tvPatientInfo, viewBottomLine);
    }
    // id holds whichever of the four looked-up ids failed first; for example, a missing
    // tv_chat_name gives a message naming tv_chat_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
