package com.velnovel.youyibang.ShopMall.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Tabbed pages, one fragment per title. The pages can be replaced (updateDataSource); with update
 * flags, a page whose flag is set is swapped for the list's fragment the next time it is shown
 * and its flag cleared.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private String[] titles;
    private final List<Boolean> updateFlags;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments, titles, null);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, List<Boolean> updateFlags) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
        this.updateFlags = updateFlags;
    }

    public void updateDataSource(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (updateFlags != null && position < updateFlags.size() && Boolean.TRUE.equals(updateFlags.get(position))
                && fragment != fragments.get(position)) {
            String tag = fragment.getTag();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            fragment = fragments.get(position);
            transaction.add(container.getId(), fragment, tag);
            transaction.commitNowAllowingStateLoss();
            updateFlags.set(position, false);
        }
        return fragment;
    }
}
