// Stand-in for the JG content SDK's core (not served): keeps a tab row and a ViewPager of fragments in step.
package cn.jiguang.vaas.content.uibase.jgviewpager.view.indicator;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {
    private final ScrollIndicatorView indicator;
    private final ViewPager viewPager;
    private IndicatorFragmentAdapter adapter;

    public IndicatorViewPager(ScrollIndicatorView indicator, final ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnTabClickListener(new ScrollIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        buildTabs();
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                buildTabs();
            }
        });
    }

    private void buildTabs() {
        indicator.tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            indicator.addTab(adapter.createTabView(i, null, indicator.tabs), i);
        }
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int position, boolean smooth) {
        viewPager.setCurrentItem(position, smooth);
        indicator.setCurrentItem(position);
    }

    /** Pages are fragments; each also makes its tab view. */
    public abstract static class IndicatorFragmentAdapter extends FragmentPagerAdapter {

        public IndicatorFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract int getCount2();

        public abstract View createTabView(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragment(int position);

        @Override
        public int getCount() {
            return getCount2();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }
    }
}
