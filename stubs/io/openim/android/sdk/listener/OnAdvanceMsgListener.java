// Stand-in for the OpenIM SDK (not served): news about messages.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.ReadReceiptInfo;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;

public interface OnAdvanceMsgListener {

    void onRecvNewMessage(Message msg);

    void onRecvC2CReadReceipt(List<ReadReceiptInfo> list);

    void onRecvGroupMessageReadReceipt(List<ReadReceiptInfo> list);

    void onRecvMessageRevoked(String msgId);

    void onRecvMessageRevokedV2(RevokedInfo info);
}
