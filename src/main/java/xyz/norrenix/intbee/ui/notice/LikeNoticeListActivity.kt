/*
 * Lists like notices, opening the user's home on an avatar tap and routing row taps by action id.
 * Id 173 opens FollowedInfoActivity with FOLLOW_ME_FIRST set, and any other nonzero id opens the
 * row's action URI. Row taps skip handleNoticeClick, so no click tracking runs here.
 */
package xyz.norrenix.intbee.ui.notice

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.follow.FollowedInfoActivity
import xyz.norrenix.intbee.util.addHeaderView

class LikeNoticeListActivity : BaseNoticeListActivity() {

    override fun getAdapter(): BaseAdapterV2<NoticeEntity> {
        val adapter = LikeNoticeAdapter(this)
        adapter.addHeaderView(this, 12)
        return adapter
    }

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        config.setItemBinder { view, item, _ ->
            when (view.id) {
                R.id.userIconV -> {
                    //打开用户主页
                    val uuid = item.params?.uuid
                    // Null or empty uuids are ignored.
                    if (!uuid.isNullOrEmpty()) {
                        openBloggerHome(uuid)
                    }
                }
            }
        }.setDataBinder { item, _ ->
            val actionId = item.action?.id ?: 0
            if (actionId == 0) {
                return@setDataBinder
            }

            when (actionId) {
                173 -> {//被关注
                    startActivityWithArgs(FollowedInfoActivity::class.java, "FOLLOW_ME_FIRST" to true)
                }
                else -> {
                    // Without params or an actionUri, nothing opens.
                    val actionUri = item.params?.actionUri ?: return@setDataBinder
                    UrlRouter.openUrl(this, actionUri, item.params?.title)
                }
            }
        }
    }
}
