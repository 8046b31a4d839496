/*
 * Comment notice screen that plugs CommentNoticeAdapter into the base list and handles its clicks.
 * The reply button opens a ReplyDialog for the comment in args3, the user icon opens the blogger
 * page for params.uuid, and a row tap routes its actionUri. Each of these does nothing when its
 * value is null or empty.
 */
package xyz.norrenix.intbee.ui.notice.v2

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.AdapterBinder
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfig
import xyz.norrenix.intbee.common.ActionRouter
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.notice.reply.ReplyDialog

/**
 * 评论通知
 */
class CommentNoticeListActivity : BaseNoticeListActivity() {

    override fun configureList(config: ListConfig<NoticeEntity>) {
        super.configureList(config)

        config.onItemChildClick { v, item, position ->

            when (v.id) {
                R.id.replyBtn -> {
                    showReplyDialog(item)
                }
                R.id.userIconV -> {
                    val userId = item.params?.uuid
                    if (!userId.isNullOrEmpty()) {
                        openBloggerPage(userId)
                    }
                }
            }

        }.onItemClick { item, position ->
            val action = item.params?.actionUri ?: return@onItemClick
            // A row tap goes straight to the uri instead of dispatchNoticeAction, so ids 111 and
            // 128 get no special handling here and no click is reported; the title may be null.
            ActionRouter.router.route(this, action, item.params?.title)
        }
    }

    private fun showReplyDialog(item: NoticeEntity) {
        val replyToComment = item.params?.args3
        // Without a target comment (args3 null or empty), no dialog is shown.
        if (replyToComment.isNullOrEmpty()) {
            return
        }

        val dialog = ReplyDialog(this, replyToComment)
        dialog.show()
    }

    override fun createAdapter(): BaseAdapterV2<NoticeEntity> {
        val adapter = CommentNoticeAdapter(this)
        // 12 is the data-binding variable id for the item
        AdapterBinder.bind(adapter, this, 12)
        return adapter
    }

    override fun onNoData() {
    }

}
