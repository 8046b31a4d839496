/*
 * Callback for a message item's detail and delete actions, receiving the message and its list
 * position.
 */
package xyz.norrenix.intbee.ui.activity.interfac;

import xyz.norrenix.intbee.data.entity.MessageEntity;

public interface MessageOnActionListener {
    void onActionDetail(MessageEntity messageEntity, int position);
    void onActionDelete(MessageEntity messageEntity, int position);
}
