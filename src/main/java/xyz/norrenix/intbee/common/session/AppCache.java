/*
 * Keeps the app's persisted settings and session data in one process-wide key-value store built on
 * MMKV's default instance, with a typed getter and setter per key. On first use the singleton
 * hands the app's older SharedPreferences file to the store's importFromSharedPreferences and then
 * empties that file, so values saved there stay readable. Object values go through the store's
 * putObject and getObject with either a class or a Gson Type; list entries pass a TypeToken so
 * their element types survive. Login state spans several keys: setUserInfo also records the phone
 * number, search history is split per user, and clearSession resets the session keys together.
 */
package xyz.norrenix.intbee.common.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.common.ServiceTimeInfo;
import xyz.norrenix.intbee.common.DouYinToken;
import xyz.norrenix.intbee.data.entity.AdvertsEntity;
import xyz.norrenix.intbee.data.entity.GeeTestLocalArgs;
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo;
import xyz.norrenix.intbee.data.entity.TaskPageTheme;
import xyz.norrenix.intbee.data.request.ErrorLogReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.data.response.AppThemeResp;
import xyz.norrenix.intbee.data.response.HotkeyResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.widget.UpdateDialog;

public class AppCache {
    /**
     * These strings are the identifiers stored on the device, so renaming one leaves the values
     * already saved under the old string unreachable through this class.
     */
    private static final String ENV_KEY = "ENV";
    private static final String HOME_DIALOG_DATA_KEY = "HOME_DIALOG_DATA";
    private static final String MEDIA_PLATFORMS_KEY = "MEDIA_PLATFORMS";
    private static final String REMIND_DATA_KEY = "REMIND_DATA";
    private static final String LAST_NEW_TASK_ADD_TIME_KEY = "LAST_NEW_TASK_ADD_TIME";
    private static final String REJECT_PERMISSION_KEY = "REJECT_PERMISSION";
    private static final String TASK_THEME_KEY = "TASK_THEME";
    private static final String SERVICE_TIME_KEY = "SERVICE_TIME";
    private static final String TOKEN_KEY = "TOKEN";
    private static final String USER_INFO_KEY = "USER_INFO_V2";
    private static final String IDENTITY_INFO_KEY = "IDENTITY_INFO";
    private static final String VERSION_INFO_KEY = "VERSION_INFO";
    private static final String LAST_PHONE_NUM_KEY = "LAST_PHONE_NUM";
    /**
     * This is only a prefix: setSearchHistory and getSearchHistory append the cached user's uuid
     * to it when a user is present.
     */
    private static final String SEARCH_INFO_KEY = "SEARCH_INFO_2";
    private static final String VERSION_CODE_KEY = "VEISION_CODE_V2";
    private static final String CACHE_IDENTITY_INFO_KEY = "CACHE_IDENTITY_INFO";
    private static final String DISTRICT_INFO_KEY = "DISTRICT_INFO";
    private static final String HOT_KEY_KEY = "HOT_KEY";
    private static final String ERROR_LOG_KEY = "ERROR_LOG";
    private static final String VERIFY_RULE_KEY = "VERIFY_RULE";
    private static final String APP_THEME_KEY = "APP_THEME_UI";
    private static final String SET_J_PUSH_ALIAS_KEY = "SET_J_PUSH_ALIAS";
    private static final String DEVICE_ID_KEY = "DEVICE_ID";
    private static final String PRIVACY_PROTOCOL_KEY = "PRIVACY_PROTOCOL_INSTRUCTION";
    private static final String DOU_YIN_TOKEN_KEY = "DOU_YIN_TOKEN";
    private static final String APP_IS_STARTED_KEY = "APP_IS_STARTED";
    private static final String IS_SHARED_SUCCESS_KEY = "IS_SHARED_SUCCESS";
    private static final String ANDROID_ID_KEY = "ANDROID_ID";
    private static final String OAID_KEY = "OAID";
    private static final String GEE_TEST_LAST_TIME_KEY = "GEE_TEST_LAST_TIME";
    private static final String GEE_TEST_ARGS_KEY = "GEE_TEST_ARGS";
    private static final String IMEI_MD5_KEY = "IMEI_MD5";
    // 上次展示评级提醒弹窗时间
    private static final String LAST_GRADE_SHOW_REMIND_KEY = "LAST_GRADE_SHOW_REMIND";
    //游客登录
    private static final String IS_VISITING_NOVICE_LOGIN_KEY = "IS_VISITING_NOVICE_LOGIN";

