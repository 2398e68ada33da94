/*
 * Gives typed access to eighteen views of the activity_goods_detail layout under its LinearLayout
 * root, including a SlidingTabLayout, a NoScrollViewPager, a CircleImageView and a plain View.
 * Data flows one way: a LayoutInflater builds the tree, then bind walks the ids in declaration
 * order and passes each found view through the private constructor into a public field, and the
 * caller reads the fields. All fields are final, so nothing changes after construction.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Binding object can be used to reference the views defined in the XML layout file
 * without resorting to findViewById(int) calls.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOperateHint;

  @NonNull
  public final LinearLayout llSpellTip;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final SlidingTabLayout stlHeadTab;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddShopCart;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGuestService;

  @NonNull
  public final TextView tvImmediateReceive;

  @NonNull
  public final TextView tvPictureDetailTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final NoScrollViewPager vpContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTip, @NonNull ImageView ivBack, @NonNull ImageView ivIndex,
      @NonNull ImageView ivShare, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llOperateHint, @NonNull LinearLayout llSpellTip,
      @NonNull RelativeLayout rlTitleBar, @NonNull SlidingTabLayout stlHeadTab,
      @NonNull View topView, @NonNull TextView tvAddShopCart, @NonNull TextView tvCart,
      @NonNull TextView tvGoBuy, @NonNull TextView tvGuestService,
      @NonNull TextView tvImmediateReceive, @NonNull TextView tvPictureDetailTitle,
      @NonNull TextView tvTip, @NonNull NoScrollViewPager vpContainer) {
    this.rootView = rootView;
    this.civTip = civTip;
    this.ivBack = ivBack;
    this.ivIndex = ivIndex;
    this.ivShare = ivShare;
    this.llOperate = llOperate;
    this.llOperateHint = llOperateHint;
    this.llSpellTip = llSpellTip;
    this.rlTitleBar = rlTitleBar;
    this.stlHeadTab = stlHeadTab;
    this.topView = topView;
    this.tvAddShopCart = tvAddShopCart;
    this.tvCart = tvCart;
    this.tvGoBuy = tvGoBuy;
    this.tvGuestService = tvGuestService;
    this.tvImmediateReceive = tvImmediateReceive;
    this.tvPictureDetailTitle = tvPictureDetailTitle;
    this.tvTip = tvTip;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true,
    // LayoutInflater.inflate would return the parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the id just tried,
    // which is why id is declared before the block.
    missingId: {
      id = R.id.civ_tip;
      CircleImageView civTip = rootView.findViewById(id);
      if (civTip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_operate_hint;
      LinearLayout llOperateHint = rootView.findViewById(id);
      if (llOperateHint == null) {
        break missingId;
      }

      id = R.id.ll_spell_tip;
      LinearLayout llSpellTip = rootView.findViewById(id);
      if (llSpellTip == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.stl_head_tab;
      SlidingTabLayout stlHeadTab = rootView.findViewById(id);
      if (stlHeadTab == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_add_shop_cart;
      TextView tvAddShopCart = rootView.findViewById(id);
      if (tvAddShopCart == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_guest_service;
      TextView tvGuestService = rootView.findViewById(id);
      if (tvGuestService == null) {
        break missingId;
      }

      id = R.id.tv_immediate_receive;
      TextView tvImmediateReceive = rootView.findViewById(id);
      if (tvImmediateReceive == null) {
        break missingId;
      }

      id = R.id.tv_picture_detail_title;
      TextView tvPictureDetailTitle = rootView.findViewById(id);
      if (tvPictureDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NoScrollViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // All eighteen lookups have passed by this point; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, civTip, ivBack, ivIndex,
          ivShare, llOperate, llOperateHint, llSpellTip, rlTitleBar, stlHeadTab, topView,
          tvAddShopCart, tvCart, tvGoBuy, tvGuestService, tvImmediateReceive,
          tvPictureDetailTitle, tvTip, vpContainer);
    }
    // Worked case: with tv_go_buy absent, the thirteenth check breaks out and id equals
    // R.id.tv_go_buy. The message reads "Missing required view with ID: " followed by the
    // package:id/tv_go_buy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
