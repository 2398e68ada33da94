/*
 * Binds an address_manage_item layout, rooted at a LinearLayout, to typed fields for its text
 * views, image and nested layouts. Instances come only from inflate or bind. inflate builds the
 * tree and forwards it to bind, which looks up every ID and either builds the binding with all
 * fields set or throws naming the first missing ID. Each inflate call makes a new tree and a new
 * binding, so two bindings made this way never share views.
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

public final class AddressManageItemBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as LinearLayout.
   */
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
  public final LinearLayout llRel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneTel;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView textView6;

  private AddressManageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressName,
      @NonNull ImageView defaultImg, @NonNull LinearLayout defaultLin, @NonNull TextView deleteBtn,
      @NonNull TextView editBtn, @NonNull LinearLayout llRel, @NonNull TextView name,
      @NonNull TextView phoneTel, @NonNull RelativeLayout rel, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.defaultImg = defaultImg;
    this.defaultLin = defaultLin;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.llRel = llRel;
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

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent, LayoutInflater does not
   * build layout parameters for the root.
   */
  @NonNull
  public static AddressManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false still lets LayoutInflater derive the root's layout
   * parameters from it without adding the root.
   */
  @NonNull
  public static AddressManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-declaration order. On the first null the block is left and the
    // remaining IDs are not searched.
    missingId: {
      id = R.id.address_name;
      TextView addressName = rootView.findViewById(R.id.address_name);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.default_img;
      ImageView defaultImg = rootView.findViewById(R.id.default_img);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.default_lin;
      LinearLayout defaultLin = rootView.findViewById(R.id.default_lin);
      if (defaultLin == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = rootView.findViewById(R.id.edit_btn);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.ll_rel;
      LinearLayout llRel = rootView.findViewById(R.id.ll_rel);
      if (llRel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_tel;
      TextView phoneTel = rootView.findViewById(R.id.phone_tel);
      if (phoneTel == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(R.id.rel);
      if (rel == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup has succeeded.
      return new AddressManageItemBinding((LinearLayout) rootView, addressName, defaultImg,
          defaultLin, deleteBtn, editBtn, llRel, name, phoneTel, rel, textView6);
    }
    // For example, with delete_btn missing, id stops at R.id.delete_btn, and the message names
    // that entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
