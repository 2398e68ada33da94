// Stand-in for the JG content SDK's core (not served): a scrolling row of tabs, one selected.
package cn.jiguang.vaas.content.uibase.jgviewpager.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.indicator.IndicatorTransitionBuilder;

public class ScrollIndicatorView extends HorizontalScrollView {
    final LinearLayout tabs;
    private IndicatorTransitionBuilder transition;
    private OnTabClickListener tabClickListener;
    private int current;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(IndicatorTransitionBuilder transition) {
        this.transition = transition;
        setCurrentItem(current);
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    void addTab(View tab, final int position) {
        tabs.addView(tab);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(position);
                }
            }
        });
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == position);
            if (transition != null && tab instanceof TextView) {
                transition.apply((TextView) tab, i == position);
            }
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
        }
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
