/*
 * Wraps one inflated item_prescription_history_doctor_list layout with a LinearLayout root,
 * exposing one LinearLayout, nine text views and one MyListview as fields. inflate builds the tree
 * and passes it to bind. bind looks up each child by id, stops at the first one that is absent and
 * throws with that id's resource name; otherwise it builds the instance. All eleven children are
 * found by lookup, and the root is reached only through getRoot.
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

public final class ItemPrescriptionHistoryDoctorListBinding implements ViewBinding {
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
   * Private, and called only from bind once all eleven lookups have returned views.
   */
  private ItemPrescriptionHistoryDoctorListBinding(@NonNull LinearLayout rootView,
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
  public static ItemPrescriptionHistoryDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionHistoryDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only shapes the root's layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_prescription_history_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionHistoryDoctorListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Children are checked in this fixed order. If both tv_age and tv_time were missing, only
      // tv_age would be named, because the block is left at the first null.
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

      // The resource name of this id is tv_Sex, with a capital S, and that exact name is what an
      // error for this view reports.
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
      // findViewById is generic, so the assignment casts the result to MyListview. A view of
      // another class under this id fails with a ClassCastException rather than returning null.
      MyListview xlvPrescriptionHistoryListItem = rootView.findViewById(id);
      if (xlvPrescriptionHistoryListItem == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemPrescriptionHistoryDoctorListBinding((LinearLayout) rootView, llShow, tvAge,
          tvBuyCount, tvCount, tvIllness, tvName, tvNoAndBangprice, tvNoBuy, tvSex, tvTime,
          xlvPrescriptionHistoryListItem);
    }
    // This line runs only after a break, with id holding the first id that was not found.
    // getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
