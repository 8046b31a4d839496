/*
 * The numeric id is turned into an EventInfo once, at construction, and the number itself is kept
 * for getEventId. The many chained setter names all lead to one of two BehaviorData members:
 * setCardId for the card, or putExpand for key/value pairs. report() then hands the event to
 * submit.
 */
package xyz.norrenix.intbee.common.userbehavior;

/**
 * An event older screens name by number alone. The event carries the {@link UserBehavior} event
 * that its number names and is reported like any other {@link BehaviorData}.
 */
public class UserBehaviorEvent extends BehaviorData {

    /**
     * Kept as passed, even for a number that eventOf does not map.
     */
    private final int eventId;

    public UserBehaviorEvent(int eventId) {
        // The super call must come first, so the lookup is a static method called inside it,
        // before this field is set.
        super(eventOf(eventId));
        this.eventId = eventId;
    }

    /** The {@link UserBehavior} event of each number the screens pass, by what the screen does. */
    private static EventInfo eventOf(int eventId) {
        // Events exposed through getters are read off the companion object, and the others are
        // static fields on UserBehavior.
        UserBehavior.Companion events = UserBehavior.Companion;
        switch (eventId) {
            case 3: return UserBehavior.registerSuccess;
            case 6: return UserBehavior.applyCompleted;
            case 8: return UserBehavior.exposureAdPopup;
            case 16: return UserBehavior.clickMyButton;
            case 17: return UserBehavior.clickFindButton;
            case 18: return UserBehavior.clickTaskButton;
            case 19: return UserBehavior.clickHomeButton;
            case 21: return events.getClickAdBanner();
            case 23: return UserBehavior.clickAdPopup;
            case 35: return UserBehavior.clickConfirmReceipt;
            case 37: return UserBehavior.clickSubmitUrl;
            case 38: return UserBehavior.clickAgainSubmitUrl;
            case 39: return UserBehavior.clickReturn;
            case 40: return UserBehavior.clickMessageTab;
            case 41: return UserBehavior.clickMessage;
            case 44: return events.getClickMediaShop();
            // Numbers 53, 58 and 120 all report the same clickTask event.
            case 53:
            case 58:
            case 120: return UserBehavior.clickTask;
            case 67: return events.getClickTaskProcess();
            case 86: return events.getClickSchoolChannel();
            case 87: return UserBehavior.clickArticle;
            case 89: return events.getClickPosterChannel();
            case 91: return UserBehavior.clickDownload2Mobile;
            case 93: return events.getClickCashOut();
            case 94: return events.getClickOrderRecord();
            case 95: return events.getClickBalanceDetail();
            case 96: return events.getClickDailySign();
            case 97: return events.getClickMyFollow();
            case 99: return events.getClickMyInfluence();
            case 100: return events.getClickHelpAndFeedback();
            case 101: return events.getClickOnlineService();
            case 102: return events.getClickShareApp();
            case 103: return events.getClickPersonalInformation();
            case 107: return events.getClickShakeChannel();
            case 109: return UserBehavior.clickShakeTask;
            case 119: return events.getClickHistoryTask();
            case 121: return events.getClickInviteMedia();
            case 126: return UserBehavior.clickAgreeAndApplyTask;
            // A number with no case gets an event named by the number itself, with an empty second
            // value. For example, 5 gives new EventInfo("5", "").
            default: return new EventInfo(String.valueOf(eventId), "");
        }
    }

    public int getEventId() {
        return eventId;
    }

    /**
     * Covariant override so that chains started on this class keep returning UserBehaviorEvent.
     */
    @Override
    public UserBehaviorEvent setCardId(long cardId) {
        super.setCardId(cardId);
        return this;
    }

    /**
     * withCardId, setContentId and setId are all setCardId under other names.
     */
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

    /**
     * addParam, setParam, putExtra and addExContent below all forward here and store through
     * putExpand.
     */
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

    /**
     * The older name for submit.
     */
    public void report() {
        submit();
    }
}
