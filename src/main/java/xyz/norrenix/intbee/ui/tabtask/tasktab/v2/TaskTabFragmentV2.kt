/*
 * Hosts the task tab: it builds the empty, header and tasks components, wires pull-to-refresh and
 * a back-to-top button, and forwards lifecycle callbacks to the components. initViews creates the
 * components and registers for bus events. initData binds the view, sets up refresh and scrolling,
 * and then attaches every component to the root view. A pull gesture triggers refreshEvent, and
 * refreshFinished stops the spinner. Bus events received while visible set needsRefresh, which the
 * next resume consumes by showing progress and triggering the same refresh event.
 */
package xyz.norrenix.intbee.ui.tabtask.tasktab.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.databinding.FragmentTaskTabV2Binding
import xyz.norrenix.intbee.event.BusEvent
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.ui.tabtask.TaskHistoryFragment
import xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component.EmptyComponent
import xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component.HeaderComponent
import xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component.TasksComponent

class TaskTabFragmentV2 : BaseFragmentKt() {
    companion object {
        @JvmStatic
        fun newInstance(): TaskTabFragmentV2 {
            // An empty Bundle is attached so arguments is non-null even though nothing is stored
            // in it.
            return TaskTabFragmentV2().apply {
                val args = Bundle()
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentTaskTabV2Binding
    /**
     * Insertion order (empty, header, tasks) is the order in which attachRootView,
     * onActivityResult and onPause reach the components.
     */
    private val components: MutableList<BaseComponent<*>> = mutableListOf()
    private lateinit var emptyComponent: EmptyComponent
    private val viewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }
    private lateinit var refreshViewModel: RefreshViewModel

    /**
     * Set by onEvent and cleared in onFragmentResume, so a burst of events yields a single
     * refresh.
     */
    private var needsRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_tab_v2
    }

    override fun initViews() {
        // Paired with unregisterEventBus in onDestroy, not onDestroyView, so events are received
        // for the whole fragment lifetime.
        registerEventBus()
        emptyComponent = EmptyComponent(this)
        components.run {
            add(emptyComponent)
            add(HeaderComponent(this@TaskTabFragmentV2))
            add(TasksComponent(this@TaskTabFragmentV2))
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_ffe14c)
            .init()
    }

    override fun initData(contentView: View?) {
        // The binding must exist before initRefresh and initScrollListener, which both read it.
        binding = FragmentTaskTabV2Binding.bind(contentView!!)
        binding.clickListener = this

        initRefresh()
        initScrollListener()

        // Components are attached only after the binding and listeners are set up.
        components.forEach {
            it.attachRootView(contentView)
        }
    }

    private fun initRefresh() {
        // onFragmentResume reads this lateinit field when needsRefresh is true, so it must be set
        // here first.
        refreshViewModel = viewModelProvider.get(RefreshViewModel::class.java)

        // refresh finished, stop the animation
        refreshViewModel.refreshFinished().observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshViewModel.refreshEvent().trigger()
        }
    }

    private fun initScrollListener() {
        binding.scrollerLayout.setOnVerticalScrollChangeListener { scrollView, scrollY, diffY, duration ->
            // show the back-to-top button once scrolled past 200dp
            val toTopPXThreshold = (activity!!.resources.displayMetrics.density * 200 + 0.5f).toInt()
            ViewUtils.setVisible(binding.toTopIv, scrollY > toTopPXThreshold)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rightItem -> openHistory()
            R.id.toTopIv -> scrollToTop()
        }
    }

    private fun openHistory() {
        report(UserBehaviorEvent(119))
        startFragment(TaskHistoryFragment::class.java)
    }

    private fun scrollToTop() {
        // Scrolls to the header's sticky view rather than to offset zero.
        binding.scrollerLayout.smoothScrollToChild(binding.headerComponent.stickyView)
    }

    /**
     * Left empty: the fragment issues no load itself.
     */
    override fun loadData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (component in components) {
            component.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        // Events only mark a pending refresh while the task tab is the pager's current page;
        // otherwise they are dropped.
        if (userVisibleHint) {
            needsRefresh = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        for (component in components) {
            component.onPause(this)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The status bar style is reapplied on every resume rather than once.
        initStatusBar()

        // The empty state is re-evaluated on each resume.
        emptyComponent.checkEmptyState()

        if (needsRefresh) {
            // The flag is cleared before triggering, so a resume consumes a pending refresh
            // exactly once.
            needsRefresh = false
            showDefaultProgress()
            refreshViewModel.refreshEvent().trigger()
        }
    }
}
