/*
 * Holds the views of the prescription-history list row layout as final fields, so callers get a
 * root LinearLayout and ten child views without repeated lookups. Both inflate overloads end in
 * bind, which finds each required child by id in a fixed order. It builds the object only when all
 * of them are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemPrescriptionHistoryListBinding implements ViewBinding {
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
  public final TextView tvNoBuy;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MyListview xlvPrescriptionHistoryListItem;

  private ItemPrescriptionHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShow, @NonNull TextView tvAge, @NonNull TextView tvBuyCount,
      @NonNull TextView tvCount, @NonNull TextView tvIllness, @NonNull TextView tvName,
      @NonNull TextView tvNoBuy, @NonNull TextView tvSex, @NonNull TextView tvTime,
      @NonNull MyListview xlvPrescriptionHistoryListItem) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.tvAge = tvAge;
    this.tvBuyCount = tvBuyCount;
    this.tvCount = tvCount;
    this.tvIllness = tvIllness;
    this.tvName = tvName;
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
  public static ItemPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attach is always false, so the inflater can build LayoutParams from
    // parent while attaching stays in this method. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_prescription_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionHistoryListBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every lookup breaks out of this labeled block on the first null, so only the first missing
    // id is reported. For example, if tv_count alone is absent, ll_show, tv_age and tv_buy_count
    // succeed, id is left at R.id.tv_count, and the message names that id.
    missingId: {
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

      id = R.id.tv_no_buy;
      TextView tvNoBuy = rootView.findViewById(id);
      if (tvNoBuy == null) {
        break missingId;
      }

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
      // Assigned to MyListview, so a view with this id of another class throws ClassCastException
      // here rather than reaching the null check.
      MyListview xlvPrescriptionHistoryListItem = rootView.findViewById(id);
      if (xlvPrescriptionHistoryListItem == null) {
        break missingId;
      }

      // Reached only when no lookup was null; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemPrescriptionHistoryListBinding((LinearLayout) rootView, llShow, tvAge,
          tvBuyCount, tvCount, tvIllness, tvName, tvNoBuy, tvSex, tvTime,
          xlvPrescriptionHistoryListItem);
    }
    // Converts the integer id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
