package com.velnovel.youyibang.ShopMall.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tabbed pages, one fragment per title. The pages can be replaced (updateDataSource); with update
 * flags, a page whose flag is set is swapped for the list's fragment the next time it is shown
 * and its flag cleared.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private final List<Boolean> updateFlags;
    private final Map<Integer, Integer> generations = new HashMap<>();

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, fragments, titles, null);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, List<Boolean> updateFlags) {
        // Pages other than the current one are told they are not visible, so their lazy init waits until shown (GoodsEvaluateFragment needs its summary first).
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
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

    /**
     * A flagged page gets a new id, so the pager asks getItem for the list's fragment again.
     */
    @Override
    public long getItemId(int position) {
        if (updateFlags != null && position < updateFlags.size() && Boolean.TRUE.equals(updateFlags.get(position))) {
            updateFlags.set(position, false);
            Integer generation = generations.get(position);
            generations.put(position, generation == null ? 1 : generation + 1);
        }
        Integer generation = generations.get(position);
        return (generation == null ? 0L : generation) * 100000L + position;
    }
}
