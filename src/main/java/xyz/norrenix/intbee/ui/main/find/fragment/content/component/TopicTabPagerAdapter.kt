/*
 * Supplies the pages and tab views for a pager. The fragments list sets the page count and the
 * page lookup, while the tabs list of sections gives each tab its title and optional icon. The tab
 * strip callbacks build each tab through data binding and later flip its selected flag, finding
 * that binding again from the tab view itself. Both lists are read with the same position, so tabs
 * must hold at least as many entries as fragments.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.topic.TopicContentSection
import xyz.norrenix.intbee.databinding.ItemFindViewPagerTabBinding
import xyz.norrenix.intbee.util.loadImageFileFixedHeight
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip

class TopicTabPagerAdapter(
    fm: FragmentManager,
    val fragments: List<Fragment>,
    val tabs: List<TopicContentSection>
) : FragmentStatePagerAdapter(fm), ViewPagerSlidingTabStrip.TabStripListener {
    override fun createTabView(parent: ViewGroup, position: Int): View {
        // A null parent with attachToRoot false leaves placement to the caller, and the root keeps
        // its binding so getBinding can find it in the selection callbacks.
        val binding = DataBindingUtil.inflate<ItemFindViewPagerTabBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_find_view_pager_tab, null, false
        )

        val section = tabs[position]
        binding.title = section.name

        val icon = section.image
        // Null, empty or whitespace-only image strings hide the indicator and skip image loading.
        if (icon.isNullOrBlank()) {
            binding.isIndicatorVisible = false
        } else {
            binding.isIndicatorVisible = true
            // 24dp converted to pixels
            val desiredHeight = (24 * parent.context.resources.displayMetrics.density + 0.5f).toInt()
            // The +0.5 rounds to the nearest pixel: at density 2.75, 24 × 2.75 + 0.5 = 66.5, which
            // truncates to 66.
            binding.icon.loadImageFileFixedHeight(section.image, desiredHeight)
        }

        // Set for every tab, whether or not the indicator is visible.
        binding.indicator.setImageResource(R.drawable.ic_find_tab_indicator)

        return binding.root
    }

    override fun onTabUnselected(tab: View) {
        // The ?. call turns views that have no such binding into a no-op.
        val binding = DataBindingUtil.getBinding<ItemFindViewPagerTabBinding>(tab)
        binding?.isSelected = false
    }

    override fun onTabSelected(tab: View) {
        val binding = DataBindingUtil.getBinding<ItemFindViewPagerTabBinding>(tab)
        binding?.isSelected = true
    }

    /**
     * Page count follows fragments, not tabs.
     */
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].name
    }
}
