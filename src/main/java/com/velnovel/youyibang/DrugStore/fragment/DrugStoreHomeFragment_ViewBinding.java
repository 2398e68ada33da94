/*
 * Binds DrugStoreHomeFragment's views. The constructor looks up each required view, stores the tab
 * bar, pager and all-drugs layout in the fragment's fields, and routes clicks on the all-drugs
 * layout, back and search views to onViewClicked. unbind undoes this by clearing the fields and
 * click listeners, and it can run only once.
 */
package com.velnovel.youyibang.DrugStore.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;

public class DrugStoreHomeFragment_ViewBinding implements Unbinder {
    private DrugStoreHomeFragment target;
    private View viewAllDrugs;
    private View viewBack;
    private View viewSearch;

    public DrugStoreHomeFragment_ViewBinding(final DrugStoreHomeFragment target, View source) {
        this.target = target;

        // A required lookup throws if the view is missing or of the wrong type, and the error
        // names the field given here.
        target.mtablayout = Utils.findRequiredViewAsType(source, R.id.tl_drugsorehome, "field 'mtablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_drugsorehome, "field 'mViewPager'", ViewPager.class);
        // The all-drugs layout is both a field and a click target, so it is found once, then cast
        // for the field and kept for its listener.
        View view = Utils.findRequiredView(source, R.id.rl_alldrugs, "field 'rl_alldrugs' and method 'onViewClicked'");
        target.rl_alldrugs = Utils.castView(view, R.id.rl_alldrugs, "field 'rl_alldrugs'", RelativeLayout.class);
        viewAllDrugs = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been released.
        viewAllDrugs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and search only have click handlers and no fields, so just the views are kept so
        // their listeners can be removed later.
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSearch = Utils.findRequiredView(source, R.id.iv_home_search, "method 'onViewClicked'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrugStoreHomeFragment target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtablayout = null;
        target.mViewPager = null;
        target.rl_alldrugs = null;

        // Removing the listeners stops the views from keeping the fragment reachable through these
        // anonymous listener classes.
        viewAllDrugs.setOnClickListener(null);
        viewAllDrugs = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
