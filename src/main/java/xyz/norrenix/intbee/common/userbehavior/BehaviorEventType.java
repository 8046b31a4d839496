package xyz.norrenix.intbee.common.userbehavior;

/**
 * The events older screens report through {@link BehaviorEventBuilder}. Each is the
 * {@link UserBehavior} event it names.
 */
public enum BehaviorEventType {
    FOLLOWED_MANUFACTURER_CLICK(UserBehavior.clickManufacturerList),
    VIEW_BLOGGER(UserBehavior.clickMediaList),
    SPREADER_CHOSEN_CLICK(UserBehavior.clickTask),
    FOLLOW_SUCCESS(UserBehavior.clickFollowMedia),
    SPREADER_BLOG_CLICK(UserBehavior.clickMediaUrl),
    BACK_CLICK(UserBehavior.clickReturn),
    OFFER_REWARD_CLICK(UserBehavior.clickRewardTask),
    EDIT_PROFILE_PLATFORM_CLICK(UserBehavior.clickMediaUrl);

    private final EventInfo eventInfo;

    BehaviorEventType(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }
}
