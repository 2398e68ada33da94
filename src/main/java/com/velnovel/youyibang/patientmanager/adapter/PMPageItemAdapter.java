/*
 * Supplies one page fragment per PatientTagBean, each built from the bean at its index. The bean
 * list is held by reference and read for both the page count and the pages.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.home.PMPageItemFragment;

import java.util.List;

public class PMPageItemAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;
    private List<PatientTagBean> mDataList;

    public PMPageItemAdapter(FragmentManager fm, List<PatientTagBean> mDataList) {
        super(fm);
        this.mDataList = mDataList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PatientTagBean bean = mDataList.get(position);
        return PMPageItemFragment.Companion.newInstance(bean);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager recreate all pages on each data change, so
        // changes to the bean list show up.
        return POSITION_NONE;
    }
}
