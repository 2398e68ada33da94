/*
 * Wraps one inflated item_prescription_history_illbuydrugs_list layout, keeping typed references
 * to one LinearLayout, nine text views and one MyListview under a LinearLayout root. inflate
 * builds the tree and hands it to bind, which resolves every child by id in a fixed order. It
 * builds the instance only when all are present; otherwise it throws, naming the first absent id.
 * It uses the same ids, field names and lookup order as ItemPrescriptionHistoryDoctorListBinding
 * but inflates its own layout resource.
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
import com.velnovel.youyibang.views.MyListview;

public final class ItemPrescriptionHistoryIllbuydrugsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIllness;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAndBangprice;

  @NonNull
  public final TextView tvNoBuy;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MyListview xlvPrescriptionHistoryListItem;

  /**
   * Only bind calls this constructor, after each of the eleven lookups has returned a view.
   */
  private ItemPrescriptionHistoryIllbuydrugsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShow, @NonNull TextView tvAge, @NonNull TextView tvBuyCount,
      @NonNull TextView tvCount, @NonNull TextView tvIllness, @NonNull TextView tvName,
      @NonNull TextView tvNoAndBangprice, @NonNull TextView tvNoBuy, @NonNull TextView tvSex,
      @NonNull TextView tvTime, @NonNull MyListview xlvPrescriptionHistoryListItem) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.tvAge = tvAge;
    this.tvBuyCount = tvBuyCount;
    this.tvCount = tvCount;
    this.tvIllness = tvIllness;
    this.tvName = tvName;
    this.tvNoAndBangprice = tvNoAndBangprice;
    this.tvNoBuy = tvNoBuy;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.xlvPrescriptionHistoryListItem = xlvPrescriptionHistoryListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionHistoryIllbuydrugsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionHistoryIllbuydrugsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params, with attach left false. The addView
    // below attaches the root, and it throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_prescription_history_illbuydrugs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionHistoryIllbuydrugsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups search the root and all descendants in this order. With ll_show and tv_name both
      // missing, the exception names ll_show.
      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = rootView.findViewById(id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_illness;
      TextView tvIllness = rootView.findViewById(id);
      if (tvIllness == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_and_bangprice;
      TextView tvNoAndBangprice = rootView.findViewById(id);
      if (tvNoAndBangprice == null) {
        break missingId;
      }

      id = R.id.tv_no_buy;
      TextView tvNoBuy = rootView.findViewById(id);
      if (tvNoBuy == null) {
        break missingId;
      }

      // The resource name here is tv_Sex, with a capital S, and a failure on this view reports
      // that exact name.
      id = R.id.tv_Sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.xlv_prescription_history_list_item;
      // The generic findViewById result is cast to MyListview on assignment. A differently typed
      // view under this id throws a ClassCastException here instead of taking the null branch.
      MyListview xlvPrescriptionHistoryListItem = rootView.findViewById(id);
      if (xlvPrescriptionHistoryListItem == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with all children present gives a
      // ClassCastException rather than the missing-view error.
      return new ItemPrescriptionHistoryIllbuydrugsListBinding((LinearLayout) rootView, llShow,
          tvAge, tvBuyCount, tvCount, tvIllness, tvName, tvNoAndBangprice, tvNoBuy, tvSex, tvTime,
          xlvPrescriptionHistoryListItem);
    }
    // Reached only through a break. id still holds the failed id, which getResourceName turns into
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
