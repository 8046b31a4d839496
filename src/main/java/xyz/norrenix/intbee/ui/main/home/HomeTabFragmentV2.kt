/*
 * Builds the home tab from seven stacked components and wires pull-to-refresh, a back-to-top
 * button, the status bar color and event bus handlers. Pull-to-refresh and refresh() call
 * postInitEvent, reload floating adverts through DialogFloatingController and post RefreshEvent.
 * The spinner then stays on until a RefreshFinishEvent runs onReady. Reward or popover fetches run
 * at once or are deferred through refreshOnResume to the next onFragmentResume. Handlers are
 * registered from onCreateView to onDestroyView, and dialogFloatingController exists only after
 * initData, so initData must run before loadData, refresh or any handler that uses it.
 */
package xyz.norrenix.intbee.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.BaseFragmentWithBinding
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.PageTrackingExempt
import xyz.norrenix.intbee.databinding.FragmentHomeTabV2Binding
import xyz.norrenix.intbee.event.DialogRefreshEvent
import xyz.norrenix.intbee.event.HomePageDialogEvent
import xyz.norrenix.intbee.ui.main.home.component.BannerComponent
import xyz.norrenix.intbee.ui.main.home.component.ChannelComponent
import xyz.norrenix.intbee.ui.main.home.component.ColumnChannelComponent
import xyz.norrenix.intbee.ui.main.home.component.StreamerComponent
import xyz.norrenix.intbee.ui.main.home.component.TitleContentComponent
import xyz.norrenix.intbee.ui.main.home.component.YouXuanTaskComponent
import xyz.norrenix.intbee.ui.main.home.component.middlecolumn.MiddleColumnComponent
import xyz.norrenix.intbee.util.getColor2
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 首页Fragment
 */
class HomeTabFragmentV2 : BaseFragmentWithBinding<FragmentHomeTabV2Binding>(),
    PageTrackingExempt {
    /**
     * Assigned in initData; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogFloatingController: DialogFloatingController

    /**
     * 滑动到顶部
     */
    private fun scrollToTop() {
        binding.rootCsl.smoothScrollToChild(binding.headerContainer)
        // Runs after the smooth scroll starts, telling subscribers through a ScrollEnabledEvent
        // carrying false.
        IntbeeApplication.getInstance().eventBus.post(ScrollEnabledEvent(false))
    }

    private fun getImmersionColor(): Int {
        // The theme's color wins; the resource color is used when appTheme or its immersion color
        // is null.
        return AppCache.getInstance().appTheme?.immersionColorInt
            ?: getColor2(this, R.color.home_immersion_color)
    }

    private fun applyImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColorInt(getImmersionColor())
            .init()
    }

    private fun setupScrollListener() {
        // Each vertical scroll re-checks whether the back-to-top button should show.
        binding.rootCsl.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            updateToTopVisibility(scrollY)
        }
    }

    /**
     * 设置下拉刷新组件
     */
    private fun setupRefreshListener() {
        binding.rootSwipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    /**
     * Reloads the tab the way pull-to-refresh does; MainActivity calls it for its home-refresh
     * route.
     */
    fun refresh() {
        // Does the same steps as refreshDialog and additionally posts RefreshEvent; the spinner is
        // cleared only later, through RefreshFinishEvent and onReady.
        postInitEvent()
        dialogFloatingController.loadFloatingAdverts()
        IntbeeApplication.getInstance().eventBus.post(RefreshEvent())
    }

    /**
     * Set by markRefreshNeeded or a delayed HomePageDialogEvent, and consumed once in
     * onFragmentResume.
     */
    private var refreshOnResume = false

    private fun markRefreshNeeded() {
        // With an empty token the flag is left unchanged, so DialogRefreshEvent schedules nothing.
        if (CommonUtils.isTokenEmpty().not()) {
            refreshOnResume = true
        }
    }

    override fun initViews() {
    }

    override fun initData(rootView: View?) {
        setupRefreshListener()
        setupScrollListener()
        //底部上划更多功能
        ScrollBottomController(this, binding)
        dialogFloatingController = DialogFloatingController(this, binding)
    }

    override fun loadData() {
        dialogFloatingController.loadFloatingAdverts()
    }

    private fun refreshDialog() {
        postInitEvent()
        dialogFloatingController.loadFloatingAdverts()
    }

    private fun postScrollToTop() {
        IntbeeApplication.getInstance().eventBus.post(ScrollToTopEvent())
    }

    private fun updateToTopVisibility(scrollY: Int) {
        val stickyView: FrameLayout = binding.columnChannelComponent.stickyLayout
        //判断固定的tabBar离顶部距离
        val stickyViewTop = stickyView.top
        //判断是否要显示返回顶部的按钮
        binding.toTopIv.setVisible(scrollY >= stickyViewTop)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            //返回顶部
            R.id.toTopIv -> {
                // Posted rather than called directly; this fragment's own ScrollToTopEvent handler
                // then scrolls, and other subscribers receive it too.
                postScrollToTop()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //注册EventBus
        registerEventBus()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        //反注册EventBus
        unregisterEventBus()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab_v2
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        //设置沉浸式栏
        applyImmersionBar()
        if (refreshOnResume) {
            // Cleared before fetching, so several deferred requests still cause only one fetch per
            // resume.
            refreshOnResume = false
            dialogFloatingController.fetchRewardOrPopover()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: ScrollToTopEvent) {
        scrollToTop()
    }

    override val extraParams: HashMap<String, String>? get() {
        // Merges every component's params in list order; on a duplicate key the later component
        // wins. Returns an empty map, never null, when no component has params.
        val arrayMap = java.util.HashMap<String, String>()
        components.forEach { c ->
            c.getParams()?.let {
                arrayMap.putAll(it)
            }
        }
        return arrayMap
    }

    override fun createComponents(): List<BaseComponent<*>> {
        // Components are added top to bottom in the order below, and that order is what the base
        // class receives.
        val components: MutableList<BaseComponent<*>> = mutableListOf()
        //先放入主题和搜索
        components.add(TitleContentComponent(this))
        //放入banner
        components.add(BannerComponent(this))
        //定制有选任务
        components.add(YouXuanTaskComponent(this))
        //中间栏位
        components.add(MiddleColumnComponent(this))
        //放入博主列表组件
        components.add(StreamerComponent(this))
        //放入渠道组件
        components.add(ChannelComponent(this))
        //放入分栏主题组件
        components.add(ColumnChannelComponent(this))
        return components
    }

    override fun onReady() {
        // Stops the pull-to-refresh spinner before the base class handles readiness.
        binding.rootSwipeRefreshLayout.isRefreshing = false
        super.onReady()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: HomePageDialogEvent) {
        // A non-delayed event fetches now; a delayed one waits for the next onFragmentResume.
        if (e.delay.not()) {
            dialogFloatingController.fetchRewardOrPopover()
        } else {
            refreshOnResume = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: DialogRefreshEvent) {
        markRefreshNeeded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: FloatingRefreshEvent) {
        refreshDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RefreshFinishEvent) {
        onReady()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeTabFragmentV2 {
            // The fragment gets an empty arguments bundle.
            val list = Bundle()
            val fragment = HomeTabFragmentV2()
            fragment.arguments = list
            return fragment
        }
    }
}
