/*
 * Pages a fixed list of consultation fragments, one per title. The page count follows the title
 * list, so an index beyond the fragment list yields a blank Fragment, and a missing title yields
 * an empty string.
 */
package com.velnovel.youyibang.homeModule.actionSheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FHHomeActionSheetViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val mTitleList: List<String>,
    private val mFragmentLits: List<FHHomeConsultingActionSheetFragment>
) :
    FragmentPagerAdapter(
        fragmentManager
    ) {

    override fun getCount(): Int = mTitleList.size

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleList.getOrNull(position) ?: ""
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentLits.getOrNull(position) ?: Fragment()
    }
}
