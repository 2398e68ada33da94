/*
 * Binds the views of a fragment's inflated layout to the fragment's fields and sends clicks on
 * eleven of them to one handler, onViewClicked, which receives the clicked view. The constructor
 * looks up each id under the given root view with ButterKnife's Utils, which throws when a
 * required view is missing or has the wrong type, so a layout that lacks any listed id fails at
 * bind time rather than later. Each clickable view is also kept in a field of this class. unbind
 * must be called only once: it nulls every bound field on the fragment, detaches the click
 * listeners and marks the binding cleared, and a second call throws.
 */
package com.velnovel.youyibang.mainPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.youth.banner.Banner;

/**
 * Holds the link between one fragment and one inflated view tree, from construction until unbind.
 */
public class VillageDoctorFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and its null check uses that
     * to reject a second call.
     */
    private VillageDoctorFragment target;

    /**
     * These fields keep each view that got a listener, apart from the fragment's own fields, so
     * unbind can still detach the listeners after it has nulled the fragment's fields.
     */
    private View ivItem0ClickView;
    private View ivItem2ClickView;
    private View llItem0ClickView;
    private View llTvItem1ClickView;
    private View llTvItem2ClickView;
    private View llItem1ClickView;
    private View llItem2ClickView;
    private View ivTitleItem1ClickView;
    private View titleLl2ClickView;
    private View titleLl3ClickView;
    private View titleLl4ClickView;

    /**
     * Lookups run in a fixed order, and the first missing or mistyped view throws, leaving the
     * fields after it unset; source is the root that every id is searched under.
     */
    public VillageDoctorFragment_ViewBinding(final VillageDoctorFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message, naming the field and the
        // method that needed this id.
        view = Utils.findRequiredView(source, R.id.iv_item0, "field 'ivItem0' and method 'onViewClicked'");
        // castView checks the type separately because this view was found untyped, so it can be
        // kept as a plain View for the listener field.
        target.ivItem0 = Utils.castView(view, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
        ivItem0ClickView = view;
        // The debouncing listener drops a second click that arrives while a previous debounced
        // click is still being handled, so a quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler, so onViewClicked has to tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // Views that take no click listener use findRequiredViewAsType, which does the lookup and
        // the type check in one call.
        target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
        target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_item2, "field 'ivItem2' and method 'onViewClicked'");
        target.ivItem2 = Utils.castView(view, R.id.iv_item2, "field 'ivItem2'", ImageView.class);
        ivItem2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ivItem9 = Utils.findRequiredViewAsType(source, R.id.iv_item9, "field 'ivItem9'", ImageView.class);
        target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item0, "field 'llItem0' and method 'onViewClicked'");
        target.llItem0 = Utils.castView(view, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
        llItem0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMingYi = Utils.findRequiredViewAsType(source, R.id.ll_mingyi, "field 'llMingYi'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_tv_item1, "field 'llTvItem1' and method 'onViewClicked'");
        target.llTvItem1 = Utils.castView(view, R.id.ll_tv_item1, "field 'llTvItem1'", LinearLayout.class);
        llTvItem1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tv_item2, "field 'llTvItem2' and method 'onViewClicked'");
        target.llTvItem2 = Utils.castView(view, R.id.ll_tv_item2, "field 'llTvItem2'", LinearLayout.class);
        llTvItem2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
        target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
        llItem1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
        target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
        llItem2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recycler0 = Utils.findRequiredViewAsType(source, R.id.recycler0, "field 'recycler0'", RecyclerView.class);

        // This id comes from the R class of the com.dratezo.common package rather than this app's
        // R, so the layout must contain a view with that library's id.
        target.recycler = Utils.findRequiredViewAsType(source, com.dratezo.common.R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
        target.slItem0 = Utils.findRequiredViewAsType(source, R.id.sl_item0, "field 'slItem0'", NestedScrollView.class);
        // The toolbar id likewise comes from the R class of com.milatro.jsbridge.
        target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivTitleItem0 = Utils.findRequiredViewAsType(source, R.id.iv_title_item0, "field 'ivTitleItem0'", ImageView.class);
        target.tvTitleItem0 = Utils.findRequiredViewAsType(source, R.id.tv_title_item0, "field 'tvTitleItem0'", TextView.class);
        // The title icon is the only title view bound with a click listener; the other title views
        // are either display only or clickable rows.
        view = Utils.findRequiredView(source, R.id.iv_title_item1, "field 'ivTitleItem1' and method 'onViewClicked'");
        target.ivTitleItem1 = Utils.castView(view, R.id.iv_title_item1, "field 'ivTitleItem1'", ImageView.class);
        ivTitleItem1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLl0 = Utils.findRequiredViewAsType(source, R.id.title_ll0, "field 'titleLl0'", LinearLayout.class);
        target.tvTitleItem1 = Utils.findRequiredViewAsType(source, R.id.tv_title_item1, "field 'tvTitleItem1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_ll2, "field 'titleLl2' and method 'onViewClicked'");
        target.titleLl2 = Utils.castView(view, R.id.title_ll2, "field 'titleLl2'", LinearLayout.class);
        titleLl2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleItem2 = Utils.findRequiredViewAsType(source, R.id.tv_title_item2, "field 'tvTitleItem2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_ll3, "field 'titleLl3' and method 'onViewClicked'");
        target.titleLl3 = Utils.castView(view, R.id.title_ll3, "field 'titleLl3'", LinearLayout.class);
        titleLl3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleItem3 = Utils.findRequiredViewAsType(source, R.id.tv_title_item3, "field 'tvTitleItem3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_ll4, "field 'titleLl4' and method 'onViewClicked'");
        target.titleLl4 = Utils.castView(view, R.id.title_ll4, "field 'titleLl4'", LinearLayout.class);
        titleLl4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound last but needs no listener; lookup order does not affect the result unless an id
        // is missing.
        target.titleLl1 = Utils.findRequiredViewAsType(source, R.id.title_ll1, "field 'titleLl1'", LinearLayout.class);
    }

    /**
     * Releases the view references so the views can be collected after the fragment's view is
     * destroyed, while the fragment object itself may live on.
     */
    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the fragment's fields are
        // reset.
        VillageDoctorFragment target = this.target;
        // Reaching here with a null target means unbind already ran once for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is reset here, so none of them points into the old
        // view tree.
        target.ivItem0 = null;
        target.ivItem1 = null;
        target.tvItem0 = null;
        target.ivItem2 = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.banner = null;
        target.ivItem9 = null;
        target.tvItem3 = null;
        target.llItem0 = null;
        target.llMingYi = null;
        target.llTvItem1 = null;
        target.llTvItem2 = null;
        target.tvItem4 = null;
        target.llItem1 = null;
        target.tvItem5 = null;
        target.llItem2 = null;
        target.recycler0 = null;
        target.recycler = null;
        target.springViewItem = null;
        target.slItem0 = null;
        target.toolbar = null;
        target.ivTitleItem0 = null;
        target.tvTitleItem0 = null;
        target.ivTitleItem1 = null;
        target.titleLl0 = null;
        target.tvTitleItem1 = null;
        target.titleLl2 = null;
        target.tvTitleItem2 = null;
        target.titleLl3 = null;
        target.tvTitleItem3 = null;
        target.titleLl4 = null;
        target.titleLl1 = null;

        // The anonymous listeners capture the fragment, so removing them also drops each view's
        // reference back to it; each click view was set in the constructor, so none is null on the
        // first call.
        ivItem0ClickView.setOnClickListener(null);
        ivItem0ClickView = null;
        ivItem2ClickView.setOnClickListener(null);
        ivItem2ClickView = null;
        llItem0ClickView.setOnClickListener(null);
        llItem0ClickView = null;
        llTvItem1ClickView.setOnClickListener(null);
        llTvItem1ClickView = null;
        llTvItem2ClickView.setOnClickListener(null);
        llTvItem2ClickView = null;
        llItem1ClickView.setOnClickListener(null);
        llItem1ClickView = null;
        llItem2ClickView.setOnClickListener(null);
        llItem2ClickView = null;
        ivTitleItem1ClickView.setOnClickListener(null);
        ivTitleItem1ClickView = null;
        titleLl2ClickView.setOnClickListener(null);
        titleLl2ClickView = null;
        titleLl3ClickView.setOnClickListener(null);
        titleLl3ClickView = null;
        titleLl4ClickView.setOnClickListener(null);
        titleLl4ClickView = null;
    }
}
