/*
 * Shows like notices in a list built on BaseNoticeListActivity, adding two kinds of tap on top of
 * the base setup. Tapping a user icon opens that user's page. Tapping an item either opens the
 * follower screen or routes the item's action URI through ActionRouter.
 */
package xyz.norrenix.intbee.ui.notice.v2

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.AdapterBinder
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfig
import xyz.norrenix.intbee.common.ActionRouter
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.follow.FollowedInfoActivity

class LikeNoticeListActivity : BaseNoticeListActivity() {

    override fun setupConfig(config: ListConfig<NoticeEntity>) {
        super.setupConfig(config)
        // Child clicks act only on the user icon, and only when the item carries a non-empty uuid;
        // taps on other child views do nothing.
        config.setChildClickListener { view, item, _ ->
            if (view.id == R.id.userIconV) {
                val uuid = item.params?.uuid
                if (!uuid.isNullOrEmpty()) {
                    openBloggerPage(uuid)
                }
            }
        }.setItemClickListener { item, _ ->
            val actionId = item.action?.id ?: 0
            if (actionId == 0) {
                return@setItemClickListener
            } else if (actionId == 173) {
                // Action 173 opens the follower list
                openActivity(FollowedInfoActivity::class.java, "FOLLOW_ME_FIRST" to true)
                return@setItemClickListener
            }
            // Items without an action URI are ignored; the title passed to the router may be null.
            val uri = item.params?.actionUri ?: return@setItemClickListener
            ActionRouter.router.route(this, uri, item.params?.title)
        }
    }

    override fun createAdapter(): BaseAdapterV2<NoticeEntity> {
        val adapter = LikeNoticeAdapter(this)
        // The adapter is bound through AdapterBinder before it is handed back to the base class.
        AdapterBinder.bind(adapter, this, 12); return adapter
    }

    override fun onLoadMore() {}
}
