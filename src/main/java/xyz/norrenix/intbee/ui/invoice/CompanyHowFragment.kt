/*
 * Fragment with its own layout and no setup or loading logic. It keeps a cache from view ids to
 * views found in its current view, and the cache is emptied when that view is destroyed.
 */
package xyz.norrenix.intbee.ui.invoice

import android.view.View
import androidx.annotation.LayoutRes
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.databinding.FragmentInvoiceCompanyHowBinding

class CompanyHowFragment : BasicFragment<FragmentInvoiceCompanyHowBinding>() {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun initView() {
    }

    override fun loadData() {
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // With no view, before creation or after destruction, it returns null and caches
            // nothing.
            val root = view ?: return null
            cached = root.findViewById<View>(id)
            // Only found views are cached
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_company_how
    }

    /**
     * Clearing here keeps views from a destroyed layout from being returned once the fragment
     * builds a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


}
