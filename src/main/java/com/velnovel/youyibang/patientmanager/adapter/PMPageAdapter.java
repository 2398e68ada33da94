/*
 * Supplies one page fragment per entry in the string list given to the constructor. Each page is
 * created from its index alone, so the strings only decide how many pages exist.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.patientmanager.home.PMPageFragment;

import java.util.List;

public class PMPageAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> mDataList;

    public PMPageAdapter(FragmentManager fm, List<String> mDataList) {
        super(fm);
        this.mDataList = mDataList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PMPageFragment.Companion.newInstance(position);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return mDataList.size();
    }
}
