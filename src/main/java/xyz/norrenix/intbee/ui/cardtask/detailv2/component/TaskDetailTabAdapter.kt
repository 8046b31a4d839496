/*
 * Builds the tab views for the task detail pager and reacts to selection callbacks from the tab
 * strip. createTabView inflates one binding per position and sets its name. The strip then passes
 * those same views to onTabSelected and onTabUnselected, which recover the binding from the view
 * to flip isSelected. setSelectedState reaches only the tab stored during creation.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.ItemTaskDetailViewpagerTabsBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip

/**
 * Pager adapter whose tabs are inflated from a data-binding layout; keeps the
 * binding of the "全网测评" tab so its dot can be toggled.
 */
internal class TaskDetailTabAdapter(
    fm: FragmentManager,
    fragments: List<Fragment>,
    val titles: Array<String>
) : ItemTitlePagerAdapter(fm, fragments, titles), ViewPagerSlidingTabStrip.TabStripListener {

    /**
     * Stays null until the matching tab is created, and while it is null setSelectedState does
     * nothing.
     */
    private var binding: ItemTaskDetailViewpagerTabsBinding? = null

    override fun createTabView(parent: ViewGroup, position: Int): View {
        val context = parent.context
        // Inflated with a null parent and without attaching, so the strip adds the returned view
        // itself.
        val binding = DataBindingUtil.inflate<ItemTaskDetailViewpagerTabsBinding>(
            LayoutInflater.from(context), R.layout.item_task_detail_viewpager_tabs, null, false)
        val title = titles[position]
        binding.name = title

        // Exact string match; a title with any other wording is never stored.
        if (title == "全网测评") {
            this.binding = binding
        }

        return binding.root
    }

    /**
     * getBinding returns null for a view not inflated through DataBindingUtil, and then nothing
     * changes.
     */
    override fun onTabUnselected(tab: View) {
        DataBindingUtil.getBinding<ItemTaskDetailViewpagerTabsBinding>(tab)?.isSelected = false
    }

    override fun onTabSelected(tab: View) {
        DataBindingUtil.getBinding<ItemTaskDetailViewpagerTabsBinding>(tab)?.isSelected = true
    }

    fun setSelectedState(dotVisible: Boolean) {
        binding?.showDot = dotVisible
    }
}
