/*
 * Binds the shared notice-list layout to the list behavior inherited from BasicNoticeListActivity,
 * wiring its swipe refresh view, recycler view and title. Subclasses supply only the adapter and
 * the click binders.
 */
package xyz.norrenix.intbee.ui.notice

import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ActivityBaseNoticeListBinding
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity

abstract class BaseNoticeListActivity : BasicNoticeListActivity<ActivityBaseNoticeListBinding>() {

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        config.setRefreshLayout(binding.swipeRefreshLayout)
    }

    protected fun openBloggerHome(uuid: String) {
        // Subclasses call this when an avatar is tapped; the uuid travels under EXTRA_UUID.
        startActivityWithArgs(BloggerHomePageActivity::class.java, "EXTRA_UUID" to uuid)
    }

    override fun initViews() {
        super.initViews()
        // The title comes from the EXTRA_TITLE extra, or the delegate's default.
        binding.title = pageTitle
    }

    override fun getContentLayoutId(): Int = R.layout.activity_base_notice_list

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
}
