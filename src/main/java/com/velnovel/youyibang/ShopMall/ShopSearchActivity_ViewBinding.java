/*
 * Connects ShopSearchActivity to its search layout. The constructor looks up twenty-nine views by
 * id from a root view and stores each one in a field of the activity. Seven of them (cancel, back,
 * cart, delete history, price filter, confirm and reset) get a debounced click listener, and each
 * listener forwards the tapped view to the activity's single onViewClicked method. The same seven
 * views are also held in this object's own fields, because unbind needs them to remove the
 * listeners after it has nulled every activity field. unbind may run only once.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.MyFlowLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
    private ShopSearchActivity target;

    /**
     * These seven fields are set in the constructor and cleared in unbind, and nothing reassigns
     * them in between; each one holds a view that carries a listener.
     */
    private View tvCancelView;
    private View viewBack;
    private View ivCartView;
    private View ivDeleteHistoryView;
    private View tvPriceFilterRightView;
    private View llConfirmView;
    private View tvResetView;

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        // Searches from the window's decor view, which holds the layout only after the activity
        // has set its content view; calling this earlier makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it; each listener keeps the
     * activity reachable until unbind detaches it.
     */
    public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
        this.target = target;

        // One local View is reused for every clickable lookup: it is found untyped, cast into the
        // activity field, stored in the matching field here, and then given its listener.
        View view;
        // Several ids here come from the com.dratezo.im R class rather than this app's, and
        // because the lookups are required, the layout must contain views with those ids.
        view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, com.dratezo.im.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
        // passes the tapped view so onViewClicked receives the exact source of the click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dratezo.im.R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, com.dratezo.im.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box is bound as a field only, with no listener, so unbind does not need to
        // track it in this object.
        target.mEtSearch = Utils.findRequiredViewAsType(source, com.dratezo.im.R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mIvCart' and method 'onViewClicked'");
        target.mIvCart = Utils.castView(view, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
        ivCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlowlayoutHot = Utils.findRequiredViewAsType(source, R.id.flowlayout_hot, "field 'mFlowlayoutHot'", MyFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'mIvDeleteHistory' and method 'onViewClicked'");
        target.mIvDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'mIvDeleteHistory'", ImageView.class);
        ivDeleteHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlowlayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowlayout_history, "field 'mFlowlayoutHistory'", MyFlowLayout.class);
        target.mSvContent = Utils.findRequiredViewAsType(source, com.dratezo.im.R.id.sv_content, "field 'mSvContent'", ScrollView.class);
        target.mRvSearching = Utils.findRequiredViewAsType(source, R.id.rv_searching, "field 'mRvSearching'", XRecyclerView.class);
        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", XRecyclerView.class);
        // These two are taken as plain View with no cast, so a widget of any type with these ids
        // satisfies the lookup.
        target.mViewSearchResult = Utils.findRequiredView(source, R.id.view_search_result, "field 'mViewSearchResult'");
        target.mViewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
        // The radio group and its three buttons are bound as fields only; their checked-state
        // changes are not routed through this class.
        target.mRgSearchResultFilter = Utils.findRequiredViewAsType(source, R.id.rg_search_result_filter, "field 'mRgSearchResultFilter'", RadioGroup.class);
        target.mRbAllFilter = Utils.findRequiredViewAsType(source, R.id.rb_all_filter, "field 'mRbAllFilter'", RadioButton.class);
        target.mRbSaleFilter = Utils.findRequiredViewAsType(source, R.id.rb_sale_filter, "field 'mRbSaleFilter'", RadioButton.class);
        target.mRbPriceFilter = Utils.findRequiredViewAsType(source, R.id.rb_price_filter, "field 'mRbPriceFilter'", RadioButton.class);
        // This price-filter text is the only filter control that gets a click listener here.
        view = Utils.findRequiredView(source, R.id.tv_price_filter_right, "field 'mTVPriceFilterRight' and method 'onViewClicked'");
        target.mTVPriceFilterRight = Utils.castView(view, R.id.tv_price_filter_right, "field 'mTVPriceFilterRight'", TextView.class);
        tvPriceFilterRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'mRlHistory'", RelativeLayout.class);
        // The drawer layout and its panel are field-only bindings; of the controls that follow,
        // only ll_confirm and tv_reset get listeners.
        target.shop_search_drawer = Utils.findRequiredViewAsType(source, R.id.shop_search_drawer, "field 'shop_search_drawer'", DrawerLayout.class);
        target.ll_shop_search = Utils.findRequiredViewAsType(source, R.id.ll_shop_search, "field 'll_shop_search'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'll_confirm' and method 'onViewClicked'");
        target.ll_confirm = Utils.castView(view, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
        llConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
        target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views, including the two price inputs and the retry text, are stored
        // without listeners, and each one still throws if its id is missing.
        target.tv_bang_score = Utils.findRequiredViewAsType(source, R.id.tv_bang_score, "field 'tv_bang_score'", TextView.class);
        target.tv_bang_number = Utils.findRequiredViewAsType(source, R.id.tv_bang_number, "field 'tv_bang_number'", TextView.class);
        target.et_minimum_price = Utils.findRequiredViewAsType(source, R.id.et_minimum_price, "field 'et_minimum_price'", EditText.class);
        target.et_maxmum_price = Utils.findRequiredViewAsType(source, R.id.et_maxmum_price, "field 'et_maxmum_price'", EditText.class);
        target.flowlayout_pricerange = Utils.findRequiredViewAsType(source, R.id.flowlayout_pricerange, "field 'flowlayout_pricerange'", MyFlowLayout.class);
        target.tv_confirm_num = Utils.findRequiredViewAsType(source, R.id.tv_confirm_num, "field 'tv_confirm_num'", TextView.class);
        target.tv_search_retry = Utils.findRequiredViewAsType(source,R.id.tv_search_retry,"field 'tv_search_retry'",TextView.class);
    }

    @Override
    public void unbind() {
        ShopSearchActivity target = this.target;
        // The target is read and cleared before anything else, so a second unbind throws here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled on the activity so it stops referencing views from a layout that
        // may already be torn down.
        target.mTvCancel = null;
        target.mIvBack = null;
        target.mEtSearch = null;
        target.mIvCart = null;
        target.mFlowlayoutHot = null;
        target.mIvDeleteHistory = null;
        target.mFlowlayoutHistory = null;
        target.mSvContent = null;
        target.mRvSearching = null;
        target.mRvSearchResult = null;
        target.mViewSearchResult = null;
        target.mViewEmpty = null;
        target.mRgSearchResultFilter = null;
        target.mRbAllFilter = null;
        target.mRbSaleFilter = null;
        target.mRbPriceFilter = null;
        target.mTVPriceFilterRight = null;
        target.mRlHistory = null;
        target.shop_search_drawer = null;
        target.ll_shop_search = null;
        target.ll_confirm = null;
        target.tv_reset = null;
        target.tv_bang_score = null;
        target.tv_bang_number = null;
        target.et_minimum_price = null;
        target.et_maxmum_price = null;
        target.flowlayout_pricerange = null;
        target.tv_confirm_num = null;
        target.tv_search_retry = null;

        // Listeners are removed after the fields. These seven references are non-null here because
        // a binding object exists only if its constructor finished, and the target check above
        // rules out an earlier unbind.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        ivCartView.setOnClickListener(null);
        ivCartView = null;
        ivDeleteHistoryView.setOnClickListener(null);
        ivDeleteHistoryView = null;
        tvPriceFilterRightView.setOnClickListener(null);
        tvPriceFilterRightView = null;
        llConfirmView.setOnClickListener(null);
        llConfirmView = null;
        tvResetView.setOnClickListener(null);
        // After this point the binding holds no views and no activity.
        tvResetView = null;
    }
}
