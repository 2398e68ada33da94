/*
 * Binds the fragment_goods_detail layout, rooted in a FrameLayout, to a holder of an ImageView, a
 * SlideDetailLayout, an XListView and a nested IncludeGoodsPictureDetailBinding for an included
 * sub-layout. bind finds each view under the root in turn, building the nested binding from the
 * included view as soon as it is found, and throws naming the first ID it cannot find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.SlideDetailLayout;
import com.velnovel.youyibang.views.XListView;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final SlideDetailLayout sdlSwitch;

  /**
   * Holds the binding built from the included view instead of the raw view.
   */
  @NonNull
  public final IncludeGoodsPictureDetailBinding viewGoodsPictureDetail;

  @NonNull
  public final XListView xlvGoodsEvaluate;

  private FragmentGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoTop,
      @NonNull SlideDetailLayout sdlSwitch,
      @NonNull IncludeGoodsPictureDetailBinding viewGoodsPictureDetail,
      @NonNull XListView xlvGoodsEvaluate) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.sdlSwitch = sdlSwitch;
    this.viewGoodsPictureDetail = viewGoodsPictureDetail;
    this.xlvGoodsEvaluate = xlvGoodsEvaluate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_go_top;
      ImageView ivGoTop = rootView.findViewById(id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.sdl_switch;
      SlideDetailLayout sdlSwitch = rootView.findViewById(id);
      if (sdlSwitch == null) {
        break missingId;
      }

      id = R.id.view_goods_picture_detail;
      // Typed as plain View because only its presence is checked here; the view is then passed to
      // IncludeGoodsPictureDetailBinding.bind, and that call happens before xlv_goods_evaluate is
      // looked up.
      View viewGoodsPictureDetail = rootView.findViewById(id);
      if (viewGoodsPictureDetail == null) {
        break missingId;
      }
      IncludeGoodsPictureDetailBinding binding_viewGoodsPictureDetail = IncludeGoodsPictureDetailBinding.bind(viewGoodsPictureDetail);

      id = R.id.xlv_goods_evaluate;
      XListView xlvGoodsEvaluate = rootView.findViewById(id);
      if (xlvGoodsEvaluate == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGoodsDetailBinding((FrameLayout) rootView, ivGoTop, sdlSwitch,
          binding_viewGoodsPictureDetail, xlvGoodsEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
