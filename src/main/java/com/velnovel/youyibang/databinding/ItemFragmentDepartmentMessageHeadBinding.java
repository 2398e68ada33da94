/*
 * Binds the item_fragment_department_message_head layout. The inflate overloads inflate it and
 * pass the root to bind. bind looks up each of the 22 required children by id, in a fixed order,
 * and stops at the first missing one with a NullPointerException that names it. If all are found,
 * it passes them with the root to the private constructor. The resulting holder exposes every view
 * as a public final field, so callers use the fields instead of calling findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFragmentDepartmentMessageHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, this is set once by the constructor. It is never null, because
   * bind throws before constructing the holder if any lookup fails.
   */
  @NonNull
  public final RecyclerView hlListVideo;

  @NonNull
  public final ImageView ivDoctorQrcode;

  /**
   * CircleImageView comes from the de.hdodenhof library. The lookup is assigned to that type, so a
   * different view class under iv_user_logo fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llDepartmentDetail;

  @NonNull
  public final LinearLayout llDepartmentIntroduce;

  @NonNull
  public final LinearLayout llDepartmentNews;

  @NonNull
  public final LinearLayout llDepartmentReward;

  @NonNull
  public final LinearLayout llDepartmentStyle;

  @NonNull
  public final LinearLayout llDepartmentVideo;

  @NonNull
  public final LinearLayout llNoHonor;

  @NonNull
  public final LinearLayout llNoIntroduce;

  @NonNull
  public final LinearLayout llNoNews;

  @NonNull
  public final LinearLayout llNoStyle;

  @NonNull
  public final LinearLayout llNoVideo;

  /**
   * MyGridView is declared in the app's views package. Here only its type matters, as the target
   * of the mgv_goods lookup.
   */
  @NonNull
  public final MyGridView mgvGoods;

  @NonNull
  public final TextView tvDepartmentIntroduce;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDepartmentNews;

  @NonNull
  public final TextView tvDepartmentReward;

  @NonNull
  public final TextView tvDepartmentStyle;

  @NonNull
  public final TextView tvDepartmentVideo;

  @NonNull
  public final TextView tvHospitalName;

  /**
   * Arguments are positional, with eleven LinearLayout and seven TextView views among them.
   * Swapping two of the same type in bind's call would still compile but would bind the wrong
   * views, so the order must match the fields exactly.
   */
  private ItemFragmentDepartmentMessageHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hlListVideo, @NonNull ImageView ivDoctorQrcode,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout llDepartmentDetail,
      @NonNull LinearLayout llDepartmentIntroduce, @NonNull LinearLayout llDepartmentNews,
      @NonNull LinearLayout llDepartmentReward, @NonNull LinearLayout llDepartmentStyle,
      @NonNull LinearLayout llDepartmentVideo, @NonNull LinearLayout llNoHonor,
      @NonNull LinearLayout llNoIntroduce, @NonNull LinearLayout llNoNews,
      @NonNull LinearLayout llNoStyle, @NonNull LinearLayout llNoVideo,
      @NonNull MyGridView mgvGoods, @NonNull TextView tvDepartmentIntroduce,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDepartmentNews,
      @NonNull TextView tvDepartmentReward, @NonNull TextView tvDepartmentStyle,
      @NonNull TextView tvDepartmentVideo, @NonNull TextView tvHospitalName) {
    this.rootView = rootView;
    this.hlListVideo = hlListVideo;
    this.ivDoctorQrcode = ivDoctorQrcode;
    this.ivUserLogo = ivUserLogo;
    this.llDepartmentDetail = llDepartmentDetail;
    this.llDepartmentIntroduce = llDepartmentIntroduce;
    this.llDepartmentNews = llDepartmentNews;
    this.llDepartmentReward = llDepartmentReward;
    this.llDepartmentStyle = llDepartmentStyle;
    this.llDepartmentVideo = llDepartmentVideo;
    this.llNoHonor = llNoHonor;
    this.llNoIntroduce = llNoIntroduce;
    this.llNoNews = llNoNews;
    this.llNoStyle = llNoStyle;
    this.llNoVideo = llNoVideo;
    this.mgvGoods = mgvGoods;
    this.tvDepartmentIntroduce = tvDepartmentIntroduce;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentNews = tvDepartmentNews;
    this.tvDepartmentReward = tvDepartmentReward;
    this.tvDepartmentStyle = tvDepartmentStyle;
    this.tvDepartmentVideo = tvDepartmentVideo;
    this.tvHospitalName = tvHospitalName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, and
   * nothing is attached. Callers must add getRoot() to a container themselves.
   */
  @NonNull
  public static ItemFragmentDepartmentMessageHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout params suited to it. Attaching happens
   * afterwards by hand, because inflating attached would return the parent instead of this
   * layout's root. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ItemFragmentDepartmentMessageHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_department_message_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not just one from the inflate methods.
   * findViewById searches the given view and all its descendants.
   */
  @NonNull
  public static ItemFragmentDepartmentMessageHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of id name, and the first null one decides the error.
    // For example, if iv_doctor_qrcode and tv_hospital_name are both absent, hl_list_video is
    // found, id becomes R.id.iv_doctor_qrcode, and the break leaves the block. The message then
    // names only iv_doctor_qrcode, and the later ids are never searched.
    missingId: {
      id = R.id.hl_list_video;
      // findViewById is generic and takes its type from this assignment. A view with this id that
      // is not a RecyclerView throws ClassCastException here.
      RecyclerView hlListVideo = rootView.findViewById(id);
      if (hlListVideo == null) {
        break missingId;
      }

      id = R.id.iv_doctor_qrcode;
      ImageView ivDoctorQrcode = rootView.findViewById(id);
      if (ivDoctorQrcode == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_department_detail;
      LinearLayout llDepartmentDetail = rootView.findViewById(id);
      if (llDepartmentDetail == null) {
        break missingId;
      }

      id = R.id.ll_department_introduce;
      LinearLayout llDepartmentIntroduce = rootView.findViewById(id);
      if (llDepartmentIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_department_news;
      LinearLayout llDepartmentNews = rootView.findViewById(id);
      if (llDepartmentNews == null) {
        break missingId;
      }

      id = R.id.ll_department_reward;
      LinearLayout llDepartmentReward = rootView.findViewById(id);
      if (llDepartmentReward == null) {
        break missingId;
      }

      id = R.id.ll_department_style;
      LinearLayout llDepartmentStyle = rootView.findViewById(id);
      if (llDepartmentStyle == null) {
        break missingId;
      }

      id = R.id.ll_department_video;
      LinearLayout llDepartmentVideo = rootView.findViewById(id);
      if (llDepartmentVideo == null) {
        break missingId;
      }

      id = R.id.ll_no_honor;
      LinearLayout llNoHonor = rootView.findViewById(id);
      if (llNoHonor == null) {
        break missingId;
      }

      id = R.id.ll_no_introduce;
      LinearLayout llNoIntroduce = rootView.findViewById(id);
      if (llNoIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_no_news;
      LinearLayout llNoNews = rootView.findViewById(id);
      if (llNoNews == null) {
        break missingId;
      }

      id = R.id.ll_no_style;
      LinearLayout llNoStyle = rootView.findViewById(id);
      if (llNoStyle == null) {
        break missingId;
      }

      id = R.id.ll_no_video;
      LinearLayout llNoVideo = rootView.findViewById(id);
      if (llNoVideo == null) {
        break missingId;
      }

      id = R.id.mgv_goods;
      MyGridView mgvGoods = rootView.findViewById(id);
      if (mgvGoods == null) {
        break missingId;
      }

      id = R.id.tv_department_introduce;
      TextView tvDepartmentIntroduce = rootView.findViewById(id);
      if (tvDepartmentIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_department_news;
      TextView tvDepartmentNews = rootView.findViewById(id);
      if (tvDepartmentNews == null) {
        break missingId;
      }

      id = R.id.tv_department_reward;
      TextView tvDepartmentReward = rootView.findViewById(id);
      if (tvDepartmentReward == null) {
        break missingId;
      }

      id = R.id.tv_department_style;
      TextView tvDepartmentStyle = rootView.findViewById(id);
      if (tvDepartmentStyle == null) {
        break missingId;
      }

      id = R.id.tv_department_video;
      TextView tvDepartmentVideo = rootView.findViewById(id);
      if (tvDepartmentVideo == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemFragmentDepartmentMessageHeadBinding((LinearLayout) rootView, hlListVideo,
          ivDoctorQrcode, ivUserLogo, llDepartmentDetail, llDepartmentIntroduce, llDepartmentNews,
          llDepartmentReward, llDepartmentStyle, llDepartmentVideo, llNoHonor, llNoIntroduce,
          llNoNews, llNoStyle, llNoVideo, mgvGoods, tvDepartmentIntroduce, tvDepartmentName,
          tvDepartmentNews, tvDepartmentReward, tvDepartmentStyle, tvDepartmentVideo,
          tvHospitalName);
    }
    // Reached only through a break, so id still holds the failed lookup's id. getResourceName
    // gives its full name in package:type/entry form, so the message ends in id/ and the missing
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
