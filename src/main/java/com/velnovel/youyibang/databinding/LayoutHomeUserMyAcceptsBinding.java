package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutHomeUserMyAcceptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and set only by the private constructor, which bind calls
   * after every lookup has returned non-null.
   */
  @NonNull
  public final LinearLayout llAcceptContainer;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llGoAccepts;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llTuwen;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWaitingAccepts;

  @NonNull
  public final TextView tvCertOperateHint;

  @NonNull
  public final TextView tvCertStatus;

  @NonNull
  public final TextView tvGoAccepts;

  @NonNull
  public final TextView tvNotifyText;

  @NonNull
  public final TextView tvWaitingAccepts;

  private LayoutHomeUserMyAcceptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAcceptContainer, @NonNull LinearLayout llCert,
      @NonNull LinearLayout llGoAccepts, @NonNull LinearLayout llNotify,
      @NonNull LinearLayout llTuwen, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llWaitingAccepts, @NonNull TextView tvCertOperateHint,
      @NonNull TextView tvCertStatus, @NonNull TextView tvGoAccepts, @NonNull TextView tvNotifyText,
      @NonNull TextView tvWaitingAccepts) {
    this.rootView = rootView;
    this.llAcceptContainer = llAcceptContainer;
    this.llCert = llCert;
    this.llGoAccepts = llGoAccepts;
    this.llNotify = llNotify;
    this.llTuwen = llTuwen;
    this.llVideo = llVideo;
    this.llWaitingAccepts = llWaitingAccepts;
    this.tvCertOperateHint = tvCertOperateHint;
    this.tvCertStatus = tvCertStatus;
    this.tvGoAccepts = tvGoAccepts;
    this.tvNotifyText = tvNotifyText;
    this.tvWaitingAccepts = tvWaitingAccepts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserMyAcceptsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserMyAcceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind casts.
    // Attaching happens afterwards only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_user_my_accepts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserMyAcceptsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the constant of the lookup in progress, so a break leaves the failing one
      // for the message. For example, if ll_tuwen is absent, the search stops there and the five
      // TextViews are never looked up.
      id = R.id.ll_accept_container;
      LinearLayout llAcceptContainer = rootView.findViewById(id);
      if (llAcceptContainer == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_go_accepts;
      LinearLayout llGoAccepts = rootView.findViewById(id);
      if (llGoAccepts == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = rootView.findViewById(id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.ll_tuwen;
      LinearLayout llTuwen = rootView.findViewById(id);
      if (llTuwen == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_waiting_accepts;
      LinearLayout llWaitingAccepts = rootView.findViewById(id);
      if (llWaitingAccepts == null) {
        break missingId;
      }

      id = R.id.tv_cert_operate_hint;
      TextView tvCertOperateHint = rootView.findViewById(id);
      if (tvCertOperateHint == null) {
        break missingId;
      }

      id = R.id.tv_cert_status;
      TextView tvCertStatus = rootView.findViewById(id);
      if (tvCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_go_accepts;
      TextView tvGoAccepts = rootView.findViewById(id);
      if (tvGoAccepts == null) {
        break missingId;
      }

      id = R.id.tv_notify_text;
      TextView tvNotifyText = rootView.findViewById(id);
      if (tvNotifyText == null) {
        break missingId;
      }

      id = R.id.tv_waiting_accepts;
      TextView tvWaitingAccepts = rootView.findViewById(id);
      if (tvWaitingAccepts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is anything other than a
      // ConstraintLayout.
      return new LayoutHomeUserMyAcceptsBinding((ConstraintLayout) rootView, llAcceptContainer,
          llCert, llGoAccepts, llNotify, llTuwen, llVideo, llWaitingAccepts, tvCertOperateHint,
          tvCertStatus, tvGoAccepts, tvNotifyText, tvWaitingAccepts);
    }
    // Converts the numeric id to its full package:id/entry name so the exception shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
