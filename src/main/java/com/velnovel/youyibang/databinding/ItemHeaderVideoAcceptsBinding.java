/*
 * Wraps the item_header_video_accepts layout, exposing thirteen views under a LinearLayout root:
 * three Buttons, four LinearLayouts, a GifImageView and five TextViews. The inflate overloads
 * create the view tree and pass it to bind, which looks each child up in a fixed order and either
 * constructs the holder with all thirteen or throws naming the first id not found. Fields are
 * final and set once, so a binding never picks up views added or replaced later.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHeaderVideoAcceptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no visibility, text or listener on this or any other child; it only holds
   * references.
   */
  @NonNull
  public final Button btnCancelReceiving;

  @NonNull
  public final Button btnReceiving;

  @NonNull
  public final Button btnStartReceiving;

  @NonNull
  public final LinearLayout llAcceptContainer;

  @NonNull
  public final LinearLayout llAcceptLoading;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Typed as GifImageView, so the view at loading_progress must be that class or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final GifImageView loadingProgress;

  @NonNull
  public final TextView tvAcceptNum;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvWaitingNum;

  @NonNull
  public final TextView tvWaitingStatus;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemHeaderVideoAcceptsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelReceiving, @NonNull Button btnReceiving,
      @NonNull Button btnStartReceiving, @NonNull LinearLayout llAcceptContainer,
      @NonNull LinearLayout llAcceptLoading, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRecord, @NonNull GifImageView loadingProgress,
      @NonNull TextView tvAcceptNum, @NonNull TextView tvEmpty, @NonNull TextView tvHintContent,
      @NonNull TextView tvWaitingNum, @NonNull TextView tvWaitingStatus) {
    this.rootView = rootView;
    this.btnCancelReceiving = btnCancelReceiving;
    this.btnReceiving = btnReceiving;
    this.btnStartReceiving = btnStartReceiving;
    this.llAcceptContainer = llAcceptContainer;
    this.llAcceptLoading = llAcceptLoading;
    this.llEmpty = llEmpty;
    this.llRecord = llRecord;
    this.loadingProgress = loadingProgress;
    this.tvAcceptNum = tvAcceptNum;
    this.tvEmpty = tvEmpty;
    this.tvHintContent = tvHintContent;
    this.tvWaitingNum = tvWaitingNum;
    this.tvWaitingStatus = tvWaitingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderVideoAcceptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderVideoAcceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, so bind
    // receives the item root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_header_video_accepts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderVideoAcceptsBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the fields; each one is reached only when all before it
      // succeeded.
      Button btnCancelReceiving = rootView.findViewById(R.id.btn_cancel_receiving);
      if (btnCancelReceiving == null) {
        id = R.id.btn_cancel_receiving;
        break missingId;
      }
      Button btnReceiving = rootView.findViewById(R.id.btn_receiving);
      if (btnReceiving == null) {
        id = R.id.btn_receiving;
        break missingId;
      }
      Button btnStartReceiving = rootView.findViewById(R.id.btn_start_receiving);
      if (btnStartReceiving == null) {
        id = R.id.btn_start_receiving;
        break missingId;
      }
      LinearLayout llAcceptContainer = rootView.findViewById(R.id.ll_accept_container);
      if (llAcceptContainer == null) {
        id = R.id.ll_accept_container;
        break missingId;
      }
      LinearLayout llAcceptLoading = rootView.findViewById(R.id.ll_accept_loading);
      if (llAcceptLoading == null) {
        id = R.id.ll_accept_loading;
        break missingId;
      }
      // ll_empty, for example, is reported only when all three buttons, ll_accept_container and
      // ll_accept_loading were found.
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        id = R.id.ll_empty;
        break missingId;
      }
      LinearLayout llRecord = rootView.findViewById(R.id.ll_record);
      if (llRecord == null) {
        id = R.id.ll_record;
        break missingId;
      }
      GifImageView loadingProgress = rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        id = R.id.loading_progress;
        break missingId;
      }
      TextView tvAcceptNum = rootView.findViewById(R.id.tv_accept_num);
      if (tvAcceptNum == null) {
        id = R.id.tv_accept_num;
        break missingId;
      }
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        id = R.id.tv_empty;
        break missingId;
      }
      TextView tvHintContent = rootView.findViewById(R.id.tv_hint_content);
      if (tvHintContent == null) {
        id = R.id.tv_hint_content;
        break missingId;
      }
      TextView tvWaitingNum = rootView.findViewById(R.id.tv_waiting_num);
      if (tvWaitingNum == null) {
        id = R.id.tv_waiting_num;
        break missingId;
      }
      TextView tvWaitingStatus = rootView.findViewById(R.id.tv_waiting_status);
      if (tvWaitingStatus == null) {
        id = R.id.tv_waiting_status;
        break missingId;
      }
      // Casting to LinearLayout requires that root type; another type throws ClassCastException
      // after all thirteen lookups succeed.
      return new ItemHeaderVideoAcceptsBinding((LinearLayout) rootView, btnCancelReceiving,
          btnReceiving, btnStartReceiving, llAcceptContainer, llAcceptLoading, llEmpty, llRecord,
          loadingProgress, tvAcceptNum, tvEmpty, tvHintContent, tvWaitingNum, tvWaitingStatus);
    }
    // id holds the id of the view that triggered the break; getResourceName turns it into
    // package:type/entry form, giving a message ending in id/tv_waiting_status when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
