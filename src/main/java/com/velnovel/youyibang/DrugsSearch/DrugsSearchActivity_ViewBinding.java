/*
 * Looks up the views of the drug search screen by id and stores each in a field of a
 * DrugsSearchActivity, so the activity can use them without its own lookups. The constructor does
 * every lookup at once. Five clickable views get debounced listeners that all forward to the
 * activity's onViewClicked. The binding keeps the activity and those five views until unbind,
 * which nulls the activity's fields and detaches the listeners. Unbind works once per binding, and
 * a second call throws.
 */
package com.velnovel.youyibang.DrugsSearch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.XListView;

public class DrugsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks a binding that has already been cleared,
   * and unbind checks for it.
   */
  private DrugsSearchActivity target;

  /**
   * The untyped clickable views are kept here, apart from the activity's typed fields, so unbind
   * can still detach their listeners after it has nulled the activity's references.
   */
  private View llSearchDefaultView;

  private View llSearchPriceView;

  private View llSearchSellView;

  private View llSearchPointView;

  private View ibLocalHistorySearchView;

  /**
   * Searches from the window's decor view, so every id in the activity's window is reachable. The
   * content view must already be set before this runs, or the required lookups find nothing and
   * throw.
   */
  public DrugsSearchActivity_ViewBinding(DrugsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view holding all the ids works as source. Each required lookup throws if its id is
   * absent or the view has another type, so a binding either fills every field or fails.
   */
  public DrugsSearchActivity_ViewBinding(final DrugsSearchActivity target, View source) {
    this.target = target;

    View view;
    // etSearch and tvCancel are looked up with com.dratezo.im.R ids while every other view
    // uses com.velnovel.youyibang.R, so the layout must hold ids from both resource
    // classes or this lookup throws.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.flHotDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_hot_drugs_search, "field 'flHotDrugsSearch'", FlexboxLayout.class);
    target.llIsshowHotSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_hot_search, "field 'llIsshowHotSearch'", LinearLayout.class);
    target.xlvDrugsSearchList = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_drugs_search_list, "field 'xlvDrugsSearchList'", XListView.class);
    target.search_empty_tip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvSearchDefault = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_default, "field 'tvSearchDefault'", TextView.class);
    // The view is fetched untyped and cast in a second step because the untyped reference is also
    // kept for listener removal in unbind.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault' and method 'onViewClicked'");
    target.llSearchDefault = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault'", LinearLayout.class);
    llSearchDefaultView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so a quick double tap runs
    // doClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked. The activity therefore has to tell
        // them apart by the view it receives, for example by its id.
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
    target.llShowBg = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_show_bg, "field 'llShowBg'", LinearLayout.class);
    // The field is named ibLocalHistorySearch, but its id ends in _delete. Failure messages name
    // the field, not the id.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearch' and method 'onViewClicked'");
    target.ibLocalHistorySearch = Utils.castView(view, com.velnovel.youyibang.R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearch'", ImageButton.class);
    ibLocalHistorySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLocalDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_local_drugs_search, "field 'flLocalDrugsSearch'", FlexboxLayout.class);
    target.llLocalHistory = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_local_history, "field 'llLocalHistory'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set up. After it runs, any activity code that reads these
   * view fields sees null.
   */
  @Override
  public void unbind() {
    DrugsSearchActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing. Callers
    // must pair each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent for the check above. It also drops the
    // binding's own reference to the activity.
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.flHotDrugsSearch = null;
    target.llIsshowHotSearch = null;
    target.xlvDrugsSearchList = null;
    target.search_empty_tip = null;
    target.llMain = null;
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
    target.llShowBg = null;
    target.ibLocalHistorySearch = null;
    target.flLocalDrugsSearch = null;
    target.llLocalHistory = null;

    // Each anonymous listener captured the final target, so a view that keeps its listener keeps
    // the activity reachable. Setting the listener to null breaks that link, and then the stored
    // view is dropped too.
    llSearchDefaultView.setOnClickListener(null);
    llSearchDefaultView = null;
    llSearchPriceView.setOnClickListener(null);
    llSearchPriceView = null;
    llSearchSellView.setOnClickListener(null);
    llSearchSellView = null;
    llSearchPointView.setOnClickListener(null);
    llSearchPointView = null;
    ibLocalHistorySearchView.setOnClickListener(null);
    ibLocalHistorySearchView = null;
  }
}
