/*
 * Wires a search activity's layout into its fields and its click handling. Construction looks up
 * every required view under a root, which is either the activity's window decor view or a view the
 * caller supplies. It stores each view in a field of the target and attaches debouncing listeners
 * to five containers. All five listeners route to the target's single onViewClicked method, which
 * must tell them apart by the clicked view. The binding keeps the target and those five views
 * until unbind runs. Unbind may run at most once; it clears every bound field and detaches the
 * listeners.
 */
package com.velnovel.youyibang.DrugsSearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.views.XListView;

public class DrugsCateIdSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private DrugsCateIdSearchActivity target;

    /**
     * The five click views are kept apart from the target's fields so that unbind can still reach
     * them to remove listeners after the target's fields have been set to null.
     */
    private View llSearchDefaultClickView;
    private View llSearchPriceClickView;
    private View llSearchSellClickView;
    private View llSearchPointClickView;
    private View rlPrescriptionClickView;

    /**
     * This form suits an activity whose content is already set, because searching from the decor
     * view covers the whole window. It must run after the layout is inflated, or the required
     * lookups throw.
     */
    public DrugsCateIdSearchActivity_ViewBinding(DrugsCateIdSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DrugsCateIdSearchActivity_ViewBinding(final DrugsCateIdSearchActivity target, View source) {
        this.target = target;

        // Some ids come from com.dratezo.im.R and others from the app's own R. Moving a layout
        // id between modules means changing which R class is used here.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        // Each required lookup throws when the id is absent or the view has a different type, and
        // it puts the quoted field description in the message. A layout missing any of these views
        // therefore fails here rather than later with a null field.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.flHotDrugsSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_hot_drugs_search, "field 'flHotDrugsSearch'", FlexboxLayout.class);
        target.llIsshowHotSearch = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_hot_search, "field 'llIsshowHotSearch'", LinearLayout.class);
        target.xlvDrugsSearchList = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_drugs_search_list, "field 'xlvDrugsSearchList'", XListView.class);
        target.search_empty_tip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.tvSearchDefault = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_search_default, "field 'tvSearchDefault'", TextView.class);
        // Scratch variable reused for each clickable view. It is fetched untyped first so that the
        // same instance can be cast into the field, remembered for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault' and method 'onViewClicked'");
        target.llSearchDefault = Utils.castView(view, com.velnovel.youyibang.R.id.ll_search_default, "field 'llSearchDefault'", LinearLayout.class);
        llSearchDefaultClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself through
        // a runnable posted to the view, so a quick double tap on a sort row reaches onViewClicked
        // once. The anonymous class captures target, which is why unbind clears the listener.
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
        llSearchPriceClickView = view;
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
        llSearchSellClickView = view;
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
        llSearchPointClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIsshowSort = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_isshow_sort, "field 'llIsshowSort'", LinearLayout.class);
        target.tvUsedmedPricetext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_usedmed_pricetext, "field 'tvUsedmedPricetext'", TextView.class);
        target.tvUsedmedPrice = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_price, "field 'tvUsedmedPrice'", TextView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        target.tvUsedmedPointtext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_pointtext, "field 'tvUsedmedPointtext'", TextView.class);
        target.tvUsedmedPoint = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_point, "field 'tvUsedmedPoint'", TextView.class);
        target.rlPoint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
        target.tvUsedmedPrescriptiontext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescriptiontext, "field 'tvUsedmedPrescriptiontext'", TextView.class);
        target.tvUsedmedPrescription = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescription, "field 'tvUsedmedPrescription'", TextView.class);
        // The prescription row is the fifth and last view routed to onViewClicked. Unlike the four
        // sort rows above, it sits in the bottom block whose ids resolve through the shared R
        // class.
        view = Utils.findRequiredView(source, R.id.rl_prescription, "field 'rlPrescription' and method 'onViewClicked'");
        target.rlPrescription = Utils.castView(view, R.id.rl_prescription, "field 'rlPrescription'", RelativeLayout.class);
        rlPrescriptionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUsedmedBottom = Utils.findRequiredViewAsType(source, R.id.ll_usedmed_bottom, "field 'llUsedmedBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DrugsCateIdSearchActivity target = this.target;
        // Copying target into a local before nulling the field lets the rest of the method clear
        // the views while the field already marks the binding as cleared. A second call throws
        // here with a clear message instead of failing with a null pointer further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity stops referencing views of a torn-down layout.
        // Activity code that reads these fields after unbind sees null.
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
        target.tvUsedmedPricetext = null;
        target.tvUsedmedPrice = null;
        target.rlPrice = null;
        target.tvUsedmedPointtext = null;
        target.tvUsedmedPoint = null;
        target.rlPoint = null;
        target.tvUsedmedPrescriptiontext = null;
        target.tvUsedmedPrescription = null;
        target.rlPrescription = null;
        target.llUsedmedBottom = null;

        // Removing each listener breaks the link from the view tree back to the activity, which is
        // held by the anonymous listeners. The click views are then dropped too, so this block
        // relies on the earlier check having rejected a repeated call.
        llSearchDefaultClickView.setOnClickListener(null);
        llSearchDefaultClickView = null;
        llSearchPriceClickView.setOnClickListener(null);
        llSearchPriceClickView = null;
        llSearchSellClickView.setOnClickListener(null);
        llSearchSellClickView = null;
        llSearchPointClickView.setOnClickListener(null);
        llSearchPointClickView = null;
        rlPrescriptionClickView.setOnClickListener(null);
        rlPrescriptionClickView = null;
    }
}
