/*
 * Builds the task detail tab pager when a TaskDetailHolder event arrives and switches the sticky
 * header's corner style on StickyHolder events. bindTabs adds one fragment and title per available
 * section, in a fixed order: description, review, custom tab, product. It then sets up the
 * ViewPager and tab strip and pushes the entity into every bindable fragment. When the review tab
 * is added, its spread count is compared with the count stored per user and card in the task
 * database, and a change flags the adapter's fragments. pagerAdapter is shared by these steps and
 * stays null until a bind yields at least one tab.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import kotlin.math.max
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.util.postRunnable
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.database.TaskDatabaseServer
import xyz.norrenix.intbee.data.database.TaskDetailMeasureContentCount
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ComponentTaskDetailTabsBinding
import xyz.norrenix.intbee.ui.cardtask.detailv2.StickyHolder
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailHolder
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.CustomTabFragment
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.ProductOpenGroupsFragment
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.TaskDescFragment
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.TaskDetailBindFragment
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product.TaskProductFragment

/**
 * 组件 - Tabs
 */
class TabsComponent: BasicComponent<ComponentTaskDetailTabsBinding>(R.id.componentTabs) {

    /**
     * While null, setFragmentsFlag and bindTaskDetailFragments do nothing.
     */
    private var pagerAdapter:TaskDetailTabAdapter? = null

    private fun checkMeasureCount(cardId: Long,count: Int) {
        // bindTabs calls this before setupViewPager, so on the first bind pagerAdapter is still
        // null here; posting the save lets the adapter exist before setFragmentsFlag runs.
        context.postRunnable {
            saveMeasureCount(cardId, count)
        }
    }

    private fun disableNestedScroll() {
        (binding.stickyView.layoutParams as? ConsecutiveScrollerLayout.LayoutParams)?.let {
            it.isNestedScroll = false
            binding.stickyView.layoutParams = it
        }
    }

    /**
     * Type 2 gives 90dp, 3 gives 35dp and any other value 3dp, each converted to pixels with
     * half-up rounding.
     */
    private fun dpSizeByType(type: Int): Int {
        val density = context.resources.displayMetrics.density
        return when (type) {
            2 -> (90 * density + 0.5f).toInt()
            3 -> (35 * density + 0.5f).toInt()
            else -> (3 * density + 0.5f).toInt()
        }
    }

    private fun setCornerRounded(isSticky: Boolean) {
        // The sticky state passes -1 to setCornerType and non-sticky passes 1. isSticky is also
        // kept on the binding for the layout.
        val cornerType = if (isSticky) -1 else 1
        binding.stickyView.setCornerType(cornerType)
        binding.isSticky = isSticky
    }

    private fun setupViewPager(titles: List<Fragment>, pageTitles: List<String>) {
        val fm = (context as FragmentActivity).supportFragmentManager
        pagerAdapter = TaskDetailTabAdapter(fm, titles, pageTitles.toTypedArray())
        // Keeps at least two pages, and all pages when there are more, alive offscreen, so their
        // fragments keep the entity pushed to them.
        binding.viewPager.offscreenPageLimit = max(titles.size,2)
        // The non-null assertion holds because the adapter was assigned two lines above.
        binding.viewPager.adapter = pagerAdapter!!
        binding.tabStrip.setViewPager(binding.viewPager)
    }

    private fun bindTabs(entity: CardTaskEntity) {
        val pageTitles = mutableListOf<String>()
        val titles = mutableListOf<Fragment>()
        // 任务描述
        entity.taskInfo?.let taskInfo@{ info ->

            val desc = info.taskDesc
            // A null or blank description skips this tab, and so does a CPS-only task.
            val infoValid = desc != null && desc.isNotBlank()
            if (!infoValid) return@taskInfo
            if (entity.modeTags.isOnlyCps()) return@taskInfo
            titles.add(TaskDescFragment())
            pageTitles.add("任务描述")
        }
        // 全网测评
        val spreadCount = entity.spreadCount
        // The review tab needs both a non-zero spread count and a non-zero product id.
        if (spreadCount != 0 && entity.productId != 0L) {
            checkMeasureCount(entity.cardId,spreadCount)
            val f = ProductOpenGroupsFragment.newInstance(entity.productId)
            titles.add(f)
            pageTitles.add(reviewTabTitle)
        }
        // 自定义页签
        entity.customTab?.let { customPage ->
            val url = customPage.content
            val f = CustomTabFragment.newInstance(url)
            val title = customPage.title
            titles.add(f)
            pageTitles.add(title)
        }
        if (entity.hasProductInfo()) {
            titles.add(TaskProductFragment.createInstance())
            pageTitles.add("产品详情")
        }
        // 没有页面 不继续处理
        if (pageTitles.size == 0) return
        setupViewPager(titles,pageTitles)
        // 只有一个页面时只显示单独标题
        if (titles.size == 1) {
            disableNestedScroll()
            binding.onlyTitle = pageTitles[0]
            binding.isOnly = true
        } else binding.isOnly = false
        bindTaskDetailFragments(entity)
    }

    private fun setFragmentsFlag(flag:Boolean) {
        pagerAdapter?.setSelectedState(flag)
    }

    private fun saveMeasureCount(cardId: Long,count: Int) {
        val userId = AppCache.getInstance().userInfo?.uuid
        // Without a logged-in user uuid, nothing is stored and no flag is set.
        if (userId.isNullOrEmpty()) return
        launchCatching {
            val contentCount = TaskDatabaseServer.getTaskDetailMeasureContentCountBy(userId,cardId)
            // bindTabs never passes a zero count, so the first record for a user and card always
            // sets the flag.
            if (contentCount.isNullOrEmpty()) {
                if (count != 0) {
                    setFragmentsFlag(true)
                }
                val measureContentCount =
                    TaskDetailMeasureContentCount(uuid = userId, cardId = cardId, lastContentCount = count)
                TaskDatabaseServer.insertDetailMeasureContentCount(measureContentCount)

            } else {
                // Only the first matching row is compared and updated: stored 5 and now 7 sets the
                // flag and stores 7, while an equal count changes nothing.
                val measureContentCount = contentCount[0]
                if (measureContentCount.lastContentCount != count) {
                    setFragmentsFlag(true)
                    val newMeasureContentCount = measureContentCount.copy(
                        lastContentCount = count
                    )
                    TaskDatabaseServer.updateDetailMeasureContentCount(newMeasureContentCount)
                }
            }
        }
    }


    private fun bindTaskDetailFragments(entity: CardTaskEntity) {
        pagerAdapter?.fragments?.forEach { fragment ->
            if (fragment is TaskDetailBindFragment<*>) fragment.updateEntity(entity)
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        // Other event types are ignored after the base handling.
        when (event) {
            is TaskDetailHolder -> bindTabs(event.detail)
            is StickyHolder -> setCornerRounded(event.isSticky)
        }
    }

    override fun onCreate(owner:PageHost) {
    }

    override fun onDestroy(owner:PageHost) {
    }

    companion object {

        /**
         * Used as the review tab's page title.
         */
        const val reviewTabTitle = "全网测评"

    }

}
