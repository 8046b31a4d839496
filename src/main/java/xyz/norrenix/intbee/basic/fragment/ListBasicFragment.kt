/*
 * Fragment showing a paged list: initView builds the list controller, loadData resets it, and
 * errors switch it to its error state. Because helper is lateinit, loadData and handle must not
 * run before initView.
 */
package xyz.norrenix.intbee.basic.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PagedListController

abstract class ListBasicFragment<Binding : ViewDataBinding, T> : BasicFragment<Binding>() {

    protected lateinit var helper: PagedListController<T>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun createAdapter(): BaseAdapterV2<T>

    abstract fun onItemClick(position: Int)

    protected open fun configHelper(config: ListConfigBuilder<T>) { }

    /**
     * Builds the list helper and forwards item clicks to [onItemClick].
     */
    protected open fun initHelper() {
        // configHelper edits the builder before createLoader builds the controller, so its
        // settings take effect; the click callback's second argument is ignored.
        helper = PagedListController
            .create(getRecyclerView(), createAdapter())
            .also { configHelper(it) }
            .createLoader(context) { position, _ -> onItemClick(position) }
    }

    override fun initView() {
        initHelper()
    }

    override fun loadData() {
        helper.reset()
    }

    override fun handle(throwable: Throwable) {
        super.handle(throwable)
        helper.showError()
    }
}
