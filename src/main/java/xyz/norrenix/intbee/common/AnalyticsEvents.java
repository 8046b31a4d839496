/*
 * Collects the event-id strings the app reports to the Umeng analytics SDK, plus two static
 * pass-throughs that hand an id, with or without a parameter map, to MobclickAgent.onEvent.
 * Nothing here checks that an id belongs to this list; whatever string a caller passes is sent as
 * given.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsEvents {

    /**
     * The string value of each constant, not its Java name, is the id the analytics backend
     * receives and groups by. Editing a value reports under a new event, while renaming the
     * constant changes nothing there.
     */
    public static final String SHARE_PRODUCT = "share_product";

    public static final String CORPORATE = "corporate";

    public static final String INTBEE_REGISTER = "intbee_register";

    public static final String ARRIVAL_SHARE_PAGE = "arrival_share_page";

    public static final String START_SHARE = "start_share";

    public static final String FINISH_SHARE = "finish_share";

    public static final String DIRECTION_CARD_DETAIL = "direction_card_detail";

    public static final String APPLY_CARD_DETAIL = "apply_card_detail";

    public static final String APPLY_CARD = "apply_card";

    public static final String PERSONAL_INVENTORY_DETAIL = "personal_inventory_detail";

    public static final String TRIAL_APPLY_CARD_DETAIL = "trial_apply_card_detail";

    public static final String TRIAL_APPLY = "trial_apply";

    public static final String APPLY_TRIAL = "apply_trial";

    public static final String SHARE_AWARD = "share_award";

    public static final String ORDER_AWARD = "order_award";

    public static final String HOME_AD = "home_ad";

    public static final String INVITE_USER_ACTIVITY_PAGE = "invite_user_activity_page";

    public static final String INVITE_USER_ACTIVITY_OPEN_SHARE = "invite_user_activity_open_share";

    public static final String MONEY_REWARD_ACTIVITY_PAGE = "money_reward_activity_page";

    public static final String MONEY_REWARD_ACTIVITY_OPEN_SHARE = "money_reward_activity_open_share";

    public static final String HOME_CATEGORY = "home_category";

    public static final String CARD_DETAIL = "card_detail";

    public static final String CARD_DATA_DETAIL = "card_data_detail";

    public static final String BANNER = "banner";

    public static final String CREATE_INVENTORY = "creat_inventory";

    public static final String SEARCH = "search";

    public static final String V_HOME = "v_home";

    public static final String POSTER = "poster";

    public static final String LONG_IMG_TEXT = "long_img_text";

    public static final String COLLEGE = "college";

    public static final String TERMINATION = "termination";

    public static final String TASK = "task";

    public static final String WITHDRAWAL = "withdrawal";

    public static final String INTEREST = "interest";

    public static final String INFLUENCE = "influence";

    public static final String HELP = "help";

    public static final String FEEDBACK = "feedback";

    public static final String CUSTOMER_SERVICE = "customer_service";

    public static final String BILL_SETTLEMENT = "bill_settlement";

    public static final String BALANCE = "balance";

    public static final String FOCUS = "focus";

    public static final String UP_TO_SHOP = "up_to_shop";

    public static final String V_RANK = "v_rank";

    public static final String RECOMMEND = "recommend";

    public static final String SHARE_SHOP = "share_shop";

    public static final String ADD_INVENTORY = "add_inventory";

    /**
     * Reports a bare occurrence of eventId with no attributes; the Context goes straight through
     * to MobclickAgent and no local state is kept.
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Same report as onEvent, but the map's entries travel with this occurrence as string
     * attributes, so the backend can split the event's counts by attribute value; the map is
     * passed to the SDK as given.
     */
    public static void onEventWithParams(Context context, String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }
}
