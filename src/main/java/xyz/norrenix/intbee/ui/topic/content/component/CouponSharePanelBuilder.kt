/*
 * Builder whose createForActivity returns a CouponSharePanel for the given content, passing itself
 * as the panel's builder.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.app.Activity
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.widget.ShareDialog

internal class CouponSharePanelBuilder(val content: ContentEntity) : ShareDialog.Builder() {
    override fun createForActivity(activity: Activity): ShareDialog {
        return CouponSharePanel(
            activity,
            this,
            content
        )
    }
}
