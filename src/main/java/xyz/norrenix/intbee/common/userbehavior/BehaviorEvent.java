package xyz.norrenix.intbee.common.userbehavior;

/**
 * A {@link BehaviorData} built from one of the {@link UserBehavior} events, with the setter names
 * older screens chain.
 */
public class BehaviorEvent extends BehaviorData {

    public BehaviorEvent(EventInfo eventInfo) {
        super(eventInfo);
    }

    @Override
    public BehaviorEvent setCardId(long cardId) {
        super.setCardId(cardId);
        return this;
    }

    @Override
    public BehaviorEvent setAdContent(String adContent) {
        super.setAdContent(adContent);
        return this;
    }

    public BehaviorEvent setAdPosition(String adPosition) {
        setAdvertsPosition(adPosition);
        return this;
    }

    public BehaviorEvent put(String key, String value) {
        putExpand(key, value);
        return this;
    }

    public BehaviorEvent addExContent(String key, String value) {
        return put(key, value);
    }
}
