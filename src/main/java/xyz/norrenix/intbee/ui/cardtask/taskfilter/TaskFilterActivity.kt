/*
 * Hosts a ViewPager of five TaskFilterFragment tabs, each created with its own status code, and
 * opens on the tab given by the PAGE_INIT_INDEX extra. A page listener turns on a hint in the
 * binding only while the third tab is selected, and clicking that hint opens ApplyFailActivity.
 * The selected tab also supplies the source_name value that is added to pageParams and
 * extraParams.
 */
package xyz.norrenix.intbee.ui.cardtask.taskfilter

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.max
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.databinding.ActivityTaskFilterBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class TaskFilterActivity : BaseActivityWithDataBinding<BaseViewModel, ActivityTaskFilterBinding>() {

    /**
     * Falls back to TAB_ALL (0) when the launching intent has no PAGE_INIT_INDEX extra; the value
     * is used directly as the ViewPager index.
     */
    private val initPageDelegate = extraDelegateWithDefault(PAGE_INIT_INDEX, TAB_ALL)

    private val initPage: Int
        get() = initPageDelegate.getValue(this, ::initPage)

    private var resultChanged = false

    override fun getLayoutId() = R.layout.activity_task_filter

    override fun initListeners() {
    }

    override fun setupViews() {
        this.setupViewPager()
    }

    override fun onBack(view: View) {
        this.onBackPressed()
    }

    override fun onBackPressed() {
        // RESULT_OK is reported only when resultChanged is set; otherwise the activity finishes
        // without setting a result.
        if (this.resultChanged) {
            this.setResult(Activity.RESULT_OK)
        }
        this.finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.noPassTaskHintTv -> {
                this.startActivity(ApplyFailActivity::class.java)
            }
        }
    }

    override fun setupObservers() {
    }


    private fun setupViewPager() {

        val titles = arrayOf("全部", "待完成", "审核中", "已推广", "已关闭")
        // This order must match titles and getSourceName, because tab position is the only link
        // between them. Each number becomes the fragment's status and is sent as activityType.
        val fragments = listOf(
            TaskFilterFragment.newInstance(0),
            TaskFilterFragment.newInstance(1005),
            TaskFilterFragment.newInstance(3),
            TaskFilterFragment.newInstance(1006),
            TaskFilterFragment.newInstance(2)
        )

        binding.viewPager.also {
            it.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles)
            // With five fragments this is max(3, 4) = 4, so all five tabs stay loaded and
            // switching tabs does not recreate them.
            val limit = max(3, fragments.size - 1)
            it.offscreenPageLimit = limit
        }

        binding.tabs.setViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.showNoPassHint = (position == 2)
            }
        })

        // This runs after the listener is added, so a start page other than 0 fires onPageSelected
        // and sets the hint for that tab.
        binding.viewPager.setCurrentItem(initPage, false)

    }

    private fun getSourceName(): String {
        return when (binding.viewPager.currentItem) {
            1 -> "待完成"
            2 -> "审核中"
            3 -> "已推广"
            4 -> "已关闭"
            else -> "全部"
        }
    }

    override val pageParams: HashMap<String, String>? get() {
        return (super.pageParams ?: hashMapOf()).apply {
            this["source_name"] = getSourceName()
        }
    }

    override val extraParams: HashMap<String, String>? get() {
        return (super.extraParams ?: hashMapOf()).apply {
            this["source_name"] = getSourceName()
        }
    }

    companion object {
        const val PAGE_INIT_INDEX = "PAGE_INIT_INDEX"

        const val TAB_ALL = 0
        const val TAB_PENDING = 1
        const val TAB_REVIEWING = 2
        const val TAB_PROMOTED = 3
        const val TAB_CLOSED = 4
    }

}
