package xyz.norrenix.intbee.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A scrolling row of tabs, one per page of a ViewPager: tapping a tab shows its page, and the tab
 * of the shown page is selected. An adapter that is a [TabStripListener] makes its own tab views
 * and hears which tab is selected; otherwise each tab is the page title.
 */
class ViewPagerSlidingTabStrip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val tabsContainer = LinearLayout(context)
    private var pager: ViewPager? = null
    private var selected = -1

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Callers hand the adapter its pages after this call: the tabs follow every change.
        viewPager.adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
        notifyDataSetChanged()
    }

    /** Rebuilds the tabs from the pager's adapter. */
    fun notifyDataSetChanged() {
        val viewPager = pager ?: return
        val adapter = viewPager.adapter ?: return
        tabsContainer.removeAllViews()
        selected = -1
        val listener = adapter as? TabStripListener
        for (position in 0 until adapter.count) {
            val tab = listener?.createTabView(tabsContainer, position) ?: TextView(context).apply {
                text = adapter.getPageTitle(position)
                gravity = Gravity.CENTER
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, 0, padding, 0)
            }
            tab.setOnClickListener { viewPager.currentItem = position }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        val listener = pager?.adapter as? TabStripListener
        if (position == selected || position !in 0 until tabsContainer.childCount) return
        tabsContainer.getChildAt(selected)?.let { old ->
            old.isSelected = false
            listener?.onTabUnselected(old)
        }
        selected = position
        val tab = tabsContainer.getChildAt(position)
        tab.isSelected = true
        listener?.onTabSelected(tab)
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
    }

    /** Implemented by a pager adapter that draws its own tabs. */
    interface TabStripListener {
        fun createTabView(parent: ViewGroup, position: Int): View
        fun onTabSelected(tab: View)
        fun onTabUnselected(tab: View)
    }
}
