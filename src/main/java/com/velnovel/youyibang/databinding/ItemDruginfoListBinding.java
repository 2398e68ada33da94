/*
 * Binds the tv_druginfo_itemcontext and tv_title views of the item_druginfo_list tree to final
 * fields. inflate creates the tree, optionally adds it to a parent, and hands the root to bind.
 * bind returns a binding only when both ids are found under that root and the root is a
 * LinearLayout.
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

public final class ItemDruginfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDruginfoItemcontext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and both text fields are guaranteed non-null.
   */
  private ItemDruginfoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDruginfoItemcontext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDruginfoItemcontext = tvDruginfoItemcontext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDruginfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDruginfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the view is added afterwards by
    // addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_druginfo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDruginfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_druginfo_itemcontext;
      TextView tvDruginfoItemcontext = rootView.findViewById(R.id.tv_druginfo_itemcontext);
      if (tvDruginfoItemcontext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once both lookups have succeeded, since each failed lookup breaks out of the
      // block before this line.
      return new ItemDruginfoListBinding((LinearLayout) rootView, tvDruginfoItemcontext, tvTitle);
    }
    // If tv_druginfo_itemcontext is missing, the message names it even when tv_title is missing as
    // well, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
