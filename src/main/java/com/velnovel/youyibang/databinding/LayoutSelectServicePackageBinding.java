/*
 * Binds the views of the layout_select_service_package layout, rooted in a ScrollView, into one
 * object whose public final fields give typed access to its buttons, RecyclerView and containers.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root to bind directly. bind looks up the eight ids in a fixed
 * order and builds the object only when all of them are found; otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutSelectServicePackageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout cyPayConfirmPopupwidonw;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelectServicePackageBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RelativeLayout cyPayConfirmPopupwidonw,
      @NonNull LinearLayout llMenu, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cyPayConfirmPopupwidonw = cyPayConfirmPopupwidonw;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params built for a parent, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets the root's layout
    // params be built for it, and attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_service_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectServicePackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cy_pay_confirm_popupwidonw;
      RelativeLayout cyPayConfirmPopupwidonw = rootView.findViewById(id);
      if (cyPayConfirmPopupwidonw == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The title id is read from io.rong.imkit's R class, not this app's, so the layout must use
      // that resource name for its title TextView.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new LayoutSelectServicePackageBinding((ScrollView) rootView, btnCancel, btnConfirm,
          cyPayConfirmPopupwidonw, llMenu, recyclerView, rlContent, rlTitle, tvTitle);
    }
    // For example, if btn_cancel and btn_confirm are found but cy_pay_confirm_popupwidonw is not,
    // id still holds R.id.cy_pay_confirm_popupwidonw and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
