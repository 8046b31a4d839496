/*
 * Binds the notice list base to one shared layout. The layout's refresh view drives refreshing,
 * its recycler view holds the rows, and the page title taken from the intent is bound after the
 * base adapter setup. Subclasses call openBloggerPage to open a user's home page by uuid.
 */
package xyz.norrenix.intbee.ui.notice.v2

import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.ListConfig
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ActivityBaseNoticeListBinding
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity

abstract class BaseNoticeListActivity :
    BasicNoticeListActivity<ActivityBaseNoticeListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_base_notice_list
    }

    override fun configureList(config: ListConfig<NoticeEntity>) {
        super.configureList(config)
        config.setRefreshView(binding.refreshLayout)
    }

    override fun setupAdapter() {
        super.setupAdapter()
        binding.title = pageTitle
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    protected fun openBloggerPage(uuid: String) {
        navigateTo(BloggerHomePageActivity::class.java, "EXTRA_UUID" to uuid)
    }

    override fun onNoData() {
    }

}
