/*
 * Binds the holder_new_home_employment_auth_layout tree. inflate creates it and passes the root to
 * bind, which resolves eight required children (two ConstraintLayout containers, one ImageView and
 * five TextViews) and keeps them in public final fields beside the LinearLayout root. Every
 * reference is resolved once at bind time, and the object is built only when all eight are found.
 * Otherwise a NullPointerException names the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class HolderNewHomeEmploymentAuthLayoutBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, already typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eight child fields is non-null once construction finishes, because bind passes no
   * lookup result to the constructor until all of them have been checked.
   */
  @NonNull
  public final ConstraintLayout clNewHomeAuthEmpty;

  @NonNull
  public final ConstraintLayout clNewHomeAuthingView;

  @NonNull
  public final ImageView ivHomeNewAuthEmptyView;

  @NonNull
  public final TextView tvHomeNewAuthCheckout;

  @NonNull
  public final TextView tvHomeNewAuthGotoAuth;

  @NonNull
  public final TextView tvHomeNewAuthTip;

  @NonNull
  public final TextView tvHomeNewAuthWaitingTip;

  @NonNull
  public final TextView tvHomeNewAuthWaitingView;

  private HolderNewHomeEmploymentAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewHomeAuthEmpty,
      @NonNull ConstraintLayout clNewHomeAuthingView, @NonNull ImageView ivHomeNewAuthEmptyView,
      @NonNull TextView tvHomeNewAuthCheckout, @NonNull TextView tvHomeNewAuthGotoAuth,
      @NonNull TextView tvHomeNewAuthTip, @NonNull TextView tvHomeNewAuthWaitingTip,
      @NonNull TextView tvHomeNewAuthWaitingView) {
    this.rootView = rootView;
    this.clNewHomeAuthEmpty = clNewHomeAuthEmpty;
    this.clNewHomeAuthingView = clNewHomeAuthingView;
    this.ivHomeNewAuthEmptyView = ivHomeNewAuthEmptyView;
    this.tvHomeNewAuthCheckout = tvHomeNewAuthCheckout;
    this.tvHomeNewAuthGotoAuth = tvHomeNewAuthGotoAuth;
    this.tvHomeNewAuthTip = tvHomeNewAuthTip;
    this.tvHomeNewAuthWaitingTip = tvHomeNewAuthWaitingTip;
    this.tvHomeNewAuthWaitingView = tvHomeNewAuthWaitingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNewHomeEmploymentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNewHomeEmploymentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. The view is attached by the addView
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_new_home_employment_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNewHomeEmploymentAuthLayoutBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so it is still correct when the error path reads
    // it after a break.
    int id;
    // The block is left at the first failed lookup. For example, if the first five lookups succeed
    // and tv_home_new_auth_tip is absent, break exits with id equal to R.id.tv_home_new_auth_tip,
    // and the waiting tip and waiting view are never searched.
    missingId: {
      id = R.id.cl_new_home_auth_empty;
      ConstraintLayout clNewHomeAuthEmpty = rootView.findViewById(id);
      if (clNewHomeAuthEmpty == null) {
        break missingId;
      }

      id = R.id.cl_new_home_authing_view;
      ConstraintLayout clNewHomeAuthingView = rootView.findViewById(id);
      if (clNewHomeAuthingView == null) {
        break missingId;
      }

      id = R.id.iv_home_new_auth_empty_view;
      ImageView ivHomeNewAuthEmptyView = rootView.findViewById(id);
      if (ivHomeNewAuthEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_home_new_auth_checkout;
      TextView tvHomeNewAuthCheckout = rootView.findViewById(id);
      if (tvHomeNewAuthCheckout == null) {
        break missingId;
      }

      id = R.id.tv_home_new_auth_goto_auth;
      TextView tvHomeNewAuthGotoAuth = rootView.findViewById(id);
      if (tvHomeNewAuthGotoAuth == null) {
        break missingId;
      }

      id = R.id.tv_home_new_auth_tip;
      TextView tvHomeNewAuthTip = rootView.findViewById(id);
      if (tvHomeNewAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_home_new_auth_waiting_tip;
      TextView tvHomeNewAuthWaitingTip = rootView.findViewById(id);
      if (tvHomeNewAuthWaitingTip == null) {
        break missingId;
      }

      id = R.id.tv_home_new_auth_waiting_view;
      TextView tvHomeNewAuthWaitingView = rootView.findViewById(id);
      if (tvHomeNewAuthWaitingView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new HolderNewHomeEmploymentAuthLayoutBinding((LinearLayout) rootView,
          clNewHomeAuthEmpty, clNewHomeAuthingView, ivHomeNewAuthEmptyView, tvHomeNewAuthCheckout,
          tvHomeNewAuthGotoAuth, tvHomeNewAuthTip, tvHomeNewAuthWaitingTip, tvHomeNewAuthWaitingView);
    }
    // The numeric ID is turned into its resource name for the message. An ID these resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
