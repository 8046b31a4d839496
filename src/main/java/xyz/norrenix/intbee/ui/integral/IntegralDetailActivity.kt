/*
 * Shows the user's available points above a tabbed pager of four history lists. setupViews sizes
 * the status bar spacer and then builds the pager. initListeners starts the points request in a
 * coroutine and writes the result into the binding when it is not null.
 */
package xyz.norrenix.intbee.ui.integral

import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.databinding.ActivityIntegralDetailBinding
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter

/**
 * 积分详情
 */
class IntegralDetailActivity : BaseActivityWithDataBinding<BaseViewModel, ActivityIntegralDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_integral_detail

    override fun setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        setupStatusBar()
        setupViewPager()
    }

    override fun initListeners() {
        loadIntegralInfo()
    }

    private fun loadIntegralInfo() {
        launch {
            try {
                // A null result leaves integralCount unchanged; only ApiException is caught and
                // reported.
                IntegralRepository().getUserIntegralInfo()?.let {
                    binding.integralCount = it.available.toString()
                }
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
        }
    }

    private fun setupViewPager() {
        val tabLayout = binding.tabs
        val viewPager = binding.viewPager
        // The first three tabs are IntegralHistoryFragment built with no argument, 0 and 1, and
        // the fourth is the draw history list; titles are matched by index, so both lists must
        // keep the same order and length.
        val fragments = listOf(
            IntegralHistoryFragment.newInstance(),
            IntegralHistoryFragment.newInstance(0),
            IntegralHistoryFragment.newInstance(1),
            DrawIntegralHistoryFragment()
        )
        val titles = arrayOf("全部", "收入", "支出", "未领取")
        viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles)
        // coerceAtLeast takes the larger value: with four fragments, max(3, 3) = 3, so all three
        // pages beside the current one stay retained.
        viewPager.offscreenPageLimit = 3.coerceAtLeast(fragments.size - 1)
        tabLayout.setViewPager(viewPager)
    }

    private fun setupStatusBar() {
        // The spacer view takes the system status bar height, so the content below it starts under
        // the status bar.
        binding.statusBarView.run { setHeight(ImmersionBar.getStatusBarHeight(this@IntegralDetailActivity)) }
    }
}
