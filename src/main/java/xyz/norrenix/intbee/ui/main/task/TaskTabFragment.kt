/*
 * Runs the main task tab: a BasicFragment that builds five task components, themes its header from
 * the cached task theme and keeps the "new today" count current. On each resume it sets dark
 * status bar text, stamps the last-new-task time with server time, posts TodayNewTaskEvent(false)
 * and asks the repository for today's new-task count to show as a tip. Pull-to-refresh dispatches
 * ReloadEvent to the components and reloads the flower icon and the tip. The state shared across
 * methods is the last-new-task time in AppCache, which initPending reads and which updateUserState
 * and loadRedDot overwrite.
 */
package xyz.norrenix.intbee.ui.main.task

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.PageTrackingExempt
import xyz.norrenix.intbee.data.entity.FlowerActivity
import xyz.norrenix.intbee.databinding.FragmentMainTaskTabBinding
import xyz.norrenix.intbee.event.TaskCountChangeEvent
import xyz.norrenix.intbee.event.TodayNewTaskEvent
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.taskfilter.TaskFilterActivity
import xyz.norrenix.intbee.ui.main.task.component.PendingComponent
import xyz.norrenix.intbee.ui.main.task.component.ShareRewardTaskComponent
import xyz.norrenix.intbee.ui.main.task.component.SyndicationComponent
import xyz.norrenix.intbee.ui.main.task.component.TaskSchoolComponent
import xyz.norrenix.intbee.ui.main.task.component.TaskTargetComponent
import xyz.norrenix.intbee.util.getColor2
import xyz.norrenix.intbee.utils.DateUtils
import kotlin.math.min

class TaskTabFragment : BasicFragment<FragmentMainTaskTabBinding>(), PageTrackingExempt {

    private val repository = TaskRepository2()

    override fun getLayoutId(): Int = R.layout.fragment_main_task_tab

    override fun createComponents(): List<Component<out ViewDataBinding>> = mutableListOf(
        TaskTargetComponent(),
        SyndicationComponent(),
        PendingComponent(),
        ShareRewardTaskComponent(),
        TaskSchoolComponent(),
    )

    override fun onFragmentResume() {
        super.onFragmentResume()
        updateStatusBar()
        // Runs before loadRedDot, so the pending flag is cleared before today's count is fetched.
        updateUserState()
        loadRedDot()
    }

    override fun initView() {
        applyTheme()
        registerEventBus()
        initRefreshLayout()
        initPending()
    }

    override fun loadData() {
        loadFlowerIcon()
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if(event is StartEvent) {
            // Stops the refresh spinner started in initRefreshLayout once a StartEvent comes back
            // through the component event path.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if(v.id == R.id.allTaskBtn) {
            gotoTaskFilter()
        }
    }

