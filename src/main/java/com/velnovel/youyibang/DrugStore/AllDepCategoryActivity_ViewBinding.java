/*
 * Binds the views of the category search screen to fields of AllDepCategoryActivity and sends
 * clicks on the search box and the four sort bars to its single onViewClicked method. The
 * constructor finds each view in the source tree by id and casts it to the field's type. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind undoes this once: it drops the target, nulls every bound field, then removes the
 * listeners from the stored views.
 */
package com.velnovel.youyibang.DrugStore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.views.XListView;

/**
 * Holds the target between construction and unbind; the five private views are kept only so their
 * listeners can be removed later.
 */
public class AllDepCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that bindings were already
     * cleared.
     */
    private AllDepCategoryActivity target;

    /**
     * Stored alongside target.etSearch because unbind nulls the field on the activity first and
     * still needs the view to detach its listener.
     */
    private View etSearchView;
    private View llSearchDefaultView;
    private View llSearchPriceView;
    private View llSearchSellView;
    private View llSearchPointView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise every required lookup fails.
     */
    public AllDepCategoryActivity_ViewBinding(AllDepCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllDepCategoryActivity_ViewBinding(final AllDepCategoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent from source; the
        // description string only feeds that error message.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        // castView fails if the found view is not a TextView, so a layout change of widget type
        // breaks binding here rather than later.
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        etSearchView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view ends up in the same onViewClicked, which must tell them
                // apart by the passed view, e.g. by its id.
                target.onViewClicked(p0);
            }
        });
        // Some ids come from com.dratezo.im.R and others from the app's own R. Both must
        // resolve to the ids used in the inflated layout.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // findRequiredViewAsType is the lookup and cast in one step, used for views that need a
        // field but no click handler.
        target.flHotDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_hot_drugs_search, "field 'flHotDrugsSearch'", FlexboxLayout.class);
        target.llIsshowHotSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_hot_search, "field 'llIsshowHotSearch'", LinearLayout.class);
        target.xlvDrugsSearchList = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_drugs_search_list, "field 'xlvDrugsSearchList'", XListView.class);
        target.search_empty_tip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.tvSearchDefault = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_default, "field 'tvSearchDefault'", TextView.class);
        // The sort bars follow one pattern: the text and icon are plain fields, while the
        // enclosing LinearLayout is the click target.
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
        // Last lookup; if any earlier required view is missing, the constructor has already thrown
        // and no listener after that point was attached.
        target.llIsshowSort = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_sort, "field 'llIsshowSort'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared before the activity's fields are
        // touched.
        AllDepCategoryActivity target = this.target;
        // A second unbind call lands here and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binder as spent even if a later step throws.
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

        // The anonymous listeners capture target, so leaving them on the views would keep the
        // activity reachable after unbind.
        etSearchView.setOnClickListener(null);
        etSearchView = null;

        llSearchDefaultView.setOnClickListener(null);
        llSearchDefaultView = null;

        llSearchPriceView.setOnClickListener(null);
        llSearchPriceView = null;

        llSearchSellView.setOnClickListener(null);
        llSearchSellView = null;

        llSearchPointView.setOnClickListener(null);
        llSearchPointView = null;
    }

}
