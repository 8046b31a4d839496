package xyz.norrenix.intbee.common.userbehavior;

import java.util.Locale;

/**
 * The events older screens report through {@link BehaviorEventBuilder}. Each is the
 * {@link UserBehavior} event it names; the two with no such event carry their own name.
 */
public enum BehaviorEventType {
    FOLLOWED_MANUFACTURER_CLICK(UserBehavior.clickManufacturerShop),
    VIEW_BLOGGER(null),
    SPREADER_CHOSEN_CLICK(UserBehavior.clickTask),
    FOLLOW_SUCCESS(UserBehavior.clickFollowMedia),
    SPREADER_BLOG_CLICK(UserBehavior.clickMediaUrl),
    BACK_CLICK(UserBehavior.clickReturn),
    OFFER_REWARD_CLICK(UserBehavior.clickRewardTask),
    EDIT_PROFILE_PLATFORM_CLICK(null);

    private final EventInfo eventInfo;

    BehaviorEventType(EventInfo eventInfo) {
        this.eventInfo = eventInfo != null ? eventInfo : new EventInfo(name().toLowerCase(Locale.ROOT), "");
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }
}
