/*
 * Wraps the view tree of the R.layout.fragment_me layout and exposes 32 views, found by id under
 * the root, as public final fields beside the root LinearLayout. Callers use an inflate method,
 * which inflates the layout and hands the result to bind, or call bind on a tree they already
 * hold. bind looks up every id in a fixed order and throws NullPointerException naming the first
 * id with no view. A binding object therefore exists only when every field is non-null, and its
 * final fields keep their values for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * This is the view bind received, reached through getRoot. bind casts it to LinearLayout, so a
   * layout with another top element fails with ClassCastException, and only after every id lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field comes from the R.id entry whose name is the field name in snake_case,
   * here R.id.iv_add_webchat. The one exception is springView, whose id keeps the camel-case name.
   */
  @NonNull
  public final ImageView ivAddWebchat;

  @NonNull
  public final ImageView ivMeHeadImg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll00;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llHeadle;

  @NonNull
  public final LinearLayout llMeFragmentMoneySettlement;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMoneyBg;

  @NonNull
  public final ImageView llMoneyIv0;

  @NonNull
  public final ImageView llMoneyIv1;

  @NonNull
  public final TextView llMoneyTv0;

  @NonNull
  public final TextView llMoneyTv1;

  @NonNull
  public final LinearLayout llMyPrescription;

  @NonNull
  public final TextView llServierTv0;

  @NonNull
  public final TextView llServierTv1;

  @NonNull
  public final TextView llServierTv2;

  @NonNull
  public final TextView llServierTv3;

  @NonNull
  public final LinearLayout llTotalAcceptConsult;

  /**
   * The view under R.id.ns_item0 must be a NestedScrollView or a subclass. findViewById's result
   * is assigned in bind without an explicit cast, so a mismatch throws ClassCastException there.
   */
  @NonNull
  public final NestedScrollView nsItem0;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvMeDates;

  @NonNull
  public final TextView tvMeFragmentWithdrawTip;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvSendFollowPlan;

  @NonNull
  public final TextView tvView;

  /**
   * The constructor is private, so instances come only from bind. There are twelve LinearLayout
   * and twelve TextView parameters, so swapping two same-typed arguments in bind's call compiles
   * but puts views in the wrong fields.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddWebchat,
      @NonNull ImageView ivMeHeadImg, @NonNull ImageView ivSetting, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll0, @NonNull LinearLayout ll00, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llBg, @NonNull LinearLayout llHeadle,
      @NonNull LinearLayout llMeFragmentMoneySettlement, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llMoneyBg, @NonNull ImageView llMoneyIv0,
      @NonNull ImageView llMoneyIv1, @NonNull TextView llMoneyTv0, @NonNull TextView llMoneyTv1,
      @NonNull LinearLayout llMyPrescription, @NonNull TextView llServierTv0,
      @NonNull TextView llServierTv1, @NonNull TextView llServierTv2,
      @NonNull TextView llServierTv3, @NonNull LinearLayout llTotalAcceptConsult,
      @NonNull NestedScrollView nsItem0, @NonNull RecyclerView rv, @NonNull SpringView springView,
      @NonNull TextView tvItem0, @NonNull TextView tvMeDates,
      @NonNull TextView tvMeFragmentWithdrawTip, @NonNull TextView tvMeName,
      @NonNull TextView tvSendFollowPlan, @NonNull TextView tvView) {
    // The references are stored as given with no null checks. The non-null guarantee rests
    // entirely on bind having checked each lookup.
    this.rootView = rootView;
    this.ivAddWebchat = ivAddWebchat;
    this.ivMeHeadImg = ivMeHeadImg;
    this.ivSetting = ivSetting;
    this.ll = ll;
    this.ll0 = ll0;
    this.ll00 = ll00;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBg = llBg;
    this.llHeadle = llHeadle;
    this.llMeFragmentMoneySettlement = llMeFragmentMoneySettlement;
    this.llMessage = llMessage;
    this.llMoneyBg = llMoneyBg;
    this.llMoneyIv0 = llMoneyIv0;
    this.llMoneyIv1 = llMoneyIv1;
    this.llMoneyTv0 = llMoneyTv0;
    this.llMoneyTv1 = llMoneyTv1;
    this.llMyPrescription = llMyPrescription;
    this.llServierTv0 = llServierTv0;
    this.llServierTv1 = llServierTv1;
    this.llServierTv2 = llServierTv2;
    this.llServierTv3 = llServierTv3;
    this.llTotalAcceptConsult = llTotalAcceptConsult;
    this.nsItem0 = nsItem0;
    this.rv = rv;
    this.springView = springView;
    this.tvItem0 = tvItem0;
    this.tvMeDates = tvMeDates;
    this.tvMeFragmentWithdrawTip = tvMeFragmentWithdrawTip;
    this.tvMeName = tvMeName;
    this.tvSendFollowPlan = tvSendFollowPlan;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from any parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // makes inflate return the inflated root rather than the parent. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the id
    // that found no view and falls through to the throw below. When every lookup succeeds, the
    // method returns from inside the block instead.
    missingId: {
      // Lookups stop at the first failure. For example, if iv_add_webchat and iv_me_head_img
      // resolve but iv_setting does not, id is R.id.iv_setting when the break fires, and no later
      // id is checked.
      id = R.id.iv_add_webchat;
      ImageView ivAddWebchat = rootView.findViewById(id);
      if (ivAddWebchat == null) {
        break missingId;
      }

      id = R.id.iv_me_head_img;
      ImageView ivMeHeadImg = rootView.findViewById(id);
      if (ivMeHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll00;
      LinearLayout ll00 = rootView.findViewById(id);
      if (ll00 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_headle;
      LinearLayout llHeadle = rootView.findViewById(id);
      if (llHeadle == null) {
        break missingId;
      }

      id = R.id.ll_me_fragment_money_settlement;
      LinearLayout llMeFragmentMoneySettlement = rootView.findViewById(id);
      if (llMeFragmentMoneySettlement == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_money_bg;
      LinearLayout llMoneyBg = rootView.findViewById(id);
      if (llMoneyBg == null) {
        break missingId;
      }

      id = R.id.ll_money_iv0;
      ImageView llMoneyIv0 = rootView.findViewById(id);
      if (llMoneyIv0 == null) {
        break missingId;
      }

      id = R.id.ll_money_iv1;
      ImageView llMoneyIv1 = rootView.findViewById(id);
      if (llMoneyIv1 == null) {
        break missingId;
      }

      id = R.id.ll_money_tv0;
      TextView llMoneyTv0 = rootView.findViewById(id);
      if (llMoneyTv0 == null) {
        break missingId;
      }

      id = R.id.ll_money_tv1;
      TextView llMoneyTv1 = rootView.findViewById(id);
      if (llMoneyTv1 == null) {
        break missingId;
      }

      id = R.id.ll_my_prescription;
      LinearLayout llMyPrescription = rootView.findViewById(id);
      if (llMyPrescription == null) {
        break missingId;
      }

      id = R.id.ll_servier_tv0;
      TextView llServierTv0 = rootView.findViewById(id);
      if (llServierTv0 == null) {
        break missingId;
      }

      id = R.id.ll_servier_tv1;
      TextView llServierTv1 = rootView.findViewById(id);
      if (llServierTv1 == null) {
        break missingId;
      }

      id = R.id.ll_servier_tv2;
      TextView llServierTv2 = rootView.findViewById(id);
      if (llServierTv2 == null) {
        break missingId;
      }

      id = R.id.ll_servier_tv3;
      TextView llServierTv3 = rootView.findViewById(id);
      if (llServierTv3 == null) {
        break missingId;
      }

      id = R.id.ll_total_accept_consult;
      LinearLayout llTotalAcceptConsult = rootView.findViewById(id);
      if (llTotalAcceptConsult == null) {
        break missingId;
      }

      id = R.id.ns_item0;
      NestedScrollView nsItem0 = rootView.findViewById(id);
      if (nsItem0 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_me_dates;
      TextView tvMeDates = rootView.findViewById(id);
      if (tvMeDates == null) {
        break missingId;
      }

      id = R.id.tv_me_fragment_withdraw_tip;
      TextView tvMeFragmentWithdrawTip = rootView.findViewById(id);
      if (tvMeFragmentWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_me_name;
      TextView tvMeName = rootView.findViewById(id);
      if (tvMeName == null) {
        break missingId;
      }

      id = R.id.tv_send_follow_plan;
      TextView tvSendFollowPlan = rootView.findViewById(id);
      if (tvSendFollowPlan == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a LinearLayout. The argument order must match the
      // constructor's parameter order.
      return new FragmentMeBinding((LinearLayout) rootView, ivAddWebchat, ivMeHeadImg, ivSetting,
          ll, ll0, ll00, ll1, ll2, llBg, llHeadle, llMeFragmentMoneySettlement, llMessage, llMoneyBg,
          llMoneyIv0, llMoneyIv1, llMoneyTv0, llMoneyTv1, llMyPrescription, llServierTv0,
          llServierTv1, llServierTv2, llServierTv3, llTotalAcceptConsult, nsItem0, rv, springView,
          tvItem0, tvMeDates, tvMeFragmentWithdrawTip, tvMeName, tvSendFollowPlan, tvView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view's resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here, rather than producing a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
