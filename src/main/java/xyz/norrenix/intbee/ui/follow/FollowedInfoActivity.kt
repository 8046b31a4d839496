/*
 * Shows two follow lists as tabs in a view pager, with titles and fragments paired by index.
 * initViews builds the pager once, and the boolean extra read through followMeFirst decides
 * whether the second page is selected after the tab strip is attached.
 */
package xyz.norrenix.intbee.ui.follow

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.databinding.ActivityFollowedInfoBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class FollowedInfoActivity : BasicActivity<ActivityFollowedInfoBinding>() {

    companion object {
        const val followMeFirstKey = "FOLLOW_ME_FIRST"
    }

    override fun getContentLayoutId() = R.layout.activity_followed_info
    override fun initViews() {
        setupViewPager()
    }

    /**
     * Reads the extra under followMeFirstKey lazily, and defaults to false when the caller sets
     * none.
     */
    private val followMeFirst: Boolean by extraDelegateWithDefault(followMeFirstKey, false)

    override fun initData() {

    }

    private fun setupViewPager() {
        val titles = arrayOf("我关注的", "关注我的")
        val fragments: List<ListBasicFragment<*, *>> = listOf(
                MyFollowedFragment(),
                FollowedMeFragment()
        )
        val tab = binding.tab
        val viewPager = binding.viewPager
        val pagerAdapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles)
        viewPager.adapter = pagerAdapter
        // With two fragments this is maxOf(3, 1) = 3, so both pages stay alive while the user
        // switches tabs.
        viewPager.offscreenPageLimit = maxOf(3, fragments.size - 1)
        tab.setViewPager(viewPager)
        // Open the "follows me" tab first when requested by the caller
        if (followMeFirst) {
            binding.viewPager.currentItem = 1
        }
    }
}
