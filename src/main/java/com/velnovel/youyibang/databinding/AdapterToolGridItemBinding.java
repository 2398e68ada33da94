/*
 * Wraps the adapter_tool_grid_item layout, whose root is the app's SquareLayout. It exposes three
 * ImageViews, two LinearLayouts, two TextViews and the root itself as typed fields. Callers
 * inflate through one of the inflate overloads or pass an existing root to bind. bind looks up
 * seven children in order and throws on the first missing one, naming its resource. The root is
 * exposed twice, as getRoot and as rlToolkitGridItem, both holding the same object.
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
import com.velnovel.youyibang.views.home.SquareLayout;

public final class AdapterToolGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivEditStatus;

  @NonNull
  public final ImageView ivNewlabel;

  @NonNull
  public final ImageView ivToolGridItemLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNew;

  /**
   * Holds the same object as rootView. It is the root cast to SquareLayout, not a child found by
   * id.
   */
  @NonNull
  public final SquareLayout rlToolkitGridItem;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvToolGridItemName;

  private AdapterToolGridItemBinding(@NonNull SquareLayout rootView,
      @NonNull ImageView ivEditStatus, @NonNull ImageView ivNewlabel,
      @NonNull ImageView ivToolGridItemLogo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNew, @NonNull SquareLayout rlToolkitGridItem,
      @NonNull TextView tvNew, @NonNull TextView tvToolGridItemName) {
    this.rootView = rootView;
    this.ivEditStatus = ivEditStatus;
    this.ivNewlabel = ivNewlabel;
    this.ivToolGridItemLogo = ivToolGridItemLogo;
    this.llContent = llContent;
    this.llNew = llNew;
    this.rlToolkitGridItem = rlToolkitGridItem;
    this.tvNew = tvNew;
    this.tvToolGridItemName = tvToolGridItemName;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterToolGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets matching layout params. Adding it to parent happens
   * below when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static AdapterToolGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tool_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToolGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven ids are checked. The root field needs no lookup because it is the view passed in.
    missingId: {
      id = R.id.iv_edit_status;
      ImageView ivEditStatus = rootView.findViewById(id);
      if (ivEditStatus == null) {
        break missingId;
      }

      id = R.id.iv_newlabel;
      ImageView ivNewlabel = rootView.findViewById(id);
      if (ivNewlabel == null) {
        break missingId;
      }

      id = R.id.iv_tool_grid_item_logo;
      ImageView ivToolGridItemLogo = rootView.findViewById(id);
      if (ivToolGridItemLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      // Taken from the root instead of findViewById, so this step cannot fail. id keeps
      // R.id.ll_new until the next assignment, but no break follows before id is reset to tv_new.
      SquareLayout rlToolkitGridItem = (SquareLayout) rootView;

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_tool_grid_item_name;
      TextView tvToolGridItemName = rootView.findViewById(id);
      if (tvToolGridItemName == null) {
        break missingId;
      }

      // Every lookup succeeded. Both casts of rootView to SquareLayout throw ClassCastException if
      // the layout's root is a different type.
      return new AdapterToolGridItemBinding((SquareLayout) rootView, ivEditStatus, ivNewlabel,
          ivToolGridItemLogo, llContent, llNew, rlToolkitGridItem, tvNew, tvToolGridItemName);
    }
    // Example: if iv_newlabel is absent, the edit-status icon passed, and id then held
    // R.id.iv_newlabel, so the message names iv_newlabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
