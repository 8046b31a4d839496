/*
 * Wraps one SharedPreferences file in a process-wide singleton: init opens the file once, and each
 * typed save then writes with commit while each get reads with a fixed default. Objects are stored
 * as Gson JSON strings, with null saved as an empty string and empty or unparsable JSON read back
 * as null. Any save, get or clear before init has set the preferences throws
 * IllegalStateException.
 */
package xyz.norrenix.intbee.common.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.norrenix.intbee.common.IntLog;

public class SpHelper {

    private static final String TAG = "SharedPreferences";
    private Context context;
    private String defaultFileName;
    private SharedPreferences sharedPreferences;
    private Gson gson;
    /**
     * Guards only against running init twice; readiness for reads and writes is judged by
     * isInit(), which checks the preferences object instead.
     */
    private boolean isInit = false;

    private SpHelper() {

    }

    /**
     * The holder class is loaded on the first call here, so the single instance is built lazily
     * and once.
     */
    public static SpHelper getInstance() {
        return SpHelperInstance.instance;
    }

    /**
     * 必须调用init方法 对SharedPreferences初始化
     * defaultFileName 会默认为程序的名字
     */
    public void init(Context context) {
        synchronized (this) {
            // The first init wins; later calls, even with another Context, return without changes.
            if (isInit) {
                return;
            }
            isInit = true;

            this.context = context;
            // 默认文件名称使用程序名称作为名称
            defaultFileName = getApplicationName(context);
            IntLog.infoLongTag(TAG, "defaultFileName===>" + defaultFileName);
            sharedPreferences = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            gson = new Gson();
        }
    }

    private String getApplicationName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName =
                (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    public void saveInt(String key, int value) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        // commit writes synchronously; its success result is ignored here and in the other savers.
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        // Missing keys read as 0; getLong and getFloat likewise default to zero and getBoolean to
        // false.
        return sharedPreferences.getInt(key, 0);
    }

    public void saveBoolean(String key, boolean value) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        return sharedPreferences.getBoolean(key, false);
    }

    public void saveLong(String key, long value) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public long getLong(String key) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        return sharedPreferences.getLong(key, 0L);
    }

    public void saveFloat(String key, float value) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    public float getFloat(String key) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        return sharedPreferences.getFloat(key, 0f);
    }

    public void saveString(String key, String value) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        sharedPreferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        // Missing keys read as an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    public <T> void saveObject(String key, T value) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        // Null is stored as an empty string instead of removing the key; getObject turns that
        // empty string back into null.
        if (value != null) {
            try {
                String json = gson.toJson(value);
                sharedPreferences.edit().putString(key, json).commit();
            } catch (Exception e) {
                // If serialization fails the error is printed and the earlier value for the key
                // stays in place.
                e.printStackTrace();
            }
        } else {
            sharedPreferences.edit().putString(key, "").commit();
        }
    }

    public <T> T getObject(String key, Type type) {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        // An empty or null key returns null without touching the file.
        if (!TextUtils.isEmpty(key)) {
            try {
                // A key holding a non-string value makes getString throw, which the catch below
                // turns into null.
                String json = sharedPreferences.getString(key, null);
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                return gson.fromJson(json, type);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 清空全部
     */
    public void clear() {
        if (!isInit()) {
            throw new IllegalStateException("SharedPreferencesHelper is no init!");
        }
        // Removes every key in the file, including all entries LocalCache writes.
        sharedPreferences.edit().clear().commit();
    }

    private static class SpHelperInstance {
        static SpHelper instance = new SpHelper();
    }

    public boolean isInit() {
        // Ready means the preferences object exists, which init sets after reading the application
        // name.
        return sharedPreferences != null;
    }
}
