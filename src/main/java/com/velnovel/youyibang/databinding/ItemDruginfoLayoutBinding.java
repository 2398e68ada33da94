/*
 * Binds the three text views of the item_druginfo_layout tree to final fields. inflate builds the
 * tree and passes its root to bind, which finds tv_add, tv_company and tv_drugname in that order
 * and throws, naming the first one that is absent. The root must be a LinearLayout, or the final
 * cast fails.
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

public final class ItemDruginfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDrugname;

  /**
   * Private, so only bind creates instances, and each field is therefore non-null.
   */
  private ItemDruginfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvCompany, @NonNull TextView tvDrugname) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCompany = tvCompany;
    this.tvDrugname = tvDrugname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDruginfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDruginfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params without
    // adding the view; a true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_druginfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDruginfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_drugname;
      TextView tvDrugname = rootView.findViewById(R.id.tv_drugname);
      if (tvDrugname == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-id error.
      return new ItemDruginfoLayoutBinding((LinearLayout) rootView, tvAdd, tvCompany, tvDrugname);
    }
    // id still holds the id whose lookup broke out of the block; for example, it is tv_company if
    // tv_add was found but tv_company was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
