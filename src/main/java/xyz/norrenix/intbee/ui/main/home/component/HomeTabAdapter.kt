/*
 * Supplies the home screen's pager tabs. Each tab view is inflated from a data-binding layout
 * showing the title of the matching entry in tabs. The tab strip's select and unselect callbacks
 * flip that binding's isSelected flag so the layout can restyle the tab.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.ItemNewHomeViewPagerTabBinding
import xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter.ViewPageFragmentAdapter
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip

internal class HomeTabAdapter(
        fm: FragmentManager,
        pageStrip: ViewPagerSlidingTabStrip,
        pager: ViewPager
) : ViewPageFragmentAdapter(fm, pageStrip, pager), ViewPagerSlidingTabStrip.TabStripListener {

    override fun createTabView(parent: ViewGroup, position: Int): View {
        // Inflated with a null root and attachToRoot false, so the view comes back unattached for
        // the strip to place.
        val binding = DataBindingUtil.inflate<ItemNewHomeViewPagerTabBinding>(
                LayoutInflater.from(parent.context), R.layout.item_new_home_view_pager_tab, null, false
        )
        binding.name = tabs[position].title
        return binding.root
    }

    override fun onTabUnselected(tab: View) {
        // getBinding gives null for a view that has no binding, and then nothing changes.
        DataBindingUtil.getBinding<ItemNewHomeViewPagerTabBinding>(tab)?.isSelected = false
    }

    override fun onTabSelected(tab: View) {
        DataBindingUtil.getBinding<ItemNewHomeViewPagerTabBinding>(tab)?.isSelected = true
    }

}
