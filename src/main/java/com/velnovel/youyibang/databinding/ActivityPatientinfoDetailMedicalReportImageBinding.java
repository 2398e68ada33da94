/*
 * Inflates the activity_patientinfo_detail_medical_report_image layout and holds its back
 * ImageView, the ImageView tvItem0 and the title TextView beside the LinearLayout root. bind finds
 * the three ids in order, iv_back, tv_item0, tv_title, and throws on the first absent one.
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

import com.velnovel.youyibang.R;

/**
 * 患者资料 检验 报告 图片
 */
public final class ActivityPatientinfoDetailMedicalReportImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed ImageView, so in this layout the id tv_item0 must be on an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvItem0;

  @NonNull
  public final TextView tvTitle;

  private ActivityPatientinfoDetailMedicalReportImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView tvItem0, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvItem0 = tvItem0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalReportImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalReportImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root; attaching to parent,
    // if asked for, follows.
    View root = inflater.inflate(R.layout.activity_patientinfo_detail_medical_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalReportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      // findViewById is generic, so the cast to ImageView happens at this assignment and fails
      // here for any other view type.
      ImageView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPatientinfoDetailMedicalReportImageBinding((LinearLayout) rootView, ivBack,
          tvItem0, tvTitle);
    }
    // Only reached through a break, where id holds the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
