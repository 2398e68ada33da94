/*
 * Binds a LinearLayout-rooted layout with sharing buttons, QR-code containers, a CircleImageView
 * and several TextViews, fifteen fields in all. inflate creates the view and calls bind. bind
 * resolves fourteen children by ID in a fixed order, and treats the fifteenth, llMain, as the root
 * itself rather than a looked-up child. Any missing child stops bind with a NullPointerException
 * that names the first ID it could not find. Otherwise the private constructor receives the root
 * plus all fifteen views.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAddPatientNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShareImage;

  @NonNull
  public final LinearLayout btnShareMoment;

  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llAccepts;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llQrcodeContainer;

  @NonNull
  public final LinearLayout llQrcodeContent;

  @NonNull
  public final LinearLayout llShareQrCodeBg;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final TextView tvZhiwei1;

  private FragmentAddPatientNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnShareImage, @NonNull LinearLayout btnShareMoment,
      @NonNull LinearLayout btnShareWechat, @NonNull FrameLayout flTop, @NonNull ImageView ivQrcode,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout llAccepts,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llQrcodeContainer,
      @NonNull LinearLayout llQrcodeContent, @NonNull LinearLayout llShareQrCodeBg,
      @NonNull TextView tvHospitalName, @NonNull TextView tvName, @NonNull TextView tvZhiwei,
      @NonNull TextView tvZhiwei1) {
    this.rootView = rootView;
    this.btnShareImage = btnShareImage;
    this.btnShareMoment = btnShareMoment;
    this.btnShareWechat = btnShareWechat;
    this.flTop = flTop;
    this.ivQrcode = ivQrcode;
    this.ivUserLogo = ivUserLogo;
    this.llAccepts = llAccepts;
    this.llMain = llMain;
    this.llQrcodeContainer = llQrcodeContainer;
    this.llQrcodeContent = llQrcodeContent;
    this.llShareQrCodeBg = llShareQrCodeBg;
    this.tvHospitalName = tvHospitalName;
    this.tvName = tvName;
    this.tvZhiwei = tvZhiwei;
    this.tvZhiwei1 = tvZhiwei1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatientNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's XML layout params are ignored until
    // the caller supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatientNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but adding it is left to the check
    // below. A true attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_patient_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatientNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated only for real lookups. When a check breaks, id still holds the ID of the
    // failed lookup, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.btn_share_image;
      LinearLayout btnShareImage = rootView.findViewById(id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.btn_share_moment;
      LinearLayout btnShareMoment = rootView.findViewById(id);
      if (btnShareMoment == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      LinearLayout btnShareWechat = rootView.findViewById(id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      // The found view is assigned directly to a CircleImageView variable, so a view under
      // iv_user_logo of another type fails with ClassCastException rather than the missing-view
      // path.
      CircleImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_accepts;
      LinearLayout llAccepts = rootView.findViewById(id);
      if (llAccepts == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so llMain can never cause the missing-view
      // exception. A root that is not a LinearLayout throws ClassCastException at this cast
      // instead.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_qrcode_container;
      LinearLayout llQrcodeContainer = rootView.findViewById(id);
      if (llQrcodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_content;
      LinearLayout llQrcodeContent = rootView.findViewById(id);
      if (llQrcodeContent == null) {
        break missingId;
      }

      id = R.id.ll_share_qr_code_bg;
      LinearLayout llShareQrCodeBg = rootView.findViewById(id);
      if (llShareQrCodeBg == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei1;
      TextView tvZhiwei1 = rootView.findViewById(id);
      if (tvZhiwei1 == null) {
        break missingId;
      }

      // rootView and llMain refer to the same LinearLayout and are passed as two separate
      // arguments.
      return new FragmentAddPatientNewBinding((LinearLayout) rootView, btnShareImage,
          btnShareMoment, btnShareWechat, flTop, ivQrcode, ivUserLogo, llAccepts, llMain,
          llQrcodeContainer, llQrcodeContent, llShareQrCodeBg, tvHospitalName, tvName, tvZhiwei,
          tvZhiwei1);
    }
    // Reached only by a break. For example, if iv_qrcode is absent, the four earlier checks pass,
    // id equals R.id.iv_qrcode, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
