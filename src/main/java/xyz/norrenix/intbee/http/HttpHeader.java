/*
 * Supplies the header names and values read by ApiClient's interceptor and by CustomObserver's
 * error log. App id, language, version, platform and channel are fixed strings. The access token
 * comes from LocalCache on each call, and the device model and OS release come from
 * android.os.Build.
 */
package xyz.norrenix.intbee.http;

import android.os.Build;

import xyz.norrenix.intbee.common.cache.LocalCache;

public class HttpHeader {

    /**
     * ApiClient's interceptor writes these same names as string literals, so renaming one here
     * needs the same change there.
     */
    public static final String CONTENT_TYPE_VALUE_JSON = "application/json; charset=utf-8";
    public static final String CONTENT_TYPE_LABEL = "Content-Type";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String APP_ID = "app_id";
    public static final String LANGUAGE = "language";
    public static final String VERSION = "version";
    public static final String PLATFORM = "platform";
    public static final String CHANNEL = "channel";
    public static final String MODEL = "device";
    public static final String VERSION_RELEASE = "system";

    private String appId = "101";
    private String language = "zh-CN";
    /**
     * Yields the string "30000", which is sent as the version header and recorded as the app
     * version in error logs.
     */
    private String version = String.valueOf(30000);
    private String platform = "android";

    public String getAppId() {
        return appId;
    }

    public String getLanguage() {
        return language;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * The token is not stored, so reading the cache each time lets a new token apply to the next
     * request.
     */
    public String getAccessToken() {
        return LocalCache.getDefault().getAccessToken();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public String getChannel() {
        return "c360";
    }

}
