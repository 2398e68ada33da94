/*
 * Binds the views of the layout_select_service_tag layout, rooted in a LinearLayout, into one
 * object with a public final field per view. Both inflate methods inflate without attaching,
 * optionally add the root to the parent, and hand it to bind, which checks six ids in order and
 * either returns the filled object or throws naming the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MaxHeightRecyclerView;

public final class LayoutSelectServiceTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final MaxHeightRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private LayoutSelectServiceTagBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivItem0,
      @NonNull MaxHeightRecyclerView recycler, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivItem0 = ivItem0;
    this.recycler = recycler;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root is added before bind
    // runs; if bind then throws, the view stays in parent. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_select_service_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectServiceTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      // The recycler id comes from com.dratezo.common's R class, and the view found there must
      // be a MaxHeightRecyclerView or the assignment throws ClassCastException.
      id = com.dratezo.common.R.id.recycler;
      MaxHeightRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // As in the service package binding, the title id comes from io.rong.imkit's R class rather
      // than this app's.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view field is typed as plain View, so any widget carrying this id is accepted without
      // a cast failure.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have passed.
      return new LayoutSelectServiceTagBinding((LinearLayout) rootView, btnConfirm, ivItem0,
          recycler, rlContent, tvTitle, view);
    }
    // getResourceName turns the stored int back into a package:type/entry string for the message,
    // for example one ending in id/iv_item0 when the image is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
