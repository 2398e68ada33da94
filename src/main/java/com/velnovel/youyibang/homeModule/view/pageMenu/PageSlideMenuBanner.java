/*
 * A RecyclerView that sets itself up as a horizontal, left-to-right list with a PagerSnapHelper,
 * so a fling stops with one item centred.
 */
package com.velnovel.youyibang.homeModule.view.pageMenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The user-function menu's pager: a horizontal list that snaps one page at a time.
 */
public class PageSlideMenuBanner extends RecyclerView {

    public PageSlideMenuBanner(Context context) {
        this(context, null);
    }

    public PageSlideMenuBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout manager and snapping are set whether the
     * view is built in code or inflated from XML.
     */
    public PageSlideMenuBanner(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
