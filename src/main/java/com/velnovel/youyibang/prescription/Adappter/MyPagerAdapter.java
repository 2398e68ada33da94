/*
 * Feeds a view pager from two parallel lists, where page i shows fragments[i] under titles[i]. The
 * fragment list alone sets the page count, and titles are looked up by the same index.
 */
package com.velnovel.youyibang.prescription.Adappter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabbed pages of the prescription and drug store screens: one fragment per title.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behaviour, only the page on screen is resumed, while off-screen pages stay at
        // most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the extra pages with a null title;
        // for example, 3 fragments and 2 titles give page 2 no title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
