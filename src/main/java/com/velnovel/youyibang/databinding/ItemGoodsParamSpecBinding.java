/*
 * Wraps the item_goods_param_spec layout: a LinearLayout root holding a content TextView, a title
 * TextView and a divider view. Inflation always goes through bind, which checks the three children
 * in field order and fails on the first one absent.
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

public final class ItemGoodsParamSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class in the layout at view_divider1 satisfies it.
   */
  @NonNull
  public final View viewDivider1;

  private ItemGoodsParamSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsParamSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsParamSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_param_spec, parent, false);
    // The layout was inflated unattached so bind receives the item root; parent must be non-null
    // here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsParamSpecBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // The title id is taken from the io.rong.imkit R class rather than this app's R, so the
      // layout's title view must carry that library id to be found.
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        id = io.rong.imkit.R.id.tv_title;
        break missingId;
      }
      View viewDivider1 = rootView.findViewById(R.id.view_divider1);
      if (viewDivider1 == null) {
        id = R.id.view_divider1;
        break missingId;
      }
      return new ItemGoodsParamSpecBinding((LinearLayout) rootView, tvContent, tvTitle,
          viewDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
