/*
 * Connects the view fields of PrescriptionChatSearchDrugActivity to views found by id under a root
 * view, and sends clicks on seven of those views to target.onViewClicked. Each required lookup
 * fails with an exception naming the field when the view is missing or has the wrong type. unbind
 * reverses the work: it nulls every field on the activity, removes the seven click listeners, and
 * marks the binding as cleared so that a second call throws. The binding is meant to be created
 * once on the UI thread and unbound once.
 */
package com.velnovel.youyibang.prescription.chat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dratezo.im.R;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.NeedMedicineEmptyView;

public class PrescriptionChatSearchDrugActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that the bindings
   * were already cleared.
   */
  private PrescriptionChatSearchDrugActivity target;

  /**
   * The clickable views are also kept in binding fields so unbind can still remove their listeners
   * after the activity's fields have been nulled.
   */
  private View ibLocalHistorySearchDeleteView;

  private View llSearchDefaultView;

  private View llSearchPriceView;

  private View llSearchSellView;

  private View llSearchPointView;

  private View llItem0View;

  private View tvFeedBackView;

  @UiThread
  public PrescriptionChatSearchDrugActivity_ViewBinding(
      PrescriptionChatSearchDrugActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionChatSearchDrugActivity_ViewBinding(
      final PrescriptionChatSearchDrugActivity target, View source) {
    this.target = target;

    // Finds the view, casts it, and throws an IllegalStateException naming this field if the view
    // is absent or of another type.
    target.etSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_search, "field 'etSearch'", ClearEditText.class);
    // tv_cancel is looked up through the imported R class; the other ids use the fully qualified
    // app R class.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.flHotDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_hot_drugs_search, "field 'flHotDrugsSearch'", FlexboxLayout.class);
    // Clickable views are looked up as plain View first, so the same reference can carry the
    // listener and then be cast for the typed field.
    View view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearchDelete' and method 'onViewClicked'");
    target.ibLocalHistorySearchDelete = Utils.castView(view, com.velnovel.youyibang.R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearchDelete'", ImageButton.class);
    ibLocalHistorySearchDeleteView = view;
    // ButterKnife's debouncing listener drops a rapid second click before the first has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, which has to tell the views apart by
        // the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_history, "field 'recyclerViewHistory'", RecyclerView.class);
    target.llLocalHistory = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_local_history, "field 'llLocalHistory'", LinearLayout.class);
    target.llIsshowHotSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_hot_search, "field 'llIsshowHotSearch'", LinearLayout.class);
    target.tvSearchDefault = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_default, "field 'tvSearchDefault'", TextView.class);
    // The local variable view is reused for each clickable view; its value is copied into a
    // dedicated field before being overwritten.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault' and method 'onViewClicked'");
    target.llSearchDefault = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault'", LinearLayout.class);
    llSearchDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
    target.ivSearchPrice = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_search_price, "field 'ivSearchPrice'", ImageView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_price, "field 'llSearchPrice' and method 'onViewClicked'");
    target.llSearchPrice = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_price, "field 'llSearchPrice'", LinearLayout.class);
    llSearchPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchSell = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_sell, "field 'tvSearchSell'", TextView.class);
    target.ivSearchSell = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_search_sell, "field 'ivSearchSell'", ImageView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_sell, "field 'llSearchSell' and method 'onViewClicked'");
    target.llSearchSell = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_sell, "field 'llSearchSell'", LinearLayout.class);
    llSearchSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchPoint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_point, "field 'tvSearchPoint'", TextView.class);
    target.ivSearchPoint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_search_point, "field 'ivSearchPoint'", ImageView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_point, "field 'llSearchPoint' and method 'onViewClicked'");
    target.llSearchPoint = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_point, "field 'llSearchPoint'", LinearLayout.class);
    llSearchPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIsshowSort = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_sort, "field 'llIsshowSort'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.llShowBg = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_show_bg, "field 'llShowBg'", LinearLayout.class);
    target.searchEmptyTip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'searchEmptyTip'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llIsshowSubHotSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_sub_hot_search, "field 'llIsshowSubHotSearch'", LinearLayout.class);
    // llItem0 is wired the same way as the sort headers: typed field, stored view, debounced click
    // to onViewClicked.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0' and method 'onViewClicked'");
    target.llItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    llItem0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback text is the last clickable view; its listener is the last one removed in
    // unbind.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_feedback, "field 'tvFeedBack' and method 'onViewClicked'");
    target.tvFeedBack = Utils.castView(view, com.velnovel.youyibang.R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    tvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state view is bound without a click listener, so unbind only nulls its field.
    target.needMedicineEmptyView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.empty_view_need_medicine, "field 'needMedicineEmptyView'", NeedMedicineEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the binding's own reference can be cleared before the
    // activity's fields are nulled.
    PrescriptionChatSearchDrugActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity whose binding is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity; code in the activity that runs
    // after this must not use them.
    target.etSearch = null;
    target.tvCancel = null;
    target.flHotDrugsSearch = null;
    target.ibLocalHistorySearchDelete = null;
    target.recyclerViewHistory = null;
    target.llLocalHistory = null;
    target.llIsshowHotSearch = null;
    target.tvSearchDefault = null;
    target.llSearchDefault = null;
    target.tvSearchPrice = null;
    target.ivSearchPrice = null;
    target.llSearchPrice = null;
    target.tvSearchSell = null;
    target.ivSearchSell = null;
    target.llSearchSell = null;
    target.tvSearchPoint = null;
    target.ivSearchPoint = null;
    target.llSearchPoint = null;
    target.llIsshowSort = null;
    target.recyclerView = null;
    target.springViewItem = null;
    target.llShowBg = null;
    target.searchEmptyTip = null;
    target.llMain = null;
    target.llIsshowSubHotSearch = null;
    target.llItem0 = null;
    target.tvFeedBack = null;
    target.needMedicineEmptyView = null;

    // Each stored view has its listener removed and is then dropped, so the anonymous listeners
    // stop holding the activity.
    ibLocalHistorySearchDeleteView.setOnClickListener(null);
    ibLocalHistorySearchDeleteView = null;
    llSearchDefaultView.setOnClickListener(null);
    llSearchDefaultView = null;
    llSearchPriceView.setOnClickListener(null);
    llSearchPriceView = null;
    llSearchSellView.setOnClickListener(null);
    llSearchSellView = null;
    llSearchPointView.setOnClickListener(null);
    llSearchPointView = null;
    llItem0View.setOnClickListener(null);
    llItem0View = null;
    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
  }
}
