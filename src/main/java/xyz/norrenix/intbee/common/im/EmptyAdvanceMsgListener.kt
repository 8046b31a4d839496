/*
 * Implements every OpenIM OnAdvanceMsgListener callback with an empty body. Subclasses override
 * only the message, read-receipt or revocation events they need, and any event left alone is
 * ignored.
 */
package xyz.norrenix.intbee.common.im

import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.ReadReceiptInfo
import io.openim.android.sdk.models.RevokedInfo

open class EmptyAdvanceMsgListener : OnAdvanceMsgListener {
    override fun onRecvNewMessage(msg: Message?) {

    }

    override fun onRecvC2CReadReceipt(list: MutableList<ReadReceiptInfo>?) {
    }

    override fun onRecvGroupMessageReadReceipt(list: MutableList<ReadReceiptInfo>?) {
    }

    override fun onRecvMessageRevoked(msgId: String?) {
    }

    override fun onRecvMessageRevokedV2(info: RevokedInfo?) {

    }
}
