/*
 * Lists the tasks of one spread activity passed in as an intent extra, themed by the activity's
 * type. ListBasicActivity drives loading: each onLoadPage fetches the whole activity through
 * ShopApiClient and hands its tasks to helper, and configure turns paging off. The header shows
 * the name and description, and a scroll listener switches the title style once the page scrolls
 * past a threshold. Tapping an item opens TaskDetailActivity with that item's card id.
 */
package xyz.norrenix.intbee.ui.main.home.youxuan

import androidx.recyclerview.widget.RecyclerView
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.data.entity.SpreadActivityType
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ActivitySpreadActivityTasksBinding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.main.home.youxuan.adapter.SectionTaskAdapter
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getColor4

class YouXuanSectionTasksActivity : ListBasicActivity<ActivitySpreadActivityTasksBinding, CardTaskEntity>() {

    companion object {
        const val EXTRA_DATA_KEY = "EXTRA_DATA"
    }

    /**
     * Null when the extra is absent; loadTasks then reports no data.
     */
    private val spreadActivityEntity by extraDelegateWithDefault(EXTRA_DATA_KEY, null as SpreadActivityEntity?)

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initViews() {
        super.initViews()
        binding.run {
            setNameTxt(spreadActivityEntity?.name)
            setTitle(spreadActivityEntity?.name)
            setDescTxt(spreadActivityEntity?.desc)
            applyActivityTheme()
        }
        setupScrollListener()
    }

    override fun configure(config: ListConfigBuilder<CardTaskEntity>) {
        super.configure(config)
        // The data binder acts as the item click handler, routing each tapped task to
        // openTaskDetail.
        config.setLoadMoreEnabled(false)
            .setRefreshLayout(binding.swipeRefreshLayout)
            .setDataBinder { item, _ ->
                openTaskDetail(item.cardId)
            }
    }

    override fun getAdapter(): BaseAdapterV2<CardTaskEntity> {
        return SectionTaskAdapter(this)
    }

    /**
     * The page number is ignored because all tasks arrive in one response.
     */
    override fun onLoadPage(page: Int) {
        loadTasks()
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getContentLayoutId(): Int = R.layout.activity_spread_activity_tasks

    private fun loadTasks() {
        if (spreadActivityEntity == null) {
            helper.onDataLoaded(null)
        } else {
            // The !! holds because the null case is handled above; a null response or a null tasks
            // list is passed on as null.
            val id = spreadActivityEntity!!.id
            launchCatching({ dismissLoading() }) {
                val activity = ShopApiClient().fetchSpreadActivity(id)
                helper.onDataLoaded(activity?.tasks)
            }
        }
    }

    private fun setupScrollListener() {
        // For example, scrollY 401 turns the normal title on, while 400 or less turns it off.
        binding.rootCsl.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            val visibility = scrollY > 400
            binding.setTitleNormal(visibility)
        }
    }

    /**
     * Picks one resource set per SpreadActivityType, and any other or null type uses the default
     * set. maxNumber, pendingImg and countColor stay resource ids for the binding, while the two
     * circle gradient colors are resolved to color values here through getColor4.
     */
    private fun applyActivityTheme() {
        val type = spreadActivityEntity?.type
        val maxNumber: Int
        val pendingImg: Int
        val countColor: Int
        val circleBgColor: Int
        val strokeColor: Int
        if (type == SpreadActivityType.Holiday) {
            maxNumber = R.color.youxuan_holiday_stroke
            pendingImg = R.drawable.youxuan_pending_holiday
            countColor = R.color.youxuan_holiday_count
            circleBgColor = getColor4(this, R.color.youxuan_holiday_circle)
            strokeColor = getColor4(this, R.color.youxuan_holiday_stroke)
        } else if (type == SpreadActivityType.Brand) {
            maxNumber = R.color.youxuan_brand_max
            pendingImg = R.drawable.youxuan_pending_brand
            countColor = R.color.youxuan_brand_count
            circleBgColor = getColor4(this, R.color.youxuan_brand_circle)
            strokeColor = getColor4(this, R.color.youxuan_brand_stroke)
        } else if (type == SpreadActivityType.Business) {
            maxNumber = R.color.youxuan_business_max
            pendingImg = R.drawable.youxuan_pending_business
            countColor = R.color.youxuan_business_count
            circleBgColor = getColor4(this, R.color.youxuan_business_circle)
            strokeColor = getColor4(this, R.color.youxuan_business_stroke)
        } else {
            maxNumber = R.color.youxuan_default_max
            pendingImg = R.drawable.youxuan_pending_default
            countColor = R.color.youxuan_default_count
            circleBgColor = getColor4(this, R.color.youxuan_default_circle)
            strokeColor = getColor4(this, R.color.youxuan_default_stroke)
        }
        binding.setIconRes(pendingImg)
        binding.setTextColorRes(countColor)
        // maxNumber holds a color resource id, which is used here as the background color.
        binding.setBgColorRes(maxNumber)
        binding.circleView.run {
            setShaderStartColor(circleBgColor)
            setShaderEndColor(strokeColor)
        }
    }

    private fun openTaskDetail(cardId: Long) {
        // A zero card id opens nothing.
        if (cardId == 0L) {
            return
        }
        startActivityWithArgs(
            TaskDetailActivity::class.java,
            "EXTRA_CARD_ID" to cardId
        )
    }
}
