/*
 * Guide screen with two tabbed pages, a PersonHowFragment and a CompanyHowFragment, shown in a
 * pager whose titles come from a parallel array. The tab strip is bound after the adapter is set.
 * It also keeps an id-to-view cache that findViewCached fills lazily and clearViewCache empties.
 */
package xyz.norrenix.intbee.ui.invoice

import android.view.View
import androidx.annotation.LayoutRes
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.databinding.ActivityInvoiceHowOpenBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter

class InvoiceHowOpenActivity : BasicActivity<ActivityInvoiceHowOpenBinding>() {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun initViews() {
        initPager()
    }

    override fun initData() {
    }

    private fun initPager() {
        val b = binding
        val pager = b.viewPager
        val pages = listOf(PersonHowFragment(), CompanyHowFragment())
        // Titles pair with pages by index, so both lists must keep the same order and length.
        val titles = arrayOf("自然人智蜂客", "企业智蜂客")
        pager.adapter = ItemTitlePagerAdapter(supportFragmentManager, pages, titles)
        // Done after the adapter is assigned, so the tab strip is bound to a pager that already
        // has its pages.
        b.tabs.setViewPager(pager)
    }

    /**
     * Searches the activity content. Misses are not cached and are searched again on the next
     * call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            // Only found views are cached
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    @LayoutRes
    override fun getContentLayoutId(): Int {
        return R.layout.activity_invoice_how_open
    }


}
