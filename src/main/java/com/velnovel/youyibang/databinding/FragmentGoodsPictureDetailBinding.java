/*
 * Binds the fragment_goods_picture_detail layout to a holder of its FrameLayout root and seven
 * children: an ImageView, a LinearLayout, two RadioButtons, a RadioGroup, a RecyclerView and a
 * WebView. The two inflate overloads inflate the layout and hand its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind finds each child by ID in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names it, so a holder only exists
 * with all seven set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentGoodsPictureDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  /**
   * A child LinearLayout found by ID, separate from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbIntro;

  @NonNull
  public final RadioButton rbSpec;

  @NonNull
  public final RadioGroup rgPictureDetail;

  @NonNull
  public final RecyclerView rvParamSpec;

  @NonNull
  public final WebView wvGoodsPictureDetail;

  private FragmentGoodsPictureDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGoTop, @NonNull LinearLayout llContent, @NonNull RadioButton rbIntro,
      @NonNull RadioButton rbSpec, @NonNull RadioGroup rgPictureDetail,
      @NonNull RecyclerView rvParamSpec, @NonNull WebView wvGoodsPictureDetail) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.llContent = llContent;
    this.rbIntro = rbIntro;
    this.rbSpec = rbSpec;
    this.rgPictureDetail = rgPictureDetail;
    this.rvParamSpec = rvParamSpec;
    this.wvGoodsPictureDetail = wvGoodsPictureDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root; when attachToParent is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found; with rb_spec and rv_param_spec both absent, rb_spec is reported.
    missingId: {
      id = R.id.iv_go_top;
      ImageView ivGoTop = rootView.findViewById(id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.wv_goods_picture_detail;
      WebView wvGoodsPictureDetail = rootView.findViewById(id);
      if (wvGoodsPictureDetail == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type makes this cast throw
      // ClassCastException.
      return new FragmentGoodsPictureDetailBinding((FrameLayout) rootView, ivGoTop, llContent, rbIntro,
          rbSpec, rgPictureDetail, rvParamSpec, wvGoodsPictureDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
