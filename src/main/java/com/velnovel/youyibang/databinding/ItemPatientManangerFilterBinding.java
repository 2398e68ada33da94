/*
 * Binds the views of the item_patient_mananger_filter layout to typed public fields, so callers
 * can reach them without doing their own lookups. Instances come from inflate, which builds the
 * view tree and passes its root to bind, or from bind called on a tree inflated elsewhere. bind
 * looks up each required view under the root and builds the holder only when all of them are
 * present. The first id it cannot find becomes a NullPointerException that names that id.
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

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class ItemPatientManangerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ImageView llFilterIv;

  @NonNull
  public final TextView llFilterTv;

  /**
   * Never looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llManagerFilter;

  @NonNull
  public final LinearLayout llPatientFilter;

  @NonNull
  public final RelativeLayout rlSukexin;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so every instance passes through bind, which has already rejected any null view.
   */
  private ItemPatientManangerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llFilter,
      @NonNull ImageView llFilterIv, @NonNull TextView llFilterTv,
      @NonNull LinearLayout llManagerFilter, @NonNull LinearLayout llPatientFilter,
      @NonNull RelativeLayout rlSukexin, @NonNull TextView tvDetail, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llFilter = llFilter;
    this.llFilterIv = llFilterIv;
    this.llFilterTv = llFilterTv;
    this.llManagerFilter = llManagerFilter;
    this.llPatientFilter = llPatientFilter;
    this.rlSukexin = rlSukexin;
    this.tvDetail = tvDetail;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientManangerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientManangerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it;
    // attachment is always left to the addView below.
    View root = inflater.inflate(R.layout.item_patient_mananger_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientManangerFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_iv;
      ImageView llFilterIv = rootView.findViewById(id);
      if (llFilterIv == null) {
        break missingId;
      }

      id = R.id.ll_filter_tv;
      TextView llFilterTv = rootView.findViewById(id);
      if (llFilterTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this line throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llManagerFilter = (LinearLayout) rootView;

      id = R.id.ll_patient_filter;
      LinearLayout llPatientFilter = rootView.findViewById(id);
      if (llPatientFilter == null) {
        break missingId;
      }

      id = R.id.rl_sukexin;
      RelativeLayout rlSukexin = rootView.findViewById(id);
      if (rlSukexin == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemPatientManangerFilterBinding((LinearLayout) rootView, etSearch, llFilter,
          llFilterIv, llFilterTv, llManagerFilter, llPatientFilter, rlSukexin, tvDetail, viewSpace);
    }
    // id still holds the value set just before the break, so the message names the first missing
    // view in lookup order; with et_search absent, it ends with a name of the form
    // package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
