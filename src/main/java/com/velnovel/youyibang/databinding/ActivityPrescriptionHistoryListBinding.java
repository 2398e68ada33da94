/*
 * Binds the prescription history list layout to typed fields. inflate builds the tree from
 * R.layout.activity_prescription_history_list and passes the root to bind. bind finds the back
 * icon, empty-search tip, title and XListView by id, in that order. The first id not found stops
 * the lookups and is reported by name in a NullPointerException; otherwise the root is cast to
 * LinearLayout and kept for getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class ActivityPrescriptionHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView searchEmptyTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvPrescriptionHistoryList;

  private ActivityPrescriptionHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView searchEmptyTip, @NonNull TextView tvTitle,
      @NonNull XListView xlvPrescriptionHistoryList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchEmptyTip = searchEmptyTip;
    this.tvTitle = tvTitle;
    this.xlvPrescriptionHistoryList = xlvPrescriptionHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater give the root layout
    // params from that parent. The add happens below only on request, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.activity_prescription_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionHistoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and each one sets id first, so a break always leaves id at the
    // missing view. With search_empty_tip absent, tv_title and the list are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      TextView searchEmptyTip = rootView.findViewById(id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_prescription_history_list;
      XListView xlvPrescriptionHistoryList = rootView.findViewById(id);
      if (xlvPrescriptionHistoryList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four children were found.
      return new ActivityPrescriptionHistoryListBinding((LinearLayout) rootView, ivBack,
          searchEmptyTip, tvTitle, xlvPrescriptionHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
