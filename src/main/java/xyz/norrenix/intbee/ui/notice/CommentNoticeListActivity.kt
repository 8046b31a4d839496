/*
 * Lists comment notices and reacts to three touch targets: the reply button opens a ReplyDialog,
 * the avatar opens the user's home, and the row opens its action URI. Row taps go straight to
 * UrlRouter and skip handleNoticeClick, so they are not tracked.
 */
package xyz.norrenix.intbee.ui.notice

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.notice.reply.ReplyDialog
import xyz.norrenix.intbee.util.addHeaderView

class CommentNoticeListActivity : BaseNoticeListActivity() {

    override fun getAdapter(): BaseAdapterV2<NoticeEntity> {
        val adapter = CommentNoticeAdapter(this)
        adapter.addHeaderView(this, 12)
        return adapter
    }

    private fun showCommentDialog(entity: NoticeEntity) {
        //回复url为空，则不允许回复
        val replyUrl = entity.params?.args3
        if (replyUrl.isNullOrEmpty()) {
            return
        }
        ReplyDialog(this, replyUrl).apply {
            show()
        }
    }

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        // Dispatches on the child view ids registered by CommentNoticeAdapter; any other id does
        // nothing.
        config.setItemBinder { view, item, _ ->
            when (view.id) {
                R.id.replyBtn -> {
                    showCommentDialog(item)
                }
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
            val actionUri = item.params?.actionUri ?: return@setDataBinder
            UrlRouter.openUrl(this, actionUri, item.params?.title)
        }
    }
}