    //region 收到事件后刷新新任务数（页面未处于前台时）
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskCountChangeEvent) {
        // Recounts only while the tab is off screen; while it is resumed, updateUserState has
        // already posted TodayNewTaskEvent(false).
        if(!isFragmentResumed()) {
            initPending()
        }
    }
    //endregion

    //region 新任务数
    private fun initPending() {
        val lastAddTime = AppCache.getInstance().getLastNewTaskAddTime()
        launchCatching {
            // A null count is treated as zero, so postPendingEvent then posts false.
            val count = repository.reportTaskTime(lastAddTime) ?: 0
            postPendingEvent(count)
        }
    }
    //endregion

    //region 用户状态更新
    private fun updateUserState() {
        // Marks new tasks as seen: a later initPending passes this newer time to reportTaskTime.
        AppCache.getInstance().setLastNewTaskAddTime(DateUtils.getServerTime())
        IntbeeApplication.getInstance().eventBus.post(TodayNewTaskEvent(false))
    }
    //endregion

    //region 主页「今天上新」提示
    private fun loadRedDot() {
        // Failures are left to launchCatching, in which case neither the tip nor the read mark is
        // updated.
        launchCatching {
            val count = repository.reportTaskTime() ?: 0
            showNewTaskTip(count)
            //标记已读
            AppCache.getInstance().setLastNewTaskAddTime(DateUtils.getServerTime())
        }
    }
    //endregion

    //region 页面UI预设
    private fun applyTheme() {
        val theme = AppCache.getInstance().getTaskTheme()
        val headerUrl = theme?.headerUrl
        // Either gradient end falls back to colorPrimary when the theme is null or its color is
        // missing or unparsable.
        val startColor = parseColorOrDefault(theme?.backgroundFromColor, getColor2(R.color.colorPrimary))
        val endColor = parseColorOrDefault(theme?.backgroundToColor, getColor2(R.color.colorPrimary))
        val swipeColor = when {
            // Without a header image the title color is always gradient_color_start, and
            // swipeUpColor is ignored.
            headerUrl.isNullOrBlank() -> getColor2(R.color.gradient_color_start)
            else -> parseColorOrDefault(theme?.swipeUpColor, getColor2(R.color.gradient_color_start))
        }
        binding.setTitleBgUrl(headerUrl)
        binding.shaderBgV.setShaderStartColor(startColor)
        binding.shaderBgV.setShaderEndColor(endColor)
        binding.setTitleColorInt(swipeColor)

        // Converts dp to px with rounding: 85 dp at density 3.0 gives 255.5, which becomes 255 px.
        val scrollThreshold = (HEADER_COLOR_OFFSET_DP * resources.displayMetrics.density + 0.5f).toInt()
        binding.nestedSv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            onPageScrolled(headerUrl, scrollThreshold, scrollY)
        }
    }

    /** 解析颜色，为空或解析失败时返回默认值 */
    private fun parseColorOrDefault(color: String?, default: Int): Int {
        if(color.isNullOrBlank()) return default
        return try {
            // Color.parseColor throws IllegalArgumentException for unknown formats, and that
            // exception is caught below.
            Color.parseColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }
    private fun onPageScrolled(webUrl: String?, scrollThreshold: Int, scrollY: Int) {
        // The title background color is shown as soon as the page has scrolled at all.
        val isValid = scrollY > 0
        // With no header image the title is fully opaque. Otherwise it fades in with scroll:
        // scrollY 100 over a 255 px threshold gives about 0.39, and anything past the threshold is
        // capped at 1.
        val alpha = when {
            webUrl.isNullOrBlank() -> 1f
            else -> min(scrollY.toFloat() / scrollThreshold, 1f)
        }
        if(binding.isShowTitleColor != isValid) {
            binding.isShowTitleColor = isValid
        }
        if(alpha <= 1f && binding.titleAlpha != alpha) {
            binding.titleAlpha = alpha
        }
    }

    private fun postPendingEvent(realPending: Int) {
        // Only a positive count sets the flag; zero or a negative count posts false.
        IntbeeApplication.getInstance().eventBus.post(TodayNewTaskEvent(realPending > 0))
    }

    private fun updateStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    private fun showNewTaskTip(count: Int) {
        val realTip = when {
            count > 0 -> {
                // Caps the displayed count: 150 new tasks shows "今天上新+99". A count of zero or less
                // gives empty text, which clears the tip.
                val max = 99
                "今天上新+${if(count > max) max else count}"
            }
            else -> ""
        }
        binding.setNewCountTxt(realTip)
    }

    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The components reload on ReloadEvent, and the spinner stays on until a StartEvent
            // reaches onEvent.
            dispatchEvent(ReloadEvent())
            loadFlowerIcon()
            loadRedDot()
        }
    }
    //endregion

    //region 跳转到「筛选页」
    private fun gotoTaskFilter() {
        startActivityWithArgs(TaskFilterActivity::class.java, "PAGE_INIT_INDEX" to 0)
    }
    //endregion

    //region 花花相关
    private fun loadFlowerIcon() {
        launchCatching(
            onError = {},
            block = {
                val response = repository.fetchFlowerActivity()
                if(response != null && response.flowerOpenFlag != 0) {
                    binding.isShowFlowerIcon = true
                    binding.flowerIconV.setOnClickListener {
                        gotoFlowerTarget(response)
                    }
                    // A needDrawFlag of 1 selects the active icon; any other value shows the
                    // normal one.
                    val flowerIcon = when(response.needDrawFlag) {
                        1 -> response.flowerIconActive
                        else -> response.flowerIconNormal
                    }
                    binding.setFlowerIcon(flowerIcon)
                } else {
                    binding.isShowFlowerIcon = false
                }
            }
        )
    }
    private fun gotoFlowerTarget(data: FlowerActivity) {
        val targetUrl = data.targetUrl
        // With a blank target URL, tapping the flower icon does nothing.
        if(!targetUrl.isNullOrBlank()) {
            UrlRouter.openUrl(requireActivity(), targetUrl, "")
        }
    }
    //endregion

    companion object {
        /**
         * The scroll distance in dp over which the title fades in; applyTheme converts it to
         * pixels.
         */
        const val HEADER_COLOR_OFFSET_DP = 85
    }
}
