/*
 * Hosts a tabbed pager of three CardCouponListFragment instances, created with indices 0, 1 and 2.
 * They are paired in order with the titles unused, used and expired. The tab strip is bound to the
 * pager once the adapter is set.
 */
package xyz.norrenix.intbee.ui.cardtask.cardcoupons

import androidx.fragment.app.Fragment
import kotlin.math.max
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.databinding.ActivityCardCouponsBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter

class CardCouponsActivity : BasicActivity<ActivityCardCouponsBinding>() {

    override fun initData() {

    }

    override fun initViews() {
        setupTabs()
    }

    override fun getContentLayoutId(): Int = R.layout.activity_card_coupons

    private fun createFragments(): List<Fragment> {
        return arrayOf(
            CardCouponListFragment.newInstance(0),
            CardCouponListFragment.newInstance(1),
            CardCouponListFragment.newInstance(2)
        ).toList()
    }

    private fun setupTabs() {
        val tabs = binding.tabs
        val viewPager = binding.viewPager
        val fragments = createFragments()
        // The title array follows the same order as createFragments, so index 0 shows as 未使用, 1 as
        // 已使用 and 2 as 已失效.
        viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, arrayOf("未使用", "已使用", "已失效"))
        // With three fragments this is max(3, 2) = 3, so every tab stays loaded when the user
        // swipes away.
        viewPager.offscreenPageLimit = max(3, fragments.size - 1)
        tabs.setViewPager(viewPager)

    }
}
