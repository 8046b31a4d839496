package xyz.norrenix.intbee.basic.component

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PagedListController
import xyz.norrenix.intbee.basic.PageHost

/**
 * 基础列表Component
 */
abstract class ListBasicComponent<Binding : ViewDataBinding, T>(layoutId: Int) : BasicComponent<Binding>(layoutId) {
    protected lateinit var helper: PagedListController<T>

    /**
     * The adapter createAdapter made, as the helper holds it.
     */
    protected val adapter: BaseAdapterV2<T>
        get() = helper.config.adapter

    override fun onCreate(owner: PageHost) {
        // helper is built here; handle and onDestroy use it, so they must not run before this
        // point.
        initHelper()
    }

    //配置helper,让子类可以去控制这个base helper的外观和逻辑
    protected open fun initHelper() {
        val builder = PagedListController.create(getRecyclerView(), createAdapter())
        // Subclass settings go onto the builder before createLoader, so the built controller picks
        // them up.
        configure(builder)
        helper = builder.createLoader(getContext()) { page, _ ->
            onLoadPage(page)
        }
    }

    protected open fun configure(config: ListConfigBuilder<T>) {}

    abstract fun getRecyclerView(): RecyclerView

    abstract fun createAdapter(): BaseAdapterV2<T>

    abstract fun onLoadPage(page: Int)


    override fun handle(throwable: Throwable) {
        super.handle(throwable)
        // The list's error state is shown after the base error handling.
        helper.showError()
    }


    override fun onDestroy(owner: PageHost) {
        helper.reset()
    }
}
