/*
 * Inflates the activity_person_center layout and exposes fifteen of its child views, a back
 * ImageView, a CircleImageView, the ll0 LinearLayout and twelve TextViews, as final fields beside
 * the LinearLayout root. Both inflate overloads pass the inflated root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks the fifteen ids up in a fixed order, from iv_back to
 * tv_title, and throws on the first absent one, so any instance holds fifteen non-null views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

/**
 * 医生 主页
 */
public final class ActivityPersonCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivHead uses the CircleImageView from the dratezo chat library, so that view type must
   * match in the layout.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final TextView ll0Tv;

  @NonNull
  public final TextView tvGooat;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffices;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so construction happens only in bind, and the argument order there must match this
   * parameter list, since most parameters share the TextView type and a swap would still compile.
   */
  private ActivityPersonCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout ll0, @NonNull TextView ll0Tv,
      @NonNull TextView tvGooat, @NonNull TextView tvHead, @NonNull TextView tvHospital,
      @NonNull TextView tvId, @NonNull TextView tvIntroduce, @NonNull TextView tvItem,
      @NonNull TextView tvItem0, @NonNull TextView tvName, @NonNull TextView tvOffices,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ll0 = ll0;
    this.ll0Tv = ll0Tv;
    this.tvGooat = tvGooat;
    this.tvHead = tvHead;
    this.tvHospital = tvHospital;
    this.tvId = tvId;
    this.tvIntroduce = tvIntroduce;
    this.tvItem = tvItem;
    this.tvItem0 = tvItem0;
    this.tvName = tvName;
    this.tvOffices = tvOffices;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, if non-null, is used
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Set before every lookup so the code after the labeled block can name whichever id failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The cast to CircleImageView happens at this assignment, so an iv_head view of another type
      // throws ClassCastException here rather than breaking to the missing-id message.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll0_tv;
      TextView ll0Tv = rootView.findViewById(id);
      if (ll0Tv == null) {
        break missingId;
      }

      id = R.id.tv_gooat;
      TextView tvGooat = rootView.findViewById(id);
      if (tvGooat == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offices;
      TextView tvOffices = rootView.findViewById(id);
      if (tvOffices == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // Example: a tree with every id except tv_title passes fourteen lookups and breaks here,
        // so the exception message ends with the resource name of tv_title.
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, ivBack, ivHead, ll0, ll0Tv,
          tvGooat, tvHead, tvHospital, tvId, tvIntroduce, tvItem, tvItem0, tvName, tvOffices,
          tvPhone, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for id, which the message uses
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
