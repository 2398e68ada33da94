/*
 * Wraps one row of the address_choose_correct_item layout in typed fields. The fields cover the
 * name, phone and address TextViews, a default marker and its container, edit and delete buttons,
 * and a RelativeLayout. Rows are inflated through one of the inflate overloads, or bind is given a
 * recycled root, and bind checks nine children by id. The tenth field, llClick, is the root
 * itself, so it cannot be missing. Any absent child stops binding with an exception naming that
 * child's resource.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AddressChooseCorrectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout defaultLin;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneTel;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView textView6;

  private AddressChooseCorrectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressName, @NonNull ImageView defaultImg,
      @NonNull LinearLayout defaultLin, @NonNull TextView deleteBtn, @NonNull TextView editBtn,
      @NonNull LinearLayout llClick, @NonNull TextView name, @NonNull TextView phoneTel,
      @NonNull RelativeLayout rel, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.defaultImg = defaultImg;
    this.defaultLin = defaultLin;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.llClick = llClick;
    this.name = name;
    this.phoneTel = phoneTel;
    this.rel = rel;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChooseCorrectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. The root is attached when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static AddressChooseCorrectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_choose_correct_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressChooseCorrectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine of the ten children are found by id. If several are absent, the first one in this order
    // is reported.
    missingId: {
      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.default_img;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.default_lin;
      LinearLayout defaultLin = rootView.findViewById(id);
      if (defaultLin == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      // llClick is the root view cast to LinearLayout, not a separate child. It is the same object
      // getRoot returns, so no lookup or break applies here.
      LinearLayout llClick = (LinearLayout) rootView;

      // The name field is looked up by the id name. If edit_btn passed but this view is absent, id
      // holds R.id.name at the break.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_tel;
      TextView phoneTel = rootView.findViewById(id);
      if (phoneTel == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      // textView6 is the last lookup. Its absence is reported only when all eight earlier lookups
      // succeeded.
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Both rootView and llClick are given the same LinearLayout. A root of another type would
      // have failed at the earlier cast, before any later lookup ran.
      return new AddressChooseCorrectItemBinding((LinearLayout) rootView, addressName, defaultImg,
          defaultLin, deleteBtn, editBtn, llClick, name, phoneTel, rel, textView6);
    }
    // Example: if phone_tel is missing, the earlier lookups and the root cast succeeded, and the
    // thrown message ends with the resource name of phone_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
