/*
 * Wraps one IntegralMgsEntity given at construction; the getter returns that same stored
 * reference.
 */
package xyz.norrenix.intbee.event;

import xyz.norrenix.intbee.data.entity.IntegralMgsEntity;

public class IntegralMsgHolder {
    private IntegralMgsEntity integralMsg;

    public IntegralMsgHolder(IntegralMgsEntity integralMsg) {
        this.integralMsg = integralMsg;
    }

    public IntegralMgsEntity getIntegralMsg() {
        return integralMsg;
    }
}
