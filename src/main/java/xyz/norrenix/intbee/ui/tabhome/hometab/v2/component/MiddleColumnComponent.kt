/*
 * Shows a horizontal row of home categories with a custom scroll indicator under it. When the
 * binding is created, the row shows the cached app theme categories, or five built-in ones with
 * local icons. loadData later replaces them with the server's list when that list is non-empty.
 * After each list change, a posted check compares the row's scroll range with its visible extent.
 * Only an overflowing row shows the indicator, whose width is the visible share of the track and
 * whose offset follows the scroll position through a scroll listener.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2.component

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.AppThemeResp
import xyz.norrenix.intbee.databinding.LayoutHomeTabMiddleColumnBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.repository.UploadRepository
import xyz.norrenix.intbee.ui.main.home.category.StoreCategoryActivity
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.adapter.MiddleColumnAdapter

class MiddleColumnComponent(behavior: ComponentBehavior) :
    BaseListComponent<AppThemeResp.Category, LayoutHomeTabMiddleColumnBinding>(behavior) {

    override fun getAdapter(): BaseAdapterV2<AppThemeResp.Category> {
        return MiddleColumnAdapter(context)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context).apply {
            // The list runs horizontally so the categories scroll sideways, which is the axis the
            // indicator measures.
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.middleColumnRv
    }

    override fun onBindingCreated(binding: LayoutHomeTabMiddleColumnBinding) {
        super.onBindingCreated(binding)
        // Local data is shown at once so the row is not empty while loadData waits for the
        // network.
        loadCategories()
    }

    override fun loadData() {
        UploadRepository().getAppTheme(object : ResultCallback<Result<AppThemeResp>> {
            override fun onSuccess(result: Result<AppThemeResp>?) {
                // Null results, missing data and empty category lists are ignored, and so are the
                // errors below, so the row keeps whatever it already showed.
                if (result == null || result.data == null || result.data?.categorys.isNullOrEmpty()) return

                showCategories(result.data!!.categorys!!)
            }

            override fun onError(e: ApiException) {
            }
        })
    }

    private fun loadCategories() {
        val categories = getCachedCategories() ?: defaultCategories()
        showCategories(categories)
    }

    private fun showCategories(list: List<AppThemeResp.Category>) {
        adapter.setData(list)

        // Posted so the range and extent are measured after the recycler view has laid out the new
        // items.
        binding.indicatorFl.post { updateIndicatorVisibility() }
    }

    private fun getCachedCategories(): List<AppThemeResp.Category>? {
        val data = LocalCache.getDefault().appTheme
        // Only a missing cache or a missing category list falls back to the defaults. An empty
        // cached list is returned as it is and leaves the row empty.
        if (data?.categorys == null) {
            return null
        } else {
            return data.categorys
        }
    }

    private fun defaultCategories(): List<AppThemeResp.Category> {
        // The built-in categories have only a name and a drawable and no action URL, so clicking
        // one opens the store category screen.
        return mutableListOf(
            createCategory("测品", R.drawable.zhuye_icon_xinren),
            createCategory("美妆", R.drawable.zhuye_icon_zhongcao),
            createCategory("图书", R.drawable.zhuye_icon_tuiguangfei),
            createCategory("服饰", R.drawable.zhuye_icon_cepin),
            createCategory("全部", R.drawable.zhuye_icon_yongjin)
        )
    }

    private fun createCategory(name: String, resId: Int): AppThemeResp.Category {
        return AppThemeResp.Category().apply {
            setName(name)
            setDefaultResId(resId)
        }
    }

    private fun setupIndicator() {
        // The width is set before the listener is added, so the indicator has its size before
        // scroll events move it.
        updateIndicatorWidth()
        binding.middleColumnRv.addOnScrollListener(scrollListener)
    }

    // The indicator is only shown when the list is wider than its viewport.
    private fun updateIndicatorVisibility() {
        val hasOverflow = binding.middleColumnRv.computeHorizontalScrollRange() > binding.middleColumnRv.computeHorizontalScrollExtent()
        if (hasOverflow) {
            ViewUtils.setVisible(binding.indicatorFl, true)
            // Posted again so the container is visible and laid out, which gives it a real width
            // before the indicator is sized from it.
            binding.indicatorFl.post { setupIndicator() }
        } else {
            ViewUtils.setVisible(binding.indicatorFl, false)
            // A row that fits its viewport gets the indicator moved back to the start, and the row
            // stops listening to scrolls.
            binding.indicatorStv.translationX = 0f
            binding.middleColumnRv.removeOnScrollListener(scrollListener)
        }
    }

    private fun updateIndicatorWidth() {
        val range = binding.middleColumnRv.computeHorizontalScrollRange()
        val extent = binding.middleColumnRv.computeHorizontalScrollExtent()
        // The width is the track width times the visible share. For example, a 100 px track with a
        // 300 px extent and a 1200 px range gives 25 px.
        val width = calculateIndicatorWidth(binding.indicatorFl.width, extent, range)
        binding.indicatorStv.layoutParams?.let {
            if (it.width != width) {
                it.width = width
                binding.indicatorStv.layoutParams = it
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs on every scroll step and only moves the indicator sideways. The width is not
            // recomputed here.
            binding.indicatorStv.translationX = computeIndicatorOffset().toFloat()
        }
    }

    private fun computeIndicatorOffset(): Int {
        val range = binding.middleColumnRv.computeHorizontalScrollRange()
        val offset = binding.middleColumnRv.computeHorizontalScrollOffset()
        // Reuses the same scaling with the scroll offset. Offset 600 of range 1200 on a 100 px
        // track moves the indicator 50 px. At the end, offset 900 gives 75 px, so a 25 px
        // indicator ends at the track's edge.
        return calculateIndicatorWidth(binding.indicatorFl.width, offset, range)
    }

    // Scales a scroll measure to the indicator track width, rounded to the nearest pixel.
    private fun calculateIndicatorWidth(outer: Int, extent: Int, range: Int): Int {
        // Adding 0.5 before truncating rounds values that are not negative. For example, 24.6
        // becomes 25.1 and then 25.
        return (outer.toFloat() * (extent.toFloat() / range) + 0.5f).toInt()
    }

    override fun onItemClick(item: AppThemeResp.Category, position: Int) {
        super.onItemClick(item, position)
        val name = item.name
        val link = item.actionUrl
        // Event type 25 carries the category name and its action URL. It is recorded before
        // navigation whether or not there is a link.
        val event = BehaviorData(25).addContent("source_name", name).addContent("url", link)

        recordBehavior(event)

        // A non-blank link takes priority and is routed from the hosting fragment. Otherwise the
        // category name becomes the title of the store category screen.
        if (!link.isNullOrBlank()) {
            UrlRouter.openFromFragment(behavior as Fragment, link, "")
            return
        }

        val bundle = Bundle()
        bundle.putString("title", name)
        startActivityWithExtras(StoreCategoryActivity::class.java, bundle)
    }

    fun onItemSelected(position: Int) {
    }

    override fun isPagingEnabled(): Boolean {
        // The row shows its full list at once, so the list base does no paging.
        return false
    }

    override fun getLayoutId(): Int = R.id.middleColumnComponent
}
