/*
 * Feeds a ViewPager from a list of fragments supplied through setFragmentList; getItem hands out
 * the list's own instances by position.
 */
package blue.chengyou.vaccinebook.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Uses BEHAVIOR_SET_USER_VISIBLE_HINT because BaseFragment starts lazyLoad from setUserVisibleHint.
 */
@Suppress("DEPRECATION")
class MainPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private var fragmentList: List<Fragment> = ArrayList()

    fun setFragmentList(fragmentList: List<Fragment>) {
        this.fragmentList = fragmentList
        // Until this runs, the list is empty and getCount reports 0 pages.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
