/*
 * Hosts a blogger's home page, identified by the uuid intent extra. The title and user-info
 * components are built from that uuid. The tab pager is built only when a SpreaderProfileEvent
 * arrives, and only once. A FollowedEvent sets a flag, which back navigation reports as RESULT_OK.
 * Sticky-header changes from the root scroller are both posted as TitleVisibilityEvent and written
 * into the binding.
 */
package xyz.norrenix.intbee.ui.homepage

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.databinding.ActivityBloggerHomePageBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.ui.homepage.component.BloggerUserInfoComponent
import xyz.norrenix.intbee.ui.homepage.component.TitleComponent
import xyz.norrenix.intbee.ui.homepage.component.fragment.CollectionFragment
import xyz.norrenix.intbee.ui.homepage.component.fragment.ContentFragment
import xyz.norrenix.intbee.ui.homepage.component.fragment.EvaluationFragment
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class BloggerHomePageActivity : BasicActivity<ActivityBloggerHomePageBinding>() {
    companion object {
        const val UUID_EXTRA = "EXTRA_UUID"
    }

    private var followChanged = false
    private var dataLoaded = false
    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val uuid by extraDelegateWithDefault(UUID_EXTRA, "")

    override fun getContentLayoutId(): Int {
        return R.layout.activity_blogger_home_page
    }

    override fun getComponents(): MutableList<Component<out ViewDataBinding>> {
        return mutableListOf(TitleComponent(), BloggerUserInfoComponent(uuid))
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is FollowedEvent -> {
                // Set regardless of the event's isFollowed value and never reset, so any follow
                // change reported during the visit yields RESULT_OK.
                followChanged = true
            }
            is SpreaderProfileEvent -> {
                setupViewPager(event.resp)
            }
        }
    }

    override fun initData() {
    }

    private fun setupViewPager(resp: SpreaderProfileResp) {
        // Later profile events would otherwise rebuild the fragments and adapter each time.
        if (dataLoaded) return
        dataLoaded = true
        val fragments = mutableListOf<Fragment>(ContentFragment.newInstance(uuid), CollectionFragment.newInstance(uuid))
        val titles = mutableListOf("动态", "选品")
        // The evaluation tab is added only when the profile has at least one spread info entry.
        // Titles and fragments are appended in step, so their indices match.
        if (resp.spreadInfoCount > 0) {
            fragments.add(EvaluationFragment.newInstance(uuid))
            titles.add("全网测评")
        }
        binding.tabStrip.let {
            it.setViewPager(binding.viewPager.apply {
                adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles.toTypedArray())
                // With two tabs this gives max(3, 1) = 3, and with three tabs max(3, 2) = 3, so
                // every tab stays loaded.
                offscreenPageLimit = Math.max(3, fragments.size - 1)
            })
        }
    }

    override fun initViews() {
        setupStickyListener()
    }

    private fun setupStickyListener() {
        binding.rootScroller.setOnStickyChangeListener { oldView, newView ->
            onStickyChanged(oldView, newView)
        }
    }

    // 有吸顶视图时通知标题栏显示
    private fun onStickyChanged(oldView: View?, newView: View?) {
        // A null newView means no view is currently stuck at the top.
        val show = newView != null
        postEvent(TitleVisibilityEvent(show))
        binding.setIsSticky(show)
    }

    override fun onBackPressed() {
        if (followChanged) {
            // Without a follow change, no result is set here.
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

}
