/*
 * Supplies the adapter's load-more footer layout and maps its loading, end and failure states to
 * view ids.
 */
package xyz.norrenix.intbee.ui.product

import com.chad.library.adapter.base.loadmore.LoadMoreView

import xyz.norrenix.intbee.R

class ProductLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.view_product_load_more

    override fun getLoadingViewId(): Int = R.id.loadMoreV

    override fun getLoadEndViewId(): Int = R.id.endV

    override fun getLoadFailViewId(): Int = R.id.failV
}
