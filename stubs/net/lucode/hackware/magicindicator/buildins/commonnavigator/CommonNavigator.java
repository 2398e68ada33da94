// Stand-in for MagicIndicator's CommonNavigator (JitPack only): a row of tab titles from its adapter, sharing the width (adjust mode) or scrolling, with the indicator under them, both following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<View> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    private int current;
    private boolean attached;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        titleViews.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout strip = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            View view = (View) title;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView(view, lp);
            titles.add(title);
            titleViews.add(view);
        }
        strip.addView(row, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            // The indicator gets the title views themselves, whereas MagicIndicator hands it a
            // list of measured position data after layout.
            indicator.setTitleViews(titleViews);
            if (indicator instanceof View) {
                strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (adjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        onPageSelected(current);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (count == 0) {
            return;
        }
        if (positionOffset == 0) {
            for (int i = 0; i < count; i++) {
                if (i == position) {
                    titles.get(i).onEnter(i, count, 1f, false);
                } else {
                    titles.get(i).onLeave(i, count, 1f, false);
                }
            }
        } else if (position >= 0 && position + 1 < count) {
            // Both titles are told leftToRight true whichever way the pager moves, whereas
            // MagicIndicator works the direction out from how the scroll position changes.
            titles.get(position).onLeave(position, count, positionOffset, true);
            titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, count);
                titles.get(i).onEnter(i, count, 1f, false);
            } else {
                titles.get(i).onDeselected(i, count);
                titles.get(i).onLeave(i, count, 1f, false);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollTo(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /** Keeps the selected title at scrollPivotX of the visible width. */
    private void scrollTo(int position, float offset) {
        if (scrollView == null || position < 0 || position >= titleViews.size()) {
            return;
        }
        View from = titleViews.get(position);
        float center = from.getLeft() + from.getWidth() / 2f;
        if (offset > 0 && position + 1 < titleViews.size()) {
            View to = titleViews.get(position + 1);
            center += (to.getLeft() + to.getWidth() / 2f - center) * offset;
        }
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }
}
