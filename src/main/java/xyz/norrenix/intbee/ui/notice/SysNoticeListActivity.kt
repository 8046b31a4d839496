/*
 * Shows system notices on the base notice list screen and renders each row through
 * CommonNoticeAdapter's single layout.
 */
package xyz.norrenix.intbee.ui.notice

import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.notice.adapter.CommonNoticeAdapter

/**
 * 系统消息
 */
class SysNoticeListActivity : BaseNoticeListActivity() {

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        // The binder's second argument is ignored, and only the notice itself is passed to
        // handleNoticeClick.
        config.setDataBinder { item, _ ->
            handleNoticeClick(item)
        }
    }

    override fun getAdapter(): BaseAdapterV2<NoticeEntity> {
        return CommonNoticeAdapter(this)
    }
}
