/*
 * Hosts the user's coupons in three swipeable tabs, each a CardCouponListFragment built with type
 * 0, 1 or 2 and titled in that same order. setupViews sets the page title, wires a throttled back
 * button and then builds the pager. loadData is empty, so the activity itself fetches nothing.
 */
package xyz.norrenix.intbee.ui.tabprofile.cardcoupons

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.ui.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponListFragment

/**
 * 卡券页面入口 Activity。
 * 采用 ViewPager 承载未使用、已使用、已失效三个 Tab 的卡券列表。
 *
 * 页面承载：
 * - ViewPagerSlidingTabStrip + ViewPager + 3 个 CardCouponListFragment（type=0/1/2）
 */
class CardCouponsActivity : BaseActivityKt() {

    override fun initExtras() {
        // 无需处理其他数据
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_coupons
    }

    override fun setupViews() {
        // 标题
        findViewById<TextView>(R.id.centerItem).text = "我的卡券"

        // 返回按钮：使用 ClickThrottle 防抖后 finish 当前页面
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            // finish runs only when isFastClick returns false.
            if (!ClickThrottle.isFastClick()) {
                finish()
            }
        }

        // ViewPager 初始化
        setupViewPager()
    }

    override fun loadData() {
    }

    /**
     * 构建 3 个 Fragment（未使用、已使用、已失效）。
     */
    private fun createFragments(): List<Fragment> {
        // The order matters because setupViewPager lists the titles in the same order, so type 0
        // sits under "未使用", 1 under "已使用" and 2 under "已失效".
        return listOf(
            CardCouponListFragment.newInstance(0),
            CardCouponListFragment.newInstance(1),
            CardCouponListFragment.newInstance(2)
        )
    }

    /**
     * 配置 ViewPager 与 TabStrip。
     */
    private fun setupViewPager() {
        val tabs = findViewById<ViewPagerSlidingTabStrip>(R.id.tabs)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)

        val fragments = createFragments()
        val titles = arrayOf("未使用", "已使用", "已失效")
        viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles)
        // A limit of 3 with only three pages keeps every fragment alive while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 3
        // The strip is bound only after the pager has its adapter and limit.
        tabs.setViewPager(viewPager)
    }
}
