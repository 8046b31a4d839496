/*
 * Gives the app one typed front over SpHelper's preference store: each save/get pair maps a fixed
 * key to an int, long, boolean, string or Gson-serialized object. Objects and lists go through
 * SpHelper.saveObject and getObject, where saving null writes an empty string that later reads
 * back as null. A few entries are kept per user by appending the cached user's uuid to the key, so
 * which value they see depends on what saveUserInfo last stored. clearCache resets a chosen set of
 * entries to their empty values. SpHelper.init must have run before any read or write here, or
 * SpHelper throws IllegalStateException.
 */
package xyz.norrenix.intbee.common.cache;

import com.google.gson.reflect.TypeToken;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.BillSummaryEntity;
import xyz.norrenix.intbee.data.entity.FinishCardCountEntity;
import xyz.norrenix.intbee.data.entity.PublicityEntity;
import xyz.norrenix.intbee.data.entity.SliderEntity;
import xyz.norrenix.intbee.data.entity.WeixinNoEntity;
import xyz.norrenix.intbee.data.request.ErrorLogReq;
import xyz.norrenix.intbee.data.request.UpdateMessageReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.data.response.HotkeyResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.PosterWeiboResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;
import xyz.norrenix.intbee.data.response.VersionResp;

public class LocalCache {
    /**
     * Created lazily by getDefault on first use and reused afterwards; the constructor only
     * fetches the SpHelper singleton and touches no preferences, so getting this instance works
     * even before SpHelper.init.
     */
    private static LocalCache INSTANCE;

    /**
     * Public so other code can write this key directly; getTest reads it back as a string, giving
     * an empty string when nothing was stored.
     */
    public static final String TEST_KEY = "TEST_KEY";

    private static final String VERSION_INFO = "VERSION_INFO";
    private static final String SHOW_POSTER = "SHOW_POSTER";
    private static final String USER_INFO = "USER_INFO";
    private static final String TOKEN = "TOKEN";
    private static final String IDENTITY_INFO = "IDENTITY_INFO";
    private static final String PUBLICITYS = "PUBLICITYS";
    private static final String SLIDERS = "SLIDERS";

    private static final String SLIDERS_REFRESH_LAST_TIME = "SLIDERS_REFRESH_LAST_TIME";
    private static final String BANNER_REFRESH_LAST_TIME = "BANNER_REFRESH_LAST_TIME";
    private static final String RICHES_REFRESH_LAST_TIME = "RICHES_REFRESH_LAST_TIME";

    private static final String LAST_PHONE_NUM = "LAST_PHONE_NUM";

    /**
     * Base key for search history; the per-user form appends the user's uuid, so uuid "u1" gives
     * the key "SEARCH_INFO_2u1".
     */
    private static final String SEARCH_INFO = "SEARCH_INFO_2";

    private static final String VEISION_CODE = "VEISION_CODE";

    private static final String CACHE_UPDATE_MSG = "CACHE_UPDATE_MSG";
    private static final String CACHE_BILL_SUMMARY = "CACHE_BILL_SUMMARY";
    private static final String MES_NO_READ_NUM = "MES_NO_READ_NUM";
    private static final String CACHE_IDENTITY_INFO = "CACHE_IDENTITY_INFO";
    private static final String UPDATE_SHARE_NUM_TIME = "UPDATE_SHARE_NUM_TIME";
    private static final String LAST_PUBLICITY_TIME = "LAST_PUBLICITY_TIME";
    private static final String LAST_NOTIFY_CODE = "LAST_NOTIFY_CODE";
    private static final String SHOPPE_DOT = "SHOPPE_DOT";
    private static final String NEED_SHOPPE_GUIDE = "NEED_SHOPPE_GUIDE";
    private static final String HINT_WEB_SHOPPE = "HINT_WEB_SHOPPE";
    private static final String WE_MEDIA_AUTH_INFO = "WE_MEDIA_AUTH_INFO";
    private static final String WEIBO_INFO = "WEIBO_INFO";
    private static final String WECHAT_PREVIEW_NO = "WECHAT_PREVIEW_NO";
    private static final String FOLLOW_V_TIPS = "FOLLOW_V_TIPS";
    private static final String BUFFER_HELPER_INTRO = "BUFFER_HELPER_INTRO";