    /**
     * Built lazily by getInstance and kept for the life of the process; nothing here replaces or
     * resets it.
     */
    private static AppCache instance;

    /**
     * Every accessor in this class reads and writes through this wrapper around
     * MMKV.defaultMMKV().
     */
    MmkvStore store;

    /**
     * Private so that only getInstance constructs it; because migration runs here, the first
     * getInstance call needs IntbeeApplication.getInstance() to supply a usable Context.
     */
    private AppCache() {
        store = new MmkvStore(MMKV.defaultMMKV());
        migrateLegacyPrefs();
    }

    private void migrateLegacyPrefs() {
        Context context = IntbeeApplication.getInstance();
        // The legacy file is named after the application label that getAppName returns, so the
        // same label must be computed to open the old data.
        SharedPreferences sharedPreferences = context.getSharedPreferences(getAppName(context), Context.MODE_PRIVATE);
        store.getPreferences().importFromSharedPreferences(sharedPreferences);
        // Clearing after the import means later starts open an empty file, so the import never
        // brings old values back over newer ones in the store.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Asks PackageManager for this package's ApplicationInfo and returns its label; if the lookup
     * throws NameNotFoundException the info stays null and an empty string is returned instead.
     */
    private String getAppName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (applicationInfo == null) {
            return "";
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * The first call constructs the instance and runs the migration; every later call returns that
     * same object.
     */
    public static AppCache getInstance() {
        if (null == instance) {
            instance = new AppCache();
        }

        return instance;
    }

    /**
     * When a user is cached the list is read from a user-scoped key, for example uuid u42 gives
     * SEARCH_INFO_2u42; otherwise it is read from the bare key. The TypeToken carries List<String>
     * to Gson, which a plain class literal cannot express because generics are erased.
     */
    public List<String> getSearchHistory() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        UserResp userInfo = getUserInfo();
        if (userInfo != null) {
            return (List<String>) store.getObject(SEARCH_INFO_KEY + userInfo.getUuid(), type);
        }
        return (List<String>) store.getObject(SEARCH_INFO_KEY, type);

    }

    public ServiceTimeInfo getServiceTime() {
        return (ServiceTimeInfo) store.getObject(SERVICE_TIME_KEY, ServiceTimeInfo.class);
    }

    public TaskPageTheme getTaskTheme() {
        return (TaskPageTheme) store.getObject(TASK_THEME_KEY, TaskPageTheme.class);
    }

    public TokenResp getToken() {
        return (TokenResp) store.getObject(TOKEN_KEY, TokenResp.class);
    }

    public UserResp getUserInfo() {
        return (UserResp) store.getObject(USER_INFO_KEY, UserResp.class);
    }

    /**
     * A TypeToken of a non-generic class yields the same Type as VerifyRuleResp.class, so this
     * reads like the other single-object getters.
     */
    public VerifyRuleResp getVerifyRule() {
        Type type = new TypeToken<VerifyRuleResp>() {
        }.getType();
        return (VerifyRuleResp) store.getObject(VERIFY_RULE_KEY, type);
    }

    public int getVersionCode() {
        return store.getInt(VERSION_CODE_KEY);
    }

    public VersionResp getVersionInfo() {
        return (VersionResp) store.getObject(VERSION_INFO_KEY, VersionResp.class);
    }

    /**
     * clearSession does not touch this flag, so it keeps its value across logouts.
     */
    public boolean isVisitingNoviceLogin() {
        return store.getBoolean(IS_VISITING_NOVICE_LOGIN_KEY);
    }

    public boolean isAppStarted() {
        return store.getBoolean(APP_IS_STARTED_KEY);
    }

    /**
     * Like the visitor flag, this value survives clearSession and changes only through
     * setRejectPermission.
     */
    public boolean isPermissionRejected() {
        return store.getBoolean(REJECT_PERMISSION_KEY);
    }

    public boolean isSetJPushAlias() {
        return store.getBoolean(SET_J_PUSH_ALIAS_KEY);
    }

    public boolean isShareSuccess() {
        return store.getBoolean(IS_SHARED_SUCCESS_KEY);
    }

    public void setAndroidId(String androidIdMd5) {
        store.putString(ANDROID_ID_KEY, androidIdMd5);
    }

    /**
     * Only ever writes true; no method in this class writes false under this key, so isAppStarted
     * stays true once marked.
     */
    public void markAppStarted() {
        store.putBoolean(APP_IS_STARTED_KEY, true);
    }

    public void setAppTheme(AppThemeResp appThemeResp) {
        store.putObject(APP_THEME_KEY, appThemeResp);
    }

    public void setCacheIdentityInfo(IdentityInfoResp identityInfoResp) {
        store.putObject(CACHE_IDENTITY_INFO_KEY, identityInfoResp);
    }

    public void setDeviceId(String deviceId) {
        store.putString(DEVICE_ID_KEY, deviceId);
    }

    public void setDistrictInfo(List<AddressResp.StateWapper> data) {
        store.putObject(DISTRICT_INFO_KEY, data);
    }

    public void setDouYinToken(DouYinToken douYinToken) {
        store.putObject(DOU_YIN_TOKEN_KEY, douYinToken);
    }

    public void setEnv(String env) {
        store.putString(ENV_KEY, env);
    }

    public void setErrorLogs(List<ErrorLogReq> data) {
        store.putObject(ERROR_LOG_KEY, data);
    }

    /**
     * The stamp comes from DateUtils.getServerTime() rather than the device clock, and
     * getGeeTestLastTime returns that same value for later comparisons.
     */
    public void saveGeeTestLastTime() {
        long serverTime = DateUtils.getServerTime();
        store.putLong(GEE_TEST_LAST_TIME_KEY, serverTime);
    }

    public void setGeeTestArgs(GeeTestLocalArgs args) {
        store.putObject(GEE_TEST_ARGS_KEY, args);
    }

    public void setLastGradeShowRemind(long time) {
        store.putLong(LAST_GRADE_SHOW_REMIND_KEY, time);
    }

    /**
     * 清理当前用户的session：token、用户信息、身份信息、缓存身份信息、错误日志、推送别名标记、新任务添加时间
     */
    public void clearSession() {
        // Each object setter here hands null to putObject for its key; setUserInfo skips the
        // phone-number copy on null, so LAST_PHONE_NUM and any per-user search history outlive the
        // session.
        setToken(null);
        setUserInfo(null);
        setIdentityInfo(null);
        setCacheIdentityInfo(null);
        setErrorLogs(null);
        // Writes false so that isSetJPushAlias reports the alias as not set for the next login.
        setSetJPushAlias(false);
        // Zero is written rather than the key removed, so getLastNewTaskAddTime returns 0 after a
        // logout.
        setLastNewTaskAddTime(0L);
    }

    public void setHomeDialogData(List<AdvertsEntity> data) {
        store.putObject(HOME_DIALOG_DATA_KEY, data);
    }

    /**
     * Returns an empty string when no TokenResp is stored; otherwise it returns the stored
     * object's access token.
     */
    public String getAccessToken() {
        TokenResp tokenResp = getToken();
        if (tokenResp == null) {
            return "";
        }
        return tokenResp.getAccessToken();
    }

    public void setHotKeys(List<HotkeyResp> data) {
        store.putObject(HOT_KEY_KEY, data);
    }

    public String getAndroidId() {
        return store.getString(ANDROID_ID_KEY);
    }

    public void setIdentityInfo(IdentityInfoResp identityInfoResp) {
        store.putObject(IDENTITY_INFO_KEY, identityInfoResp);
    }

    public AppThemeResp getAppTheme() {
        return (AppThemeResp) store.getObject(APP_THEME_KEY, AppThemeResp.class);
    }

    public void setImeiMd5(String imei) {
        store.putString(IMEI_MD5_KEY, imei);
    }

    public void setSetJPushAlias(boolean isSet) {
        store.putBoolean(SET_J_PUSH_ALIAS_KEY, isSet);
    }

    public IdentityInfoResp getCacheIdentityInfo() {
        return (IdentityInfoResp) store.getObject(CACHE_IDENTITY_INFO_KEY, IdentityInfoResp.class);
    }

    public void setLastNewTaskAddTime(long time) {
        store.putLong(LAST_NEW_TASK_ADD_TIME_KEY, time);
    }

    public void setLastPhoneNum(String phoneNum) {
        store.putString(LAST_PHONE_NUM_KEY, phoneNum);
    }

    public String getDeviceId() {
        return store.getString(DEVICE_ID_KEY);
    }

    public void setMediaPlatforms(List<MediaPlatformInfo> data) {
        store.putObject(MEDIA_PLATFORMS_KEY, data);
    }

    /**
     * The TypeToken keeps StateWapper as the element type so Gson builds those objects for each
     * list entry.
     */
    public List<AddressResp.StateWapper> getDistrictInfo() {
        Type type = new TypeToken<List<AddressResp.StateWapper>>() {
        }.getType();
        return (List<AddressResp.StateWapper>) store.getObject(DISTRICT_INFO_KEY, type);
    }

    public void setOaid(String oaid) {
        store.putString(OAID_KEY, oaid);
    }

    public DouYinToken getDouYinToken() {
        return (DouYinToken) store.getObject(DOU_YIN_TOKEN_KEY, DouYinToken.class);
    }

    public void setPrivacyProtocolInstruction(boolean tag) {
        store.putBoolean(PRIVACY_PROTOCOL_KEY, tag);
    }

    public String getEnv() {
        return store.getString(ENV_KEY);
    }

    public void setRejectPermission(boolean isReject) {
        store.putBoolean(REJECT_PERMISSION_KEY, isReject);
    }

    public List<ErrorLogReq> getErrorLogs() {
        Type type = new TypeToken<List<ErrorLogReq>>() {
        }.getType();
        // Uses the same List TypeToken pattern as the other list getters; setErrorLogs(null) from
        // clearSession writes null under this key.
        List<ErrorLogReq> errorLogs = (List<ErrorLogReq>) store.getObject(ERROR_LOG_KEY, type);
        return errorLogs;
    }

    public void setRemindData(UpdateDialog.RemindData data) {
        store.putObject(REMIND_DATA_KEY, data);
    }

    public long getGeeTestLastTime() {
        return store.getLong(GEE_TEST_LAST_TIME_KEY);
    }

    /**
     * The user is looked up at write time, so a save made while logged out goes to the bare key,
     * and a read made after login looks under the user's key and does not see it.
     */
    public void setSearchHistory(List<String> data) {
        UserResp userInfo = getUserInfo();
        if (userInfo != null) {
            store.putObject(SEARCH_INFO_KEY + userInfo.getUuid(), data);
        } else {
            store.putObject(SEARCH_INFO_KEY, data);
        }
    }

    public GeeTestLocalArgs getGeeTestArgs() {
        return (GeeTestLocalArgs) store.getObject(GEE_TEST_ARGS_KEY, GeeTestLocalArgs.class);
    }

    public void setServiceTime(ServiceTimeInfo info) {
        store.putObject(SERVICE_TIME_KEY, info);
    }

    public long getLastGradeShowRemind() {
        return store.getLong(LAST_GRADE_SHOW_REMIND_KEY);
    }

    /**
     * Only ever sets true; no method in this class writes false here, so isShareSuccess stays true
     * once marked.
     */
    public void markShareSuccess() {
        store.putBoolean(IS_SHARED_SUCCESS_KEY, true);
    }

    /**
     * Reads the home dialog entries with a List TypeToken so each element is rebuilt as an
     * AdvertsEntity.
     */
    public List<AdvertsEntity> getHomeDialogData() {
        Type type = new TypeToken<List<AdvertsEntity>>() {
        }.getType();
        return (List<AdvertsEntity>) store.getObject(HOME_DIALOG_DATA_KEY, type);
    }

    public void setTaskTheme(TaskPageTheme theme) {
        store.putObject(TASK_THEME_KEY, theme);
    }

    public List<HotkeyResp> getHotKeys() {
        Type type = new TypeToken<List<HotkeyResp>>() {
        }.getType();
        return (List<HotkeyResp>) store.getObject(HOT_KEY_KEY, type);
    }

    public void setToken(TokenResp tokenResp) {
        store.putObject(TOKEN_KEY, tokenResp);
    }

    public IdentityInfoResp getIdentityInfo() {
        return (IdentityInfoResp) store.getObject(IDENTITY_INFO_KEY, IdentityInfoResp.class);
    }

    /**
     * The mobile number is copied only for a non-null user, which is why getLastPhoneNum still
     * returns the last logged-in number after clearSession.
     */
    public void setUserInfo(UserResp userResp) {
        store.putObject(USER_INFO_KEY, userResp);
        if (userResp != null) {
            setLastPhoneNum(userResp.getMobile());
        }
    }

    public String getImeiMd5() {
        return store.getString(IMEI_MD5_KEY);
    }

    public void setVerifyRule(VerifyRuleResp rule) {
        store.putObject(VERIFY_RULE_KEY, rule);
    }

    public long getLastNewTaskAddTime() {
        return store.getLong(LAST_NEW_TASK_ADD_TIME_KEY);
    }

    /**
     * Stored as a plain int under VERSION_CODE_KEY and read back unchanged by getVersionCode.
     */
    public void setVersionCode(int versionCode) {
        store.putInt(VERSION_CODE_KEY, versionCode);
    }

    public String getLastPhoneNum() {
        return store.getString(LAST_PHONE_NUM_KEY);
    }

    public void setVersionInfo(VersionResp versionResp) {
        store.putObject(VERSION_INFO_KEY, versionResp);
    }

    /**
     * Same TypeToken pattern as the other list getters, so entries come back as MediaPlatformInfo
     * objects.
     */
    public List<MediaPlatformInfo> getMediaPlatforms() {
        Type type = new TypeToken<List<MediaPlatformInfo>>() {
        }.getType();
        return (List<MediaPlatformInfo>) store.getObject(MEDIA_PLATFORMS_KEY, type);
    }

    public void setVisitingNoviceLogin(boolean isVisiting) {
        store.putBoolean(IS_VISITING_NOVICE_LOGIN_KEY, isVisiting);
    }

    public String getOaid() {
        return store.getString(OAID_KEY);
    }

    public boolean isPrivacyProtocolAccepted() {
        return store.getBoolean(PRIVACY_PROTOCOL_KEY);
    }

    /**
     * Uses the same empty-string fallback as getAccessToken when no TokenResp is stored.
     */
    public String getRefreshToken() {
        TokenResp tokenResp = getToken();
        if (tokenResp == null) {
            return "";
        }
        return tokenResp.getRefreshToken();
    }

    /**
     * The remind data is stored as a single object, so the class literal is enough for Gson here.
     */
    public UpdateDialog.RemindData getRemindData() {
        return (UpdateDialog.RemindData) store.getObject(REMIND_DATA_KEY, UpdateDialog.RemindData.class);
    }
}
