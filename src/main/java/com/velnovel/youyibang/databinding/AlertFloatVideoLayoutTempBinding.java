/*
 * Binds the alert_float_video_layout_temp layout, whose root is a SessionRelativeLayout, to
 * sixteen typed public fields: Buttons, an ImageButton, FrameLayouts, LinearLayouts, TextViews and
 * a GifImageView. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up fifteen children by ID in a fixed order and leaves the labelled block at the first
 * null, so a binding exists only when every field is set. The root is exposed twice, through
 * getRoot and as allContainer.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.aliyun.view.SessionRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public final class AlertFloatVideoLayoutTempBinding implements ViewBinding {
  @NonNull
  private final SessionRelativeLayout rootView;

  @NonNull
  public final SessionRelativeLayout allContainer;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnEndInquiry;

  /**
   * Unlike the four Button fields, this one is an ImageButton, which has no setText, so it cannot
   * be handled the same way as the others.
   */
  @NonNull
  public final ImageButton btnExchange;

  @NonNull
  public final Button btnPrescription;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llCalled;

  @NonNull
  public final LinearLayout llCalling;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout localContainer;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library. If the layout held a view of another
   * type under this ID, assigning the generic findViewById result would throw ClassCastException.
   */
  @NonNull
  public final GifImageView pgGroress;

  @NonNull
  public final FrameLayout remotes;

  @NonNull
  public final LinearLayout smallSizePreview;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvVideoCallHint;

  private AlertFloatVideoLayoutTempBinding(@NonNull SessionRelativeLayout rootView,
      @NonNull SessionRelativeLayout allContainer, @NonNull Button btnAnswer,
      @NonNull Button btnEndInquiry, @NonNull ImageButton btnExchange,
      @NonNull Button btnPrescription, @NonNull Button btnRefuse, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llCalled, @NonNull LinearLayout llCalling,
      @NonNull LinearLayout llTitle, @NonNull FrameLayout localContainer,
      @NonNull GifImageView pgGroress, @NonNull FrameLayout remotes,
      @NonNull LinearLayout smallSizePreview, @NonNull TextView tvUserInfo,
      @NonNull TextView tvVideoCallHint) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.btnAnswer = btnAnswer;
    this.btnEndInquiry = btnEndInquiry;
    this.btnExchange = btnExchange;
    this.btnPrescription = btnPrescription;
    this.btnRefuse = btnRefuse;
    this.flContainer = flContainer;
    this.llCalled = llCalled;
    this.llCalling = llCalling;
    this.llTitle = llTitle;
    this.localContainer = localContainer;
    this.pgGroress = pgGroress;
    this.remotes = remotes;
    this.smallSizePreview = smallSizePreview;
    this.tvUserInfo = tvUserInfo;
    this.tvVideoCallHint = tvVideoCallHint;
  }

  @Override
  @NonNull
  public SessionRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFloatVideoLayoutTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFloatVideoLayoutTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated SessionRelativeLayout rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.alert_float_video_layout_temp, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFloatVideoLayoutTempBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root of any type other than
      // SessionRelativeLayout throws ClassCastException before any child is checked.
      SessionRelativeLayout allContainer = (SessionRelativeLayout) rootView;

      // Checks follow field order and stop at the first null. For example, if btn_answer and
      // btn_refuse are both missing, the message names btn_answer only, and btn_refuse is never
      // examined.
      id = R.id.btn_answer;
      Button btnAnswer = rootView.findViewById(R.id.btn_answer);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_end_inquiry;
      Button btnEndInquiry = rootView.findViewById(R.id.btn_end_inquiry);
      if (btnEndInquiry == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      ImageButton btnExchange = rootView.findViewById(R.id.btn_exchange);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_prescription;
      Button btnPrescription = rootView.findViewById(R.id.btn_prescription);
      if (btnPrescription == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_called;
      LinearLayout llCalled = rootView.findViewById(R.id.ll_called);
      if (llCalled == null) {
        break missingId;
      }

      id = R.id.ll_calling;
      LinearLayout llCalling = rootView.findViewById(R.id.ll_calling);
      if (llCalling == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.local_container;
      FrameLayout localContainer = rootView.findViewById(R.id.local_container);
      if (localContainer == null) {
        break missingId;
      }

      id = R.id.pg_groress;
      GifImageView pgGroress = rootView.findViewById(R.id.pg_groress);
      if (pgGroress == null) {
        break missingId;
      }

      id = R.id.remotes;
      FrameLayout remotes = rootView.findViewById(R.id.remotes);
      if (remotes == null) {
        break missingId;
      }

      id = R.id.small_size_preview;
      LinearLayout smallSizePreview = rootView.findViewById(R.id.small_size_preview);
      if (smallSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(R.id.tv_user_info);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_call_hint;
      TextView tvVideoCallHint = rootView.findViewById(R.id.tv_video_call_hint);
      if (tvVideoCallHint == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside allContainer, so both constructor arguments
      // are the same view.
      return new AlertFloatVideoLayoutTempBinding((SessionRelativeLayout) rootView, allContainer,
          btnAnswer, btnEndInquiry, btnExchange, btnPrescription, btnRefuse, flContainer, llCalled,
          llCalling, llTitle, localContainer, pgGroress, remotes, smallSizePreview, tvUserInfo,
          tvVideoCallHint);
    }
    // Reached only by a break. id is the ID of the first missing view, and getResourceName expands
    // it into the package:id/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
