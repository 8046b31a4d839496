/*
 * Shows a horizontally scrolling row of advert entries on the home tab, with paging turned off.
 * The row stays hidden until a non-empty advert list arrives from the advert flow. The first load
 * asks for cached data and a reload does not. Every entry shown is reported as an exposure. A
 * click is reported first, then opens either the store category screen or the entry's own target.
 */
package xyz.norrenix.intbee.ui.main.home.component.middlecolumn

import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.databinding.LayoutHomeTabMiddleColumnBinding
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.main.home.category.StoreCategoryActivity

/**
 * 首页tab-导航栏
 */
class MiddleColumnComponent(behavior: Navigator) :
    BaseListComponent<LayoutHomeTabMiddleColumnBinding, AdvertsEntity>(behavior) {

    override fun getAdapter(): BaseAdapterV2<AdvertsEntity> {
        return MiddleColumnAdapter(context)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * The horizontal orientation lets the adapter's width-divided cells lie side by side.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * The whole list comes from one fetch, so the page loader is left empty.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun loadPage(page: Int) {
    }

    override fun getLayoutId() = R.id.middleColumnComponent

    /**
     * Only the initial load allows cached results; see onReload for the uncached path.
     */
    override fun loadData() {
        fetchAdverts(true)
    }

    override fun onBindingCreated(binding: LayoutHomeTabMiddleColumnBinding) {
        super.onBindingCreated(binding)
        //初始化的时候隐藏，才有数据的时候显示
        binding.root.setVisible(false)
    }

    override fun onReload() {
        super.onReload()
        fetchAdverts()
    }

    /**
     * Each non-empty emission shows the root and replaces the adapter data. Null or empty
     * emissions change nothing, so the row stays hidden if no data has come yet, or keeps its old
     * entries otherwise.
     */
    private fun fetchAdverts(useCache: Boolean = false) {
        launchCatching {
            ShopApiClient().fetchAdvertsFlow(getPageName(), useCache)
                .collect { result ->
                    if (!result.isNullOrEmpty()) {
                        binding.root.setVisible(true)
                        showEntities(result)
                    }
                }
        }
    }

    /**
     * Exposure is reported for every entry each time data is set, so a repeated emission reports
     * the same entries again.
     */
    private fun showEntities(data: List<AdvertsEntity>) {
        data.forEach { reportExposure(it) }
        getManager().setData(data)
    }

    /**
     * Click reporting uses the same page key and title as exposure, plus the target URL, so the
     * two can be matched.
     */
    override fun onItemClick(item: AdvertsEntity, position: Int) {
        super.onItemClick(item, position)
        val sourceName = item.title
        val url = item.targetUrl
        val data = BehaviorData(UserBehavior.clickNavigationColumn)
            .setAdvertsPosition(getPageName())
            .setAdContent(sourceName)
            .putExpand("source_name", sourceName)
            .putExpand("url", url)
        trackBehavior(data)

        // A null or blank URL means the entry has no target of its own, so the store category
        // screen opens with the title. Otherwise the entry navigates itself, using the host cast
        // to a Fragment.
        if (url.isNullOrBlank()) {
            //跳转到店铺分类
            val bundle = Bundle()
            bundle.putString("title", sourceName)
            startActivityWithExtras(StoreCategoryActivity::class.java, bundle)
        } else {
            //跳转到指定位置
            item.jump(behavior as Fragment)
        }
    }

    /**
     * A fixed page key shared by the exposure and click events of this row.
     */
    private fun getPageName() = EventConstants.buildPageKey("icon_bar", "home_pe")

    private fun reportExposure(it: AdvertsEntity) {
        val data = BehaviorData(UserBehavior.exposureNavigationColumn)
            .setAdvertsPosition(getPageName())
            .setAdContent(it.title)
            .putExpand("source_name", it.title)
            .putExpand("url", it.targetUrl)
        trackBehavior(data)
    }
}
