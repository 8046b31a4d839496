/*
 * Hosts the new Discover tab as a fragment that hands its content to three components: a header, a
 * spread ranking and a task ranking. They are created in initViews and get the root view in
 * initData, so initViews has to run first or they are never attached. Pull-to-refresh fires
 * refreshEvent on a RefreshViewModel scoped to this fragment, and the spinner stops when
 * refreshComplete emits. Activity results and pauses are forwarded to every component in the order
 * they were added.
 */
package xyz.norrenix.intbee.ui.tabfind.findtab.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.R as ViewIds
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.databinding.FragmentFindTabV2Binding
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.ui.tabfind.findtab.v2.component.FindTabHeaderComponent
import xyz.norrenix.intbee.ui.tabfind.findtab.v2.component.FindTabSpreadRankComponent
import xyz.norrenix.intbee.ui.tabfind.findtab.v2.component.FindTabTaskRankComponent

/**
 * 发现-新版
 */
class FindTabFragmentV2 : BaseFragmentKt() {

    private lateinit var binding: FragmentFindTabV2Binding

    private lateinit var refreshViewModel: RefreshViewModel

    companion object Factory {
        @JvmStatic
        fun newInstance(): FindTabFragmentV2 {
            // Arguments are an empty Bundle, so the fragment reads no launch parameters.
            return FindTabFragmentV2().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Maps view ids to views found under the fragment root. It is cleared in onDestroyView so
     * views from a destroyed hierarchy are not returned.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val components = mutableListOf<BaseComponent<*>>()

    /**
     * The provider is created on first use and scoped to this fragment. NewInstanceFactory needs
     * view models with no-argument constructors.
     */
    private val viewModelLazy: Lazy<ViewModelProvider> = lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()) }

    private fun getViewModel(): ViewModelProvider {
        return viewModelLazy.value
    }

    private fun setupImmersionBar() {
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_ffe14c)
                .init()
    }

    private fun setupScrollListener() {
        binding.scrollerLayout.setOnVerticalScrollChangeListener(object : ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(view: View?, scrollY: Int, oldScrollY: Int, maxScrollY: Int) {
                // show the back-to-top button once scrolled past 200dp
                val height = (200f * activity!!.resources.displayMetrics.density + 0.5f).toInt()
                ViewUtils.setVisible(binding.toTopIv, scrollY > height)
            }
        })
    }

    private fun setupRefresh() {
        // The refresh observer is tied to this fragment's lifecycle, so it stops receiving events
        // once the fragment is destroyed.
        refreshViewModel = getViewModel().get(RefreshViewModel::class.java)
        refreshViewModel.refreshComplete.observe(this, Observer<Any?> {
            (findCachedView(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = false
        })
        (findCachedView(R.id.swipeRefreshLayout) as SwipeRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshViewModel.refreshEvent.call()
            }
        })
    }

    private fun scrollToTop() {
        binding.scrollerLayout.smoothScrollToChild(binding.headerComponent.headerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        components.forEach {
            it.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.toTopIv -> scrollToTop()
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Only the pause is forwarded to components. Showing the tab just restyles the bar.
        components.forEach {
            it.onPause(this)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The status bar style is reapplied on every resume, so it is restored each time the tab
        // is shown.
        setupImmersionBar()
    }

    override fun initViews() {
        components.add(FindTabHeaderComponent(this))
        components.add(FindTabSpreadRankComponent(this))
        components.add(FindTabTaskRankComponent(this))
    }

    override fun initData(view: View?) {
        binding = FragmentFindTabV2Binding.bind(view!!)
        binding.setClickListener(this)
        setupRefresh()
        setupScrollListener()
        components.forEach {
            it.attachRootView(view)
        }
    }

    override fun loadData() {

    }

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        // A stored null counts as a miss, so ids that were not found are looked up again. Without
        // a fragment view the method returns null and caches nothing.
        return viewCache!![id] ?: let {
            (view ?: return null).findViewById<View>(id).also { viewCache!![id] = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_tab_v2
    }
}
