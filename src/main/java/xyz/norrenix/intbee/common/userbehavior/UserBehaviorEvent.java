package xyz.norrenix.intbee.common.userbehavior;

/**
 * An event older screens name by number alone. No table in the app turns these numbers into
 * {@link UserBehavior} events, so the event carries its number as its name and is reported like
 * any other {@link BehaviorData}.
 */
public class UserBehaviorEvent extends BehaviorData {

    private final int eventId;

    public UserBehaviorEvent(int eventId) {
        super(new EventInfo(String.valueOf(eventId), ""));
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    @Override
    public UserBehaviorEvent setCardId(long cardId) {
        super.setCardId(cardId);
        return this;
    }

    public UserBehaviorEvent withCardId(long cardId) {
        return setCardId(cardId);
    }

    /** The content these screens report is a card. */
    public UserBehaviorEvent setContentId(long cardId) {
        return setCardId(cardId);
    }

    public UserBehaviorEvent setId(long cardId) {
        return setCardId(cardId);
    }

    public UserBehaviorEvent put(String key, String value) {
        putExpand(key, value);
        return this;
    }

    public UserBehaviorEvent addParam(String key, String value) {
        return put(key, value);
    }

    public UserBehaviorEvent setParam(String key, String value) {
        return put(key, value);
    }

    public UserBehaviorEvent putExtra(String key, String value) {
        return put(key, value);
    }

    public UserBehaviorEvent addExContent(String key, String value) {
        return put(key, value);
    }

    public void report() {
        submit();
    }
}
