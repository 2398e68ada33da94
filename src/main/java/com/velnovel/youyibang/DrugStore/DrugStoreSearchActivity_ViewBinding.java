/*
 * Binds the views of the drug store search screen to fields of DrugStoreSearchActivity and routes
 * clicks on the four sort bars and the delete button of the local history to its onViewClicked
 * method. The constructor looks each view up by id, casts it to the field's type, and for the five
 * clickable ones stores the view and attaches a debouncing listener. Unlike the category binding,
 * the search box here is a ClearEditText with no click handler. unbind may run once: it drops the
 * target, nulls all bound fields, then detaches the five listeners.
 */
package com.velnovel.youyibang.DrugStore;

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

/**
 * Holds the activity between construction and unbind; the five private views exist only so unbind
 * can remove their listeners.
 */
public class DrugStoreSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value means bindings are already cleared.
     */
    private DrugStoreSearchActivity target;

    private View llSearchDefaultView;
    private View llSearchPriceView;
    private View llSearchSellView;
    private View llSearchPointView;
    /**
     * Holds the history delete button, whose id differs from its field name, so both must be kept
     * in step if the layout changes.
     */
    private View ibLocalHistorySearchView;

    public DrugStoreSearchActivity_ViewBinding(DrugStoreSearchActivity target) {
        // The decor view is the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public DrugStoreSearchActivity_ViewBinding(final DrugStoreSearchActivity target, View source) {
        this.target = target;

        View view;
        // Typed as ClearEditText, so the layout must use that class at et_search or the cast
        // throws; no listener is attached here.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // Ids from com.dratezo.im.R and from the app's R are mixed, as in the category binding,
        // and both must match the inflated layout.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.flHotDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_hot_drugs_search, "field 'flHotDrugsSearch'", FlexboxLayout.class);
        target.llIsshowHotSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_hot_search, "field 'llIsshowHotSearch'", LinearLayout.class);
        target.xlvDrugsSearchList = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_drugs_search_list, "field 'xlvDrugsSearchList'", XListView.class);
        target.search_empty_tip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.tvSearchDefault = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_default, "field 'tvSearchDefault'", TextView.class);
        // findRequiredView throws IllegalStateException when the id is missing; the description
        // text appears only in that message.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault' and method 'onViewClicked'");
        target.llSearchDefault = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault'", LinearLayout.class);
        llSearchDefaultView = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so one burst gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share this method, which must branch on the view it
                // receives to know which bar or button was pressed.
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
        // The lookup id is ib_local_history_search_delete while the field is ibLocalHistorySearch;
        // the cast requires an ImageButton.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearch' and method 'onViewClicked'");
        target.ibLocalHistorySearch = Utils.castView(view, com.velnovel.youyibang.R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearch'", ImageButton.class);
        ibLocalHistorySearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A tap on the history delete button reaches the same onViewClicked as the sort
                // bars.
                target.onViewClicked(p0);
            }
        });
        // flLocalDrugsSearch and llLocalHistory are plain fields; the activity fills or hides them
        // itself.
        target.flLocalDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_local_drugs_search, "field 'flLocalDrugsSearch'", FlexboxLayout.class);
        target.llLocalHistory = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_local_history, "field 'llLocalHistory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the instance field can be nulled before the activity's fields are
        // cleared.
        DrugStoreSearchActivity target = this.target;
        // Reached on a second unbind call, which throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binder as spent even if a later line throws.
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
        // The three local-history fields are cleared along with the rest, so the activity must not
        // touch them after unbind.
        target.ibLocalHistorySearch = null;
        target.flLocalDrugsSearch = null;
        target.llLocalHistory = null;

        // The anonymous listeners capture target; removing them keeps the views from holding the
        // activity after unbind.
        llSearchDefaultView.setOnClickListener(null);
        llSearchDefaultView = null;

        llSearchPriceView.setOnClickListener(null);
        llSearchPriceView = null;

        llSearchSellView.setOnClickListener(null);
        llSearchSellView = null;

        llSearchPointView.setOnClickListener(null);
        llSearchPointView = null;

        // Uses the stored view because target.ibLocalHistorySearch was nulled above.
        ibLocalHistorySearchView.setOnClickListener(null);
        ibLocalHistorySearchView = null;
    }

}
