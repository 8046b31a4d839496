/*
 * Shows system notices using CommonNoticeAdapter, keeps the inherited list setup, and sends every
 * item tap to the inherited dispatchNoticeAction handler.
 */
package xyz.norrenix.intbee.ui.notice.v2

import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfig
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.notice.v2.adapter.CommonNoticeAdapter

class SysNoticeListActivity : BaseNoticeListActivity() {

    override fun setupConfig(config: ListConfig<NoticeEntity>) {
        // Calling super first keeps the inherited list settings before this item listener is
        // added.
        super.setupConfig(config)
        config.setItemClickListener { item, _ ->
            dispatchNoticeAction(item)
        }
    }

    override fun createAdapter(): BaseAdapterV2<NoticeEntity> {
        return CommonNoticeAdapter(this)
    }

    override fun onLoadMore() {}
}
