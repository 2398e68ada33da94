/*
 * Gives typed access to the views of the layout_home_user_accepts_ex layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up fifteen child ids in a
 * fixed order and calls the private constructor only when every lookup succeeds. A binding's
 * fields never change after construction, and no state is shared between instances.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutHomeUserAcceptsExBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a view found under the root by its own id, and bind has already ruled
   * out null, so callers need no checks.
   */
  @NonNull
  public final LinearLayout llAccepts;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llConsultation;

  @NonNull
  public final LinearLayout llGoAccepts;

  @NonNull
  public final LinearLayout llGoConsultation;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final TextView tvCertOperateHint;

  @NonNull
  public final TextView tvCertStatus;

  @NonNull
  public final TextView tvGoAccepts;

  @NonNull
  public final TextView tvGoConsultation;

  @NonNull
  public final TextView tvNotifyText;

  @NonNull
  public final TextView tvWaitAccept;

  @NonNull
  public final TextView tvWaitConfirm;

  @NonNull
  public final TextView tvWaitingAccept;

  @NonNull
  public final TextView tvWaitingConsultation;

  /**
   * Only bind calls this, and only after every lookup has returned a view; rootView is the same
   * object bind received, cast to LinearLayout.
   */
  private LayoutHomeUserAcceptsExBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccepts, @NonNull LinearLayout llCert,
      @NonNull LinearLayout llConsultation, @NonNull LinearLayout llGoAccepts,
      @NonNull LinearLayout llGoConsultation, @NonNull LinearLayout llNotify,
      @NonNull TextView tvCertOperateHint, @NonNull TextView tvCertStatus,
      @NonNull TextView tvGoAccepts, @NonNull TextView tvGoConsultation,
      @NonNull TextView tvNotifyText, @NonNull TextView tvWaitAccept,
      @NonNull TextView tvWaitConfirm, @NonNull TextView tvWaitingAccept,
      @NonNull TextView tvWaitingConsultation) {
    this.rootView = rootView;
    this.llAccepts = llAccepts;
    this.llCert = llCert;
    this.llConsultation = llConsultation;
    this.llGoAccepts = llGoAccepts;
    this.llGoConsultation = llGoConsultation;
    this.llNotify = llNotify;
    this.tvCertOperateHint = tvCertOperateHint;
    this.tvCertStatus = tvCertStatus;
    this.tvGoAccepts = tvGoAccepts;
    this.tvGoConsultation = tvGoConsultation;
    this.tvNotifyText = tvNotifyText;
    this.tvWaitAccept = tvWaitAccept;
    this.tvWaitConfirm = tvWaitConfirm;
    this.tvWaitingAccept = tvWaitingAccept;
    this.tvWaitingConsultation = tvWaitingConsultation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout root's own layout params, and the view is
   * attached nowhere, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutHomeUserAcceptsExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserAcceptsExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type while still returning the layout root rather than the parent. bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.layout_home_user_accepts_ex, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserAcceptsExBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently, so after a break it names the first view that
    // was missing.
    int id;
    // The code after this labelled block runs only if a lookup broke out of it, because a complete
    // pass returns from inside the block.
    missingId: {
      id = R.id.ll_accepts;
      LinearLayout llAccepts = rootView.findViewById(id);
      if (llAccepts == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_consultation;
      LinearLayout llConsultation = rootView.findViewById(id);
      if (llConsultation == null) {
        break missingId;
      }

      id = R.id.ll_go_accepts;
      LinearLayout llGoAccepts = rootView.findViewById(id);
      if (llGoAccepts == null) {
        break missingId;
      }

      id = R.id.ll_go_consultation;
      LinearLayout llGoConsultation = rootView.findViewById(id);
      if (llGoConsultation == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = rootView.findViewById(id);
      if (llNotify == null) {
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

      id = R.id.tv_go_consultation;
      TextView tvGoConsultation = rootView.findViewById(id);
      if (tvGoConsultation == null) {
        break missingId;
      }

      id = R.id.tv_notify_text;
      TextView tvNotifyText = rootView.findViewById(id);
      if (tvNotifyText == null) {
        break missingId;
      }

      id = R.id.tv_wait_accept;
      TextView tvWaitAccept = rootView.findViewById(id);
      if (tvWaitAccept == null) {
        break missingId;
      }

      id = R.id.tv_wait_confirm;
      TextView tvWaitConfirm = rootView.findViewById(id);
      if (tvWaitConfirm == null) {
        break missingId;
      }

      id = R.id.tv_waiting_accept;
      TextView tvWaitingAccept = rootView.findViewById(id);
      if (tvWaitingAccept == null) {
        break missingId;
      }

      id = R.id.tv_waiting_consultation;
      TextView tvWaitingConsultation = rootView.findViewById(id);
      if (tvWaitingConsultation == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every id was found.
      return new LayoutHomeUserAcceptsExBinding((LinearLayout) rootView, llAccepts, llCert,
          llConsultation, llGoAccepts, llGoConsultation, llNotify, tvCertOperateHint, tvCertStatus,
          tvGoAccepts, tvGoConsultation, tvNotifyText, tvWaitAccept, tvWaitConfirm, tvWaitingAccept,
          tvWaitingConsultation);
    }
    // Example: if ll_accepts is found but ll_cert is not, id is R.id.ll_cert at the break, and
    // getResourceName yields the package-qualified name ending in id/ll_cert for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
