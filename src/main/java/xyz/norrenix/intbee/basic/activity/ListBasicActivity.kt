package xyz.norrenix.intbee.basic.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PagedListController

/**
 * 分页列表Activity基类
 *
 * 包含功能：
 * - BasicActivity的所有基础能力
 * - 分页列表组件的快速集成
 *
 * @param Binding Data Binding的ViewBinding类型
 * @param T 列表数据的实体类型
 */
abstract class ListBasicActivity<Binding : ViewDataBinding, T> : BasicActivity<Binding>() {

    protected lateinit var helper: PagedListController<T>

    /**
     * 配置列表参数，子类可重写以定制配置
     */
    protected open fun configure(config: ListConfigBuilder<T>) {}

    protected open fun setupHelper() {
        // configure runs on the builder before createLoader, so overrides start from the defaults.
        // Only the page number reaches onLoadPage.
        helper = PagedListController.create(getRecyclerView(), getAdapter()).apply(::configure).createLoader(this) { page, _ ->
            onLoadPage(page)
        }
    }

    /**
     * 出错时让列表显示错误状态
     */
    override fun handle(throwable: Throwable) {
        super.handle(throwable)
        // helper is lateinit; an error arriving before initViews would throw here.
        helper.showError()
    }

    override fun initViews() {
        // helper exists only after this runs; an override that skips super leaves initData and
        // handle without it.
        setupHelper()
    }

    override fun initData() {
        helper.reset()
    }

    /**
     * 加载指定页的数据
     */
    abstract fun onLoadPage(page: Int)

    // ==================== 必须重写的抽象方法 ====================

    /**
     * 提供RecyclerView实例
     */
    abstract fun getRecyclerView(): RecyclerView

    /**
     * 提供Adapter实例
     */
    abstract fun getAdapter(): BaseAdapterV2<T>
}
