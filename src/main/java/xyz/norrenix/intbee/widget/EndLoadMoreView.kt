/*
 * Load-more footer with its own layout and state view ids that can replace the text shown in the
 * end state.
 */
package xyz.norrenix.intbee.widget

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import xyz.norrenix.intbee.R

class EndLoadMoreView : LoadMoreView() {
    private var endText: String? = null

    fun setEndText(title: String) {
        endText = title
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_end_load_more
    }

    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }

    override fun convert(holder: BaseViewHolder) {
        super.convert(holder)
        // A null or empty endText keeps the layout's text; setEndText affects only convert calls
        // made after it.
        if (!endText.isNullOrEmpty()) {
            holder.setText(R.id.end_text_view, endText)
        }
    }
}
