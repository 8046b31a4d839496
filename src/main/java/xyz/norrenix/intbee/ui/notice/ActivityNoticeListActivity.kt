/*
 * Lists notices with CommonNoticeAdapter rows and sends each row tap to the shared
 * handleNoticeClick routing.
 */
package xyz.norrenix.intbee.ui.notice

import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.ui.notice.adapter.CommonNoticeAdapter

class ActivityNoticeListActivity : BaseNoticeListActivity() {

    override fun getAdapter(): BaseAdapterV2<NoticeEntity> = CommonNoticeAdapter(this)

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        // Row taps are tracked by handleNoticeClick before it opens anything.
        config.setDataBinder { item, _ ->
            handleNoticeClick(item)
        }
    }
}
