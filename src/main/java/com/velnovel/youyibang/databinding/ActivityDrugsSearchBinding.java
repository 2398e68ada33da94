/*
 * Binds the drugs search screen's layout to typed fields. inflate reads activity_drugs_search into
 * a view tree without attaching it, optionally adds it to a parent, then hands the root to bind.
 * bind looks up each child by resource id in a fixed order and stops at the first one that is
 * absent, turning that id into a resource name for the exception message. When every lookup
 * succeeds, the private constructor stores the views in final fields, so callers read them
 * directly and never repeat a lookup. The root must be a LinearLayout, because both the root field
 * and llMain are cast from it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.NeedMedicineEmptyView;

/**
 * Holds one final reference per child view, each filled once in the constructor; none can be
 * reassigned, so an instance stays tied to the view tree it was built from.
 */
public final class ActivityDrugsSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NeedMedicineEmptyView emptyViewNeedMedicine;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FlexboxLayout flHotDrugsSearch;

  @NonNull
  public final ImageButton ibLocalHistorySearchDelete;

  @NonNull
  public final ImageView ivSearchPoint;

  @NonNull
  public final ImageView ivSearchPrice;

  @NonNull
  public final ImageView ivSearchSell;

  @NonNull
  public final LinearLayout llIsshowHotSearch;

  @NonNull
  public final LinearLayout llIsshowSort;

  @NonNull
  public final LinearLayout llIsshowSubHotSearch;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llLocalHistory;

  /**
   * Not looked up by id: bind fills it with the root itself, so for every instance llMain and
   * getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSearchDefault;

  @NonNull
  public final LinearLayout llSearchPoint;

  @NonNull
  public final LinearLayout llSearchPrice;

  @NonNull
  public final LinearLayout llSearchSell;

  @NonNull
  public final LinearLayout llShowBg;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * Declared as ShimmerRecyclerView, so the view under R.id.recyclerView must be that class or a
   * subclass; a plain RecyclerView there makes bind throw a ClassCastException.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final TextView searchEmptyTip;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSearchDefault;

  @NonNull
  public final TextView tvSearchPoint;

  @NonNull
  public final TextView tvSearchPrice;

  @NonNull
  public final TextView tvSearchSell;

  /**
   * Private, so bind is the only way to build an instance; it copies each argument into its field
   * without checks and relies on bind having rejected nulls.
   */
  private ActivityDrugsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NeedMedicineEmptyView emptyViewNeedMedicine, @NonNull ClearEditText etSearch,
      @NonNull FlexboxLayout flHotDrugsSearch, @NonNull ImageButton ibLocalHistorySearchDelete,
      @NonNull ImageView ivSearchPoint, @NonNull ImageView ivSearchPrice,
      @NonNull ImageView ivSearchSell, @NonNull LinearLayout llIsshowHotSearch,
      @NonNull LinearLayout llIsshowSort, @NonNull LinearLayout llIsshowSubHotSearch,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llLocalHistory,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSearchDefault,
      @NonNull LinearLayout llSearchPoint, @NonNull LinearLayout llSearchPrice,
      @NonNull LinearLayout llSearchSell, @NonNull LinearLayout llShowBg,
      @NonNull RecyclerView recyclerHistory, @NonNull ShimmerRecyclerView recyclerView,
      @NonNull TextView searchEmptyTip, @NonNull SpringView springViewItem,
      @NonNull TextView tvCancel, @NonNull TextView tvFeedback, @NonNull TextView tvSearchDefault,
      @NonNull TextView tvSearchPoint, @NonNull TextView tvSearchPrice,
      @NonNull TextView tvSearchSell) {
    this.rootView = rootView;
    this.emptyViewNeedMedicine = emptyViewNeedMedicine;
    this.etSearch = etSearch;
    this.flHotDrugsSearch = flHotDrugsSearch;
    this.ibLocalHistorySearchDelete = ibLocalHistorySearchDelete;
    this.ivSearchPoint = ivSearchPoint;
    this.ivSearchPrice = ivSearchPrice;
    this.ivSearchSell = ivSearchSell;
    this.llIsshowHotSearch = llIsshowHotSearch;
    this.llIsshowSort = llIsshowSort;
    this.llIsshowSubHotSearch = llIsshowSubHotSearch;
    this.llItem0 = llItem0;
    this.llLocalHistory = llLocalHistory;
    this.llMain = llMain;
    this.llSearchDefault = llSearchDefault;
    this.llSearchPoint = llSearchPoint;
    this.llSearchPrice = llSearchPrice;
    this.llSearchSell = llSearchSell;
    this.llShowBg = llShowBg;
    this.recyclerHistory = recyclerHistory;
    this.recyclerView = recyclerView;
    this.searchEmptyTip = searchEmptyTip;
    this.springViewItem = springViewItem;
    this.tvCancel = tvCancel;
    this.tvFeedback = tvFeedback;
    this.tvSearchDefault = tvSearchDefault;
    this.tvSearchPoint = tvSearchPoint;
    this.tvSearchPrice = tvSearchPrice;
    this.tvSearchSell = tvSearchSell;
  }

  /**
   * The return type is narrowed to LinearLayout from the View that the interface declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means layout params written on the root in XML are not applied, and
   * the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityDrugsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true; passing parent only lets the
    // inflater build layout params that match that container's type.
    View root = inflater.inflate(R.layout.activity_drugs_search, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException. The root is
    // added before bind runs, so a failed lookup still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every check assigns id before its lookup, so after any break id holds exactly the id that
    // was not found, and the code after the block runs only on failure.
    missingId: {
      id = R.id.empty_view_need_medicine;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      NeedMedicineEmptyView emptyViewNeedMedicine = rootView.findViewById(id);
      if (emptyViewNeedMedicine == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_hot_drugs_search;
      FlexboxLayout flHotDrugsSearch = rootView.findViewById(id);
      if (flHotDrugsSearch == null) {
        break missingId;
      }

      id = R.id.ib_local_history_search_delete;
      ImageButton ibLocalHistorySearchDelete = rootView.findViewById(id);
      if (ibLocalHistorySearchDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_point;
      ImageView ivSearchPoint = rootView.findViewById(id);
      if (ivSearchPoint == null) {
        break missingId;
      }

      id = R.id.iv_search_price;
      ImageView ivSearchPrice = rootView.findViewById(id);
      if (ivSearchPrice == null) {
        break missingId;
      }

      id = R.id.iv_search_sell;
      ImageView ivSearchSell = rootView.findViewById(id);
      if (ivSearchSell == null) {
        break missingId;
      }

      id = R.id.ll_isshow_hot_search;
      LinearLayout llIsshowHotSearch = rootView.findViewById(id);
      if (llIsshowHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_isshow_sort;
      LinearLayout llIsshowSort = rootView.findViewById(id);
      if (llIsshowSort == null) {
        break missingId;
      }

      id = R.id.ll_isshow_sub_hot_search;
      LinearLayout llIsshowSubHotSearch = rootView.findViewById(id);
      if (llIsshowSubHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_local_history;
      LinearLayout llLocalHistory = rootView.findViewById(id);
      if (llLocalHistory == null) {
        break missingId;
      }

      // No lookup here: the root doubles as llMain, and this cast throws ClassCastException if the
      // inflated layout's root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_search_default;
      LinearLayout llSearchDefault = rootView.findViewById(id);
      if (llSearchDefault == null) {
        break missingId;
      }

      id = R.id.ll_search_point;
      LinearLayout llSearchPoint = rootView.findViewById(id);
      if (llSearchPoint == null) {
        break missingId;
      }

      id = R.id.ll_search_price;
      LinearLayout llSearchPrice = rootView.findViewById(id);
      if (llSearchPrice == null) {
        break missingId;
      }

      id = R.id.ll_search_sell;
      LinearLayout llSearchSell = rootView.findViewById(id);
      if (llSearchSell == null) {
        break missingId;
      }

      id = R.id.ll_show_bg;
      LinearLayout llShowBg = rootView.findViewById(id);
      if (llShowBg == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      TextView searchEmptyTip = rootView.findViewById(id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      // This id is taken from another package's R class, not the app's own R, so the layout must
      // contain a view under that package's tv_cancel id.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_search_default;
      TextView tvSearchDefault = rootView.findViewById(id);
      if (tvSearchDefault == null) {
        break missingId;
      }

      id = R.id.tv_search_point;
      TextView tvSearchPoint = rootView.findViewById(id);
      if (tvSearchPoint == null) {
        break missingId;
      }

      id = R.id.tv_search_price;
      TextView tvSearchPrice = rootView.findViewById(id);
      if (tvSearchPrice == null) {
        break missingId;
      }

      id = R.id.tv_search_sell;
      TextView tvSearchSell = rootView.findViewById(id);
      if (tvSearchSell == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the same root is passed twice, once as rootView and
      // once as llMain.
      return new ActivityDrugsSearchBinding((LinearLayout) rootView, emptyViewNeedMedicine,
          etSearch, flHotDrugsSearch, ibLocalHistorySearchDelete, ivSearchPoint, ivSearchPrice,
          ivSearchSell, llIsshowHotSearch, llIsshowSort, llIsshowSubHotSearch, llItem0,
          llLocalHistory, llMain, llSearchDefault, llSearchPoint, llSearchPrice, llSearchSell,
          llShowBg, recyclerHistory, recyclerView, searchEmptyTip, springViewItem, tvCancel,
          tvFeedback, tvSearchDefault, tvSearchPoint, tvSearchPrice, tvSearchSell);
    }
    // getResourceName gives the full package:type/entry form. For example, if the search box is
    // missing, id still equals R.id.et_search and the message ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks a bound view fail as soon
    // as bind runs, instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
