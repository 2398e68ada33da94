/*
 * Binds the include_goods_picture_detail layout, a LinearLayout root holding two radio buttons in
 * a radio group, a RecyclerView, a TextView and an ItemWebView, to final fields. Callers either go
 * through inflate, which builds the tree and passes it to bind, or call bind directly on a tree
 * they already hold. bind looks up each child by ID and builds an instance only once all six are
 * found, so every field of a returned binding is non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ItemWebView;

public final class IncludeGoodsPictureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbIntro;

  @NonNull
  public final RadioButton rbSpec;

  @NonNull
  public final RadioGroup rgPictureDetail;

  @NonNull
  public final RecyclerView rvParamSpec;

  @NonNull
  public final TextView tvPullDownTip;

  @NonNull
  public final ItemWebView wvGoodsPictureDetail;

  private IncludeGoodsPictureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbIntro, @NonNull RadioButton rbSpec, @NonNull RadioGroup rgPictureDetail,
      @NonNull RecyclerView rvParamSpec, @NonNull TextView tvPullDownTip,
      @NonNull ItemWebView wvGoodsPictureDetail) {
    this.rootView = rootView;
    this.rbIntro = rbIntro;
    this.rbSpec = rbSpec;
    this.rgPictureDetail = rgPictureDetail;
    this.rvParamSpec = rvParamSpec;
    this.tvPullDownTip = tvPullDownTip;
    this.wvGoodsPictureDetail = wvGoodsPictureDetail;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params, and a true attachToParent requires
    // it to be non-null for addView.
    View root = inflater.inflate(R.layout.include_goods_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsPictureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several views are absent the earliest one is
      // reported; with rb_spec and rv_param_spec both missing, the loop breaks at rb_spec and the
      // message names it.
      id = R.id.rb_intro;
      RadioButton rbIntro = rootView.findViewById(id);
      if (rbIntro == null) {
        break missingId;
      }

      id = R.id.rb_spec;
      RadioButton rbSpec = rootView.findViewById(id);
      if (rbSpec == null) {
        break missingId;
      }

      id = R.id.rg_picture_detail;
      RadioGroup rgPictureDetail = rootView.findViewById(id);
      if (rgPictureDetail == null) {
        break missingId;
      }

      id = R.id.rv_param_spec;
      RecyclerView rvParamSpec = rootView.findViewById(id);
      if (rvParamSpec == null) {
        break missingId;
      }

      id = R.id.tv_pull_down_tip;
      TextView tvPullDownTip = rootView.findViewById(id);
      if (tvPullDownTip == null) {
        break missingId;
      }

      id = R.id.wv_goods_picture_detail;
      ItemWebView wvGoodsPictureDetail = rootView.findViewById(id);
      if (wvGoodsPictureDetail == null) {
        break missingId;
      }

      // Even when all six children were found, this cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new IncludeGoodsPictureDetailBinding((LinearLayout) rootView, rbIntro, rbSpec,
          rgPictureDetail, rvParamSpec, tvPullDownTip, wvGoodsPictureDetail);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
