/*
 * Load-more footer whose layout can be swapped with setLayoutId; the fixed state view ids must
 * exist in whichever layout is used.
 */
package xyz.norrenix.intbee.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import xyz.norrenix.intbee.R

class LoadMoreView2 : LoadMoreView() {
    private var layoutId = R.layout.layout_load_more_v2

    fun setLayoutId(id: Int) {
        layoutId = id
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getLoadingViewId(): Int {
        return R.id.loadMoreV
    }

    override fun getLoadFailViewId(): Int {
        return R.id.failV
    }

    override fun getLoadEndViewId(): Int {
        return R.id.endV
    }
}
