/*
 * Builds the ranking screen: a collapsing app bar over a ViewPager that holds the blogger ranking
 * and task ranking fragments. initView sizes the two status bar placeholders and tints one of them
 * from the header image. It then wires the back and rule buttons and attaches an app bar listener
 * before creating the pager. A second title bar with its own tab strip appears only while the app
 * bar is fully collapsed. Both tab strips follow the same ViewPager, so either one shows the
 * current page.
 */
package xyz.norrenix.intbee.ui.spreadrank

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import androidx.viewpager.widget.ViewPager
import com.coorchice.library.SuperTextView
import com.google.android.material.appbar.AppBarLayout
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.utils.AppBarHelper
import xyz.norrenix.intbee.utils.AppBarStateCallback
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.ui.adapter.RankPagerAdapter
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip

class SpreadRankActivity : BaseActivityKt() {

    override fun initView() {
        findViewById<TextView>(R.id.centerItem).text = "蜂神榜"

        adjustStatusBarHeight()

        setupStatusBarColor()

        setupClickListeners()

        setupAppBarListener()

        setupViewPager()
    }

    override fun loadData() {
    }

    override fun setStatusBarStyle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initParams() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_spread_rank
    }

    /**
     * 校正状态栏的高度
     */
    private fun adjustStatusBarHeight(){
        // Both placeholder views get the system status bar height. layoutParams are reassigned
        // only when the height differs, which avoids a needless relayout, and a view without
        // layoutParams is left alone.
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(this)

        val statusBar1: View = findViewById<View>(R.id.statusBar1)
        val layoutParams1 = statusBar1.layoutParams
        if(null != layoutParams1 && layoutParams1.height != statusBarHeight){
            layoutParams1.height = statusBarHeight
            statusBar1.layoutParams = layoutParams1
        }

        val statusBar2: View = findViewById<View>(R.id.statusBar2)
        val layoutParams2 = statusBar2.layoutParams
        if (null != layoutParams2 && layoutParams2.height != statusBarHeight){
            layoutParams2.height = statusBarHeight
            statusBar2.layoutParams = layoutParams2
        }
    }

    /**
     * 监听AppBar状态，切换标题栏的显示
     */
    private fun setupAppBarListener(){
        val appBarLayout: AppBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        // Collapsed shows the title bar, while expanded and any partly scrolled state hide it, so
        // the bar is visible only at full collapse.
        val appBarStateCallback = object : AppBarStateCallback {
            override fun onMiddle() {
                hideTitleBar()
            }

            override fun onExpanded(verticalOffset: Int) {
                hideTitleBar()
            }

            override fun onCollapsed(verticalOffset: Int) {
                showTitleBar()
            }
        }
        // Offsets from the AppBarLayout reach the callback through AppBarHelper's listener.
        appBarLayout.addOnOffsetChangedListener(AppBarHelper.AppBarOffsetListener(appBarLayout, appBarStateCallback))
    }

    /**
     * AppBarLayout相关
     */
    private fun hideTitleBar(){
        // titleFl, tabs1 and statusBar2 form the collapsed title bar and are toggled together in
        // both directions.
        findViewById<View>(R.id.titleFl).visibility = View.GONE
        findViewById<ViewPagerSlidingTabStrip>(R.id.tabs1).visibility = View.GONE
        findViewById<View>(R.id.statusBar2).visibility = View.GONE
    }

    private fun showTitleBar(){
        findViewById<View>(R.id.titleFl).visibility = View.VISIBLE
        findViewById<ViewPagerSlidingTabStrip>(R.id.tabs1).visibility = View.VISIBLE
        findViewById<View>(R.id.statusBar2).visibility = View.VISIBLE
    }

    /**
     * 根据顶部图片取色设置状态栏背景
     */
    private fun setupStatusBarColor() {
        // The header drawable is decoded synchronously, then Palette extracts its colors in the
        // background and calls back with the result.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.paihangbang_dingbu)
        Palette.from(bitmap)
                .generate(object : Palette.PaletteAsyncListener {
                    override fun onGenerated(palette: Palette?) {
                        palette?.let {
                            // White is used when the image yields no vibrant swatch; only
                            // statusBar1 is tinted.
                            val vibrantColor = palette.getVibrantColor(ColorUtils.getColor(this@SpreadRankActivity, R.color.white))
                            findViewById<View>(R.id.statusBar1).setBackgroundColor(vibrantColor)
                        }
                    }
                })
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners(){
        // 返回
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            // Taps that ClickThrottle reports as fast clicks are ignored, so a quick double tap
            // does not run the action twice.
            if(!ClickThrottle.isFastClick()){
                finish()
            }
        }
        findViewById<ImageView>(R.id.leftItem2).setOnClickListener {
            if(!ClickThrottle.isFastClick()){
                finish()
            }
        }

        // 说明文档
        findViewById<SuperTextView>(R.id.ruleTv).setOnClickListener {
            if(!ClickThrottle.isFastClick()){
                showRuleDialog()
            }
        }
    }

    private fun showRuleDialog(){
        CommonUtils.openAgreement(this, "intbee-005", "规则说明")
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager(){
        // Fragment order must match titles: index 0 is the blogger ranking and index 1 the popular
        // task ranking. Both fragments receive the same previous page name and parameters.
        val fragments = mutableListOf<Fragment>()
        fragments.add(
                BloggerRankFragment.newInstance(getPageName(), getPageParams())
        )
        fragments.add(
                TaskRankFragment.FACTORY.newInstance(getPageName(), getPageParams())
        )

        val titles: Array<String> = arrayOf("博主榜", "人气任务榜")
        val pagerAdapter = RankPagerAdapter(supportFragmentManager, fragments, titles)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // With only two pages, a limit of 2 keeps the other page retained while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 2

        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter

        // Both strips are bound to the same pager, so the expanded strip and the collapsed-title
        // strip tabs1 stay on the same page.
        findViewById<ViewPagerSlidingTabStrip>(R.id.tabs)
                .setViewPager(findViewById<ViewPager>(R.id.viewPager))

        findViewById<ViewPagerSlidingTabStrip>(R.id.tabs1)
                .setViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

}
