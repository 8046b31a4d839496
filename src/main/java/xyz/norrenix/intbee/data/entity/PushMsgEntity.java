/*
 * Carries a single int action read from the action key.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class PushMsgEntity extends BaseEntity {
    private int action;

    public int getAction() {
        return action;
    }
}
