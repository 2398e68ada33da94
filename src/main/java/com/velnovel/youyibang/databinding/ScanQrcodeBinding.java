/*
 * Inflates the scan_qrcode layout, or wraps one that is already inflated, and keeps typed
 * references to its named views so callers don't repeat ID lookups. Both inflate overloads end in
 * bind. bind looks up each required ID once, in a fixed order, and then either builds the binding
 * through the private constructor or throws an exception naming the first ID it could not find.
 * Every reference is final and set once, so a binding always reflects the hierarchy it was built
 * from.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.velnovel.youyibang.R;

/**
 * A view binding for the scan_qrcode layout file.
 *
 * Provides direct access to all the layout's named views and to the layout's root view and
 * handles inflating them for you. You can create an instance of this class using [inflate] along
 * with the standard [LayoutInflater] pattern.
 */
public final class ScanQrcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final TextView llLightTv;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvSweepTip;

  @NonNull
  public final TextView tvSweephit;

  /**
   * ViewfinderView comes from the com.king.zxing package, not the framework, so the view at this
   * ID must be that class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ScanQrcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageView ivLight, @NonNull ImageView ivPhoto, @NonNull ImageView ivTip,
      @NonNull LinearLayout llLight, @NonNull TextView llLightTv, @NonNull LinearLayout llPhoto,
      @NonNull SurfaceView previewView, @NonNull RelativeLayout rlLight,
      @NonNull TextView tvImages, @NonNull TextView tvLight, @NonNull TextView tvPhoto,
      @NonNull TextView tvQrcode, @NonNull TextView tvSweepTip, @NonNull TextView tvSweephit,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivLight = ivLight;
    this.ivPhoto = ivPhoto;
    this.ivTip = ivTip;
    this.llLight = llLight;
    this.llLightTv = llLightTv;
    this.llPhoto = llPhoto;
    this.previewView = previewView;
    this.rlLight = rlLight;
    this.tvImages = tvImages;
    this.tvLight = tvLight;
    this.tvPhoto = tvPhoto;
    this.tvQrcode = tvQrcode;
    this.tvSweepTip = tvSweepTip;
    this.tvSweephit = tvSweephit;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params for the root, and
   * the result is not attached anywhere.
   */
  @NonNull
  public static ScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, which
    // bind needs; passing true would return parent instead. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.scan_qrcode, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if iv_light is absent, id equals R.id.iv_light when control leaves the block. Later
    // IDs are never checked, so only the first missing one is reported.
    missingId: {
      id = R.id.ib_back;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever view is found first.
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = rootView.findViewById(id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_light_tv;
      TextView llLightTv = rootView.findViewById(id);
      if (llLightTv == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.previewView;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_light;
      RelativeLayout rlLight = rootView.findViewById(id);
      if (rlLight == null) {
        break missingId;
      }

      id = R.id.tv_images;
      TextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_sweep_tip;
      TextView tvSweepTip = rootView.findViewById(id);
      if (tvSweepTip == null) {
        break missingId;
      }

      id = R.id.tv_sweephit;
      TextView tvSweephit = rootView.findViewById(id);
      if (tvSweephit == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that isn't a FrameLayout throws
      // ClassCastException here.
      return new ScanQrcodeBinding((FrameLayout) rootView, ibBack, ivLight, ivPhoto, ivTip,
          llLight, llLightTv, llPhoto, previewView, rlLight, tvImages, tvLight, tvPhoto, tvQrcode,
          tvSweepTip, tvSweephit, viewfinderView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