    private static final String REWARD_USER = "REWARD_USER";

    private static final String BANK_INFO = "BANK_INFO";
    private static final String DISTRICT_INFO = "DISTRICT_INFO";

    private static final String HOT_KEY = "HOT_KEY";

    private static final String HIS_CARD_COUNT ="HIS_CARD_COUNT";

    private static final String ERROR_LOG ="ERROR_LOG";

    private static final String SHOW_HIDE_MONEY_FLAG ="SHOW_HIDE_MONEY_FLAG";

    private static final String SHOW_GUIDE ="SHOW_GUIDE";

    private static final String VERIFY_RULE ="VERIFY_RULE";


    /**
     * Every accessor goes through this one helper, so all keys here share the single preferences
     * file that SpHelper opened.
     */
    SpHelper spHelper;

    private LocalCache() {
        spHelper = SpHelper.getInstance();
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static LocalCache getDefault() {
        if (INSTANCE == null) {
            INSTANCE = new LocalCache();
        }
        return INSTANCE;
    }

    /**
     * Same object as getDefault; both names lead to the one shared instance.
     */
    public static LocalCache getInstance() {
        return getDefault();
    }

    public String getTest() {
        return spHelper.getString(TEST_KEY);
    }

    public void saveVersionInfo(VersionResp version) {
        spHelper.saveObject(VERSION_INFO, version);
    }

    public VersionResp getVersionInfo() {
        // Returns null when nothing was saved, when the entry was cleared to an empty string, or
        // when the stored JSON cannot be parsed.
        return spHelper.getObject(VERSION_INFO, VersionResp.class);
    }

    /** Push is off when the user stopped it in the notice settings (they stop and resume JPush). */
    public boolean isPushDisabled() {
        // Reads the state from JPush with the application as context rather than from the
        // preference store, unlike the other getters here.
        return JPushInterface.isPushStopped(IntbeeApplication.getInstance());
    }

    public void savePoster(boolean show) {
        spHelper.saveBoolean(SHOW_POSTER, show);
    }

    public boolean showPoster() {
        // False until savePoster(true) has been called, because SpHelper reads booleans with a
        // default of false.
        return spHelper.getBoolean(SHOW_POSTER);
    }

    public void saveUserInfo(UserResp userResp) {
        // The user is stored before the phone number is derived, so an exception in the phone step
        // below does not stop the user from being saved.
        spHelper.saveObject(USER_INFO, userResp);
        // Saving null stores an empty string for USER_INFO and skips this block, so LAST_PHONE_NUM
        // keeps its earlier value.
        if (userResp != null) {
            try {
                String[] split = userResp.getMobile().split("-");
                // With a dash, the part after the first dash is kept: "12-345" splits into
                // ["12","345"] and saves "345", and "1-2-3" saves "2"; with no dash the whole
                // mobile string is saved.
                if (split.length > 1) {
                    saveLastPhoneNum(split[1]);
                } else {
                    saveLastPhoneNum(userResp.getMobile());
                }
            } catch (Exception e) {
                // A null mobile throws NullPointerException at split and lands here, so the user
                // entry is still written but the last phone number is left unchanged.
                e.printStackTrace();
            }
        }

    }

    public void saveWeiboInfo(PosterWeiboResp  weiboResp) {
        spHelper.saveObject(WEIBO_INFO, weiboResp);
    }

    public PosterWeiboResp getWeiboInfo() {
        return spHelper.getObject(WEIBO_INFO, PosterWeiboResp.class);
    }


    public UserResp getUserInfo() {
        return spHelper.getObject(USER_INFO, UserResp.class);
    }

    public void saveToken(TokenResp token) {
        spHelper.saveObject(TOKEN, token);
    }

    public TokenResp getToken() {
        return spHelper.getObject(TOKEN, TokenResp.class);
    }

    public String getAccessToken() {
        TokenResp tokenResp = getToken();
        // With no token stored, or after saveToken(null), an empty string is returned instead of
        // null; otherwise it is whatever the stored token carries.
        if (tokenResp == null)
            return "";
        return tokenResp.getAccessToken();
    }

    public String getRefreshToken() {
        TokenResp tokenResp = getToken();
        // Same fallback as getAccessToken: an empty string when no token is stored.
        if (tokenResp == null)
            return "";
        return tokenResp.getRefreshToken();
    }

    public void saveIdentityInfo(IdentityInfoResp identityInfo) {
        spHelper.saveObject(IDENTITY_INFO, identityInfo);
    }

    public IdentityInfoResp getIdentityInfo() {
        return spHelper.getObject(IDENTITY_INFO, IdentityInfoResp.class);
    }

    public void savePublicitys(List<PublicityEntity> publicitys) {
        spHelper.saveObject(PUBLICITYS, publicitys);
    }

    public List<PublicityEntity> getPublicitys() {
        // A TypeToken is needed because List<PublicityEntity> loses its element type at runtime;
        // without it Gson would not build PublicityEntity elements.
        Type type = new TypeToken<List<PublicityEntity>>() {
        }.getType();
        return spHelper.getObject(PUBLICITYS, type);
    }

    public void saveSliders(List<SliderEntity> sliders) {
        spHelper.saveObject(SLIDERS, sliders);
    }

    public List<SliderEntity> getSliders() {
        Type type = new TypeToken<List<SliderEntity>>() {
        }.getType();
        return spHelper.getObject(SLIDERS, type);
    }

    public void saveSliderRefreshTime(long time) {
        // Refresh times are plain longs; each getter returns 0 when its time was never saved.
        spHelper.saveLong(SLIDERS_REFRESH_LAST_TIME, time);
    }

    public long getSliderRefreshTime() {
        return spHelper.getLong(SLIDERS_REFRESH_LAST_TIME);
    }

    public void saveBannerRefreshTime(long time) {
        spHelper.saveLong(BANNER_REFRESH_LAST_TIME, time);
    }

    public long getBannerRefreshTime() {
        return spHelper.getLong(BANNER_REFRESH_LAST_TIME);
    }

    public void saveRichesRefreshTime(long time) {
        spHelper.saveLong(RICHES_REFRESH_LAST_TIME, time);
    }

    public long getRichesRefreshTime() {
        return spHelper.getLong(RICHES_REFRESH_LAST_TIME);
    }

    public void saveLastPhoneNum(String lastPhoneNum) {
        spHelper.saveString(LAST_PHONE_NUM, lastPhoneNum);
    }

    public String getLastPhoneNum() {
        // Empty string when no number has been stored, either directly or through saveUserInfo.
        return spHelper.getString(LAST_PHONE_NUM);
    }

    public void saveSearchHis(List<String> content) {
        // With a cached user the list goes under SEARCH_INFO plus uuid; with none it goes under
        // the shared SEARCH_INFO key.
        UserResp mUser = getUserInfo();
        if (null != mUser){
            spHelper.saveObject(SEARCH_INFO + mUser.getUuid(), content);
        }else {
            spHelper.saveObject(SEARCH_INFO, content);
        }
    }

    public List<String> getSearchHis() {
        Type type = new TypeToken<List<String>>() {
        }.getType();

        // Uses the same key rule as saveSearchHis, so after another user is saved, or after
        // clearCache removes the user, a different list is read.
        UserResp mUser = getUserInfo();
        if (null != mUser){
            return spHelper.getObject(SEARCH_INFO+mUser.getUuid(), type);
        }else {
            return spHelper.getObject(SEARCH_INFO, type);
        }
    }

    public void saveVersionCode(int versionCode) {
        spHelper.saveInt(VEISION_CODE, versionCode);
    }

    public int getVersionCode() {
        // 0 when no version code has been saved.
        return spHelper.getInt(VEISION_CODE);
    }

    public void saveCacheUpdateMsg(Map<String, UpdateMessageReq.UpdateMessage> messageMap) {
        spHelper.saveObject(CACHE_UPDATE_MSG, messageMap);
    }

    public Map<String, UpdateMessageReq.UpdateMessage> getCacheUpdateMsg() {
        Type type = new TypeToken<Map<String, UpdateMessageReq.UpdateMessage>>() {
        }.getType();
        return spHelper.getObject(CACHE_UPDATE_MSG, type);
    }

    public void saveBillSummary(Map<Integer, HashMap<String, BillSummaryEntity>> cacheBillSummary) {
        spHelper.saveObject(CACHE_BILL_SUMMARY, cacheBillSummary);
    }

    public Map<Integer, HashMap<String, BillSummaryEntity>> getBillSummary() {
        // Gson writes the Integer map keys as JSON strings; reading with this full type turns them
        // back into Integer keys.
        Type type = new TypeToken<Map<Integer, HashMap<String, BillSummaryEntity>>>() {
        }.getType();
        return spHelper.getObject(CACHE_BILL_SUMMARY, type);
    }

    public void saveMegNoReadNum(int messageNum) {
        spHelper.saveInt(MES_NO_READ_NUM, messageNum);
    }

    public int getMegNoReadNum() {
        return spHelper.getInt(MES_NO_READ_NUM);
    }

    public void saveCacheIdentityInfo(IdentityInfoResp identityInfo) {
        // Kept under its own key, separate from IDENTITY_INFO, so the two identity entries are
        // saved and cleared independently.
        spHelper.saveObject(CACHE_IDENTITY_INFO, identityInfo);
    }

    public IdentityInfoResp getCacheIdentityInfo() {
        return spHelper.getObject(CACHE_IDENTITY_INFO, IdentityInfoResp.class);
    }

    public void saveUpdateShareNumTime(long time) {
        spHelper.saveLong(UPDATE_SHARE_NUM_TIME, time);
    }

    public long getUpdateShareNumTime() {
        return spHelper.getLong(UPDATE_SHARE_NUM_TIME);
    }

    public void setLastPublicityTime(long time) {
        spHelper.saveLong(LAST_PUBLICITY_TIME, time);
    }

    public long getLastPublicityTime() {
        return spHelper.getLong(LAST_PUBLICITY_TIME);
    }

    /** The notify code of the last update the older main screen announced. */
    public void setLastNotifyCode(int notifyCode) {
        spHelper.saveInt(LAST_NOTIFY_CODE, notifyCode);
    }

    public int getLastNotifyCode() {
        return spHelper.getInt(LAST_NOTIFY_CODE);
    }

    public void saveShoppeDot(boolean show) {
        spHelper.saveBoolean(SHOPPE_DOT, show);
    }

    public boolean getShoppeDot() {
        return spHelper.getBoolean(SHOPPE_DOT);
    }

    public void saveNeedShoppeGuide(boolean show) {
        // Per-user flag with the same key rule as search history; reads default to false, so a
        // user who was never given a value sees false.
        UserResp mUser = getUserInfo();
        if (null != mUser){
            spHelper.saveBoolean(NEED_SHOPPE_GUIDE+mUser.getUuid(), show);
        }else {
            spHelper.saveBoolean(NEED_SHOPPE_GUIDE, show);
        }
    }

    public boolean getNeedShoppeGuide() {
        UserResp mUser = getUserInfo();
        if (null != mUser){
            return spHelper.getBoolean(NEED_SHOPPE_GUIDE+mUser.getUuid());
        }else {
            return spHelper.getBoolean(NEED_SHOPPE_GUIDE);
        }
    }

    public void saveHintWebShoppe(boolean show) {
        // Same per-user key rule as saveNeedShoppeGuide, with false as the default on read.
        UserResp mUser = getUserInfo();
        if (null != mUser){
            spHelper.saveBoolean(HINT_WEB_SHOPPE+mUser.getUuid(), show);
        }else {
            spHelper.saveBoolean(HINT_WEB_SHOPPE, show);
        }

    }

    public boolean getHintWebShoppe() {
        UserResp mUser = getUserInfo();
        if (null != mUser){
            return spHelper.getBoolean(HINT_WEB_SHOPPE+mUser.getUuid());
        }else {
            return spHelper.getBoolean(HINT_WEB_SHOPPE);
        }
    }

    public void saveAuthorizerInfo(AuthorizerEntity authorizerInfo) {
        spHelper.saveObject(WE_MEDIA_AUTH_INFO, authorizerInfo);
    }

    public AuthorizerEntity getAuthorizerInfo() {
        return spHelper.getObject(WE_MEDIA_AUTH_INFO, AuthorizerEntity.class);
    }

    public void saveWechatNo(List<WeixinNoEntity> weixinNoEntities) {
        spHelper.saveObject(WECHAT_PREVIEW_NO, weixinNoEntities);
    }

    public List<WeixinNoEntity> getWechatNo() {
        Type type = new TypeToken<List<WeixinNoEntity>>() {
        }.getType();
        return spHelper.getObject(WECHAT_PREVIEW_NO, type);
    }

    public void saveFollowTips(boolean followVTips) {
        spHelper.saveBoolean(FOLLOW_V_TIPS, followVTips);
    }

    public boolean getFollowTips() {
        return spHelper.getBoolean(FOLLOW_V_TIPS);
    }

    public void saveBufferHelperIntro(boolean bufferHelperIntro) {
        spHelper.saveBoolean(BUFFER_HELPER_INTRO, bufferHelperIntro);
    }

    public boolean getBufferHelperIntro() {
        return spHelper.getBoolean(BUFFER_HELPER_INTRO);
    }

    public void saveRewardUser(RewardUserResp rewardUser) {
        spHelper.saveObject(REWARD_USER, rewardUser);
    }

    public RewardUserResp getRewardUser() {
        return spHelper.getObject(REWARD_USER, RewardUserResp.class);
    }

    public void saveBankInfo(List<AuthBankEntity> bankInfo) {
        spHelper.saveObject(BANK_INFO, bankInfo);
    }

    public List<AuthBankEntity> getBankInfo() {
        Type type = new TypeToken<List<AuthBankEntity>>() {
        }.getType();
        return spHelper.getObject(BANK_INFO, type);
    }

    public void saveDistrict(List<AddressResp.StateWapper> district) {
        spHelper.saveObject(DISTRICT_INFO, district);
    }


    public List<AddressResp.StateWapper> getDistrict() {
        Type type = new TypeToken<List<AddressResp.StateWapper>>() {
        }.getType();
        return spHelper.getObject(DISTRICT_INFO, type);
    }

    public void saveHotkey(List<HotkeyResp> hotkey) {
        spHelper.saveObject(HOT_KEY, hotkey);
    }

    public List<HotkeyResp> getHotkey() {
        Type type = new TypeToken<List<HotkeyResp>>() {
        }.getType();
        return spHelper.getObject(HOT_KEY, type);
    }

    public void saveHisCardCount(FinishCardCountEntity hisCardCount) {
        spHelper.saveObject(HIS_CARD_COUNT, hisCardCount);
    }

    public FinishCardCountEntity getHisCardCount() {
        // For a non-generic class this TypeToken gives the same type as
        // FinishCardCountEntity.class.
        Type type = new TypeToken<FinishCardCountEntity>() {
        }.getType();
        return spHelper.getObject(HIS_CARD_COUNT, type);
    }

    public void saveErrorLog(List<ErrorLogReq> errorLogReq) {
        spHelper.saveObject(ERROR_LOG, errorLogReq);
    }

    public List<ErrorLogReq> getErrorLog() {
        Type type = new TypeToken<List<ErrorLogReq>>() {
        }.getType();
        return spHelper.getObject(ERROR_LOG, type);
    }

    public void saveShowMoneyFlag(boolean flag) {
        spHelper.saveBoolean(SHOW_HIDE_MONEY_FLAG, flag);
    }
    public boolean getShowMoneyFlag() {
        return spHelper.getBoolean(SHOW_HIDE_MONEY_FLAG);
    }

    public void saveShowGuide(boolean showGuide) {
        spHelper.saveBoolean(SHOW_GUIDE,showGuide);
    }
    public boolean getShowGuideFlag() {
        return spHelper.getBoolean(SHOW_GUIDE);
    }

    public void saveVerifyRule(VerifyRuleResp verifyRuleResp) {
        spHelper.saveObject(VERIFY_RULE, verifyRuleResp);
    }
    public VerifyRuleResp getVerifyRule() {
        Type type = new TypeToken<VerifyRuleResp>() {
        }.getType();
        return spHelper.getObject(VERIFY_RULE, type);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // Clearing the user here switches the per-user getters back to their shared keys; entries
        // not named below, such as the last phone number, search history and refresh times, are
        // left as they were.
        saveToken(null);
        saveUserInfo(null);
        saveIdentityInfo(null);
        saveVersionInfo(null);
        saveBillSummary(null);
        // 0 and false match the defaults SpHelper returns, so these entries read back as if never
        // set.
        saveMegNoReadNum(0);
        saveCacheIdentityInfo(null);
        saveShoppeDot(false);
        saveAuthorizerInfo(null);
        saveRewardUser(null);
        saveErrorLog(null);
        saveShowMoneyFlag(false);
    }
}
