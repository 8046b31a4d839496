package xyz.norrenix.intbee.ui.main.home.component.taskcolumn.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.AltStateViewIds
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.FragmentHomeTabColumnBinding
import xyz.norrenix.intbee.util.extraDelegate
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.main.home.RefreshEvent
import xyz.norrenix.intbee.widget.EndLoadMoreView
import java.util.HashMap

/**
 * Base for one home-tab column that lists task cards in a two-column staggered grid. The column
 * title, column entity and next column's title come from fragment extras. The list may hold banner
 * items next to tasks. A click on a banner follows the banner's column entity, and any other click
 * opens task details. Exposure tracking runs through the stored adapter and is paused and resumed
 * with the fragment. A RefreshEvent reloads the first page only for the resumed fragment.
 */
abstract class BaseColumnFragment : ListBasicFragment<FragmentHomeTabColumnBinding, CardTaskEntity>() {

    /**
     * The title defaults to empty and is sent as source_name in exposure, online tracking and
     * event data.
     */
    protected val columnTitle by extraDelegateWithDefault(KEY_COLUMN_TITLE, "")
    protected val entity by extraDelegateWithDefault<ColumnEntity?>(KEY_COLUMN_ENTITY, null)
    /**
     * When present, it is put into the end-of-list text to point at the next column.
     */
    protected val nextTitle by extraDelegateWithDefault<String?>(KEY_NEXT_TITLE, null)

    /**
     * 原始适配器，用于做曝光
     */
    private var adapter: TaskCardAdapter? = null

    /**
     * The data binder here handles item clicks: banner items go to jumpTo, and all other items go
     * to onTaskClick.
     */
    override fun configHelper(config: ListConfigBuilder<CardTaskEntity>) {
        super.configHelper(config)
        config.setEmptyView(AltStateViewIds())
            .setLayoutManager(createStaggeredLayout())
            .setDataBinder { item, _ ->
                if (item is ColumnBannerEntity) {
                    jumpTo(item)
                } else {
                    onTaskClick(item)
                }
            }
    }

    /**
     * The created adapter is kept in a field so the fragment pause and resume can stop and restart
     * its exposure tracking.
     */
    override fun createAdapter(): TaskCardAdapter =
        ColumnTaskAdapter(requireActivity()).also {
            adapter = it
            val loadMoreView = EndLoadMoreView()
            // When there is no next column title, the end view keeps its default text.
            nextTitle?.let { next ->
                loadMoreView.setEndText("继续上拉加载$next")
            }
            it.setLoadMoreView(loadMoreView)
            // Only task items are reported; tp from the adapter is passed through unchanged.
            it.setExposureListener { entity, layoutPosition, tp ->
                //广告位不需要 report
                if (entity !is ColumnBannerEntity) {
                    val data = BehaviorData(UserBehavior.exposureTask)
                        .setCardId(entity.cardId)
                        .setTp(tp)
                        .setAdvertsPosition(getTabBarName())
                        .setAdContent(columnTitle)
                        .putExpand("source_name", columnTitle)
                    report(data)
                }
            }
        }

    /**
     * A new map is built on each read, holding the current column title.
     */
    override val extraParams: HashMap<String, String>? get() {
        //把分栏名称作为在线埋点参数
        return HashMap<String, String>().apply { put("source_name", columnTitle) }
    }

    /**
     * With GAP_HANDLING_NONE the layout does not move items to fill span gaps after scrolling.
     */
    private fun createStaggeredLayout(): RecyclerView.LayoutManager {
        val lm = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        //间隙处理策略：不处理
        lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        return lm
    }

    private fun jumpTo(bannerEntity: ColumnBannerEntity) {
        bannerEntity.columnEntity.jump(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * The position is recorded before the detail screen starts, and the card id is passed under
     * EXTRA_CARD_ID. Subclasses can override this to change what a task click does.
     */
    protected open fun onTaskClick(entity: CardTaskEntity) {
        val data = BehaviorData(UserBehavior.clickTask)
            .setCardId(entity.cardId)
            .setAdvertsPosition(getTabBarName())
            .setAdContent(columnTitle)
        report(data)

        PageIntentUtils.addPosition(this, getTabBarName(), columnTitle)
        val bundle = Bundle()
        bundle.putLong("EXTRA_CARD_ID", entity.cardId)
        startActivity(TaskDetailActivity::class.java, bundle)
    }

    /**
     * Page timing and exposure stop before the base pause runs, and onFragmentResume restarts them
     * after the base resume, in mirror order.
     */
    override fun onFragmentPause() {
        onPageEnd()
        adapter?.pauseExposure()
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        onPageStart()
        adapter?.resumeExposure()
    }

    /**
     * The check keeps columns that are not resumed from reloading when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        if (isFragmentResumed()) {
            helper.loadFirstPage()
        }
    }

    /**
     * Uses the tab_bar key, unlike the icon_bar key of the navigation row.
     */
    private fun getTabBarName() = EventConstants.buildPageKey("tab_bar", "home_pe")

    /**
     * source_name is added to the base event data on each read.
     */
    override val eventData: BehaviorData
        get() = super.eventData.apply { putExpand("source_name", columnTitle) }

    /**
     * Extra keys read by the delegates above.
     */
    companion object {
        const val KEY_COLUMN_TITLE = "COLUMN_TITLE"
        const val KEY_NEXT_TITLE = "NEXT_TITLE"
        const val KEY_COLUMN_ENTITY = "COLUMN_ENTITY"
    }

    override fun getLayoutId() = R.layout.fragment_home_tab_column
}
