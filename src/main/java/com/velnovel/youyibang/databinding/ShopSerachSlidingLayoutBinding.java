/*
 * Binds the shop_serach_sliding_layout layout, rooted at a RelativeLayout, to typed references for
 * its named views. These include two EditText fields and a MyFlowLayout from the app's views
 * package. Both inflate overloads inflate without attaching during inflation and pass the root to
 * bind. bind resolves twelve IDs in a fixed order, one of them taken from a different R class, and
 * either builds the binding or throws naming the first absent ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyFlowLayout;

/**
 * A view binding for the shop_serach_sliding_layout layout file.
 *
 * Provides direct access to all the layout's named views and to the layout's root view and
 * handles inflating them for you. You can create an instance of this class using [inflate] along
 * with the standard [LayoutInflater] pattern.
 */
public final class ShopSerachSlidingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMaxmumPrice;

  @NonNull
  public final EditText etMinimumPrice;

  /**
   * The view at this ID must be a MyFlowLayout or a subclass, otherwise the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyFlowLayout flowlayoutPricerange;

  @NonNull
  public final LinearLayout llBangNumscore;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llImputPrice;

  @NonNull
  public final TextView tvBangNumber;

  @NonNull
  public final TextView tvBangScore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmNum;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTextshow;

  /**
   * Private; only bind calls it, after all twelve looked-up views have been found.
   */
  private ShopSerachSlidingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMaxmumPrice, @NonNull EditText etMinimumPrice,
      @NonNull MyFlowLayout flowlayoutPricerange, @NonNull LinearLayout llBangNumscore,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llImputPrice,
      @NonNull TextView tvBangNumber, @NonNull TextView tvBangScore, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmNum, @NonNull TextView tvReset, @NonNull TextView tvTextshow) {
    this.rootView = rootView;
    this.etMaxmumPrice = etMaxmumPrice;
    this.etMinimumPrice = etMinimumPrice;
    this.flowlayoutPricerange = flowlayoutPricerange;
    this.llBangNumscore = llBangNumscore;
    this.llConfirm = llConfirm;
    this.llImputPrice = llImputPrice;
    this.tvBangNumber = tvBangNumber;
    this.tvBangScore = tvBangScore;
    this.tvConfirm = tvConfirm;
    this.tvConfirmNum = tvConfirmNum;
    this.tvReset = tvReset;
    this.tvTextshow = tvTextshow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSerachSlidingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSerachSlidingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root for bind. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shop_serach_sliding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSerachSlidingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup means a break leaves it naming the failed view. If
    // et_minimum_price is absent, for example, id equals R.id.et_minimum_price when control
    // reaches the exception code. The lookups stop at the first failure.
    missingId: {
      id = R.id.et_maxmum_price;
      EditText etMaxmumPrice = rootView.findViewById(id);
      if (etMaxmumPrice == null) {
        break missingId;
      }

      id = R.id.et_minimum_price;
      EditText etMinimumPrice = rootView.findViewById(id);
      if (etMinimumPrice == null) {
        break missingId;
      }

      id = R.id.flowlayout_pricerange;
      MyFlowLayout flowlayoutPricerange = rootView.findViewById(id);
      if (flowlayoutPricerange == null) {
        break missingId;
      }

      id = R.id.ll_bang_numscore;
      LinearLayout llBangNumscore = rootView.findViewById(id);
      if (llBangNumscore == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_imput_price;
      LinearLayout llImputPrice = rootView.findViewById(id);
      if (llImputPrice == null) {
        break missingId;
      }

      id = R.id.tv_bang_number;
      TextView tvBangNumber = rootView.findViewById(id);
      if (tvBangNumber == null) {
        break missingId;
      }

      id = R.id.tv_bang_score;
      TextView tvBangScore = rootView.findViewById(id);
      if (tvBangScore == null) {
        break missingId;
      }

      // This ID comes from the com.dratezo.im R class, not this app's R, so tvConfirm is found
      // only if the inflated layout uses a view with that ID; changing the import or the ID's
      // declaring module changes which view is matched or causes the missing-view exception below.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_confirm_num resolves through this app's R, unlike the previous lookup, so consecutive
      // lookups here draw their IDs from different R classes.
      id = R.id.tv_confirm_num;
      TextView tvConfirmNum = rootView.findViewById(id);
      if (tvConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_textshow;
      TextView tvTextshow = rootView.findViewById(id);
      if (tvTextshow == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed; a different root
      // class throws ClassCastException.
      return new ShopSerachSlidingLayoutBinding((RelativeLayout) rootView, etMaxmumPrice,
          etMinimumPrice, flowlayoutPricerange, llBangNumscore, llConfirm, llImputPrice, tvBangNumber,
          tvBangScore, tvConfirm, tvConfirmNum, tvReset, tvTextshow);
    }
    // getResourceName converts the numeric ID to its package:type/name form. An ID with no
    // resource entry would make it throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
