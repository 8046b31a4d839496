/*
 * Sets an ItemTitlePagerAdapter built from the fragments and titles on a ViewPager, then attaches
 * the tab strip to that pager.
 */
package xyz.norrenix.intbee.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip

fun ViewPagerSlidingTabStrip.setupWithTabs(viewPager: ViewPager, fragmentManager: FragmentManager,
                                           fragments: List<Fragment>, titles: Array<String>) {
    viewPager.adapter = ItemTitlePagerAdapter(fragmentManager, fragments, titles)
    // Keeps at least 3 pages alive on each side, or one fewer than the fragment count: 6 fragments
    // give 5, and 2 give 3.
    viewPager.offscreenPageLimit = (fragments.size - 1).coerceAtLeast(3)
    this.setViewPager(viewPager)
}
