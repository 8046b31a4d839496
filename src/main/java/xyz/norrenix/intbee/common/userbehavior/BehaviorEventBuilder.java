/*
 * The event comes from the enum constant at construction. Each setter writes into BehaviorData and
 * returns this, narrowed to BehaviorEventBuilder so a chain keeps the subclass type.
 */
package xyz.norrenix.intbee.common.userbehavior;

/**
 * A {@link BehaviorData} for one {@link BehaviorEventType}, with the setter names older screens
 * chain.
 */
public class BehaviorEventBuilder extends BehaviorData {

    public BehaviorEventBuilder(BehaviorEventType type) {
        super(type.getEventInfo());
    }

    @Override
    public BehaviorEventBuilder setCardId(long cardId) {
        super.setCardId(cardId);
        return this;
    }

    public BehaviorEventBuilder put(String key, String value) {
        putExpand(key, value);
        return this;
    }

    /**
     * putParam and addParam are other names for put, so all three store through putExpand.
     */
    public BehaviorEventBuilder putParam(String key, String value) {
        return put(key, value);
    }

    public BehaviorEventBuilder addParam(String key, String value) {
        return put(key, value);
    }
}
