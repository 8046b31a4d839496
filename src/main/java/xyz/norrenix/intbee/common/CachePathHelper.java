/*
 * Builds database file paths under the app's cache directory and creates the folders on the way.
 * getDBName picks a per-user database when LocalCache holds user info, and the shared default
 * database otherwise, so the path changes with whoever is logged in.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import androidx.annotation.NonNull;

import java.io.File;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.UserResp;

public class CachePathHelper {

    private static final String DEFAULT_DB_NAME = "DefaultDb.db";
    private static final String DB_FILE_NAME = "IntBeeDb";
    private static final String USER_DB_NAME = "UserDb.db";

    public static String getDBName(){
        UserResp userInfo = LocalCache.getDefault().getUserInfo();
        if(null!=userInfo){
            return getUserDBPath(IntbeeApplication.get(), userInfo.getUuid());
        }
        return getDefaultDBPath(IntbeeApplication.get());
    }

    public static String getCachePath(@NonNull Context context) {
        // Prefers external cache storage; getExternalCacheDir returns null when that storage is
        // unavailable, and then the internal cache directory is used.
        return null != context.getExternalCacheDir() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
    }


    public static String getBaseDBPath(@NonNull Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getCachePath(context));
        stringBuffer.append(File.separator);
        stringBuffer.append(DB_FILE_NAME);
        existDir(stringBuffer.toString());
        return stringBuffer.toString();
    }


    public static String getDefaultDBPath(@NonNull Context context) {
        // Example: with cache directory /c this gives /c/IntBeeDb/DefaultDb.db.
        return new StringBuffer().append(getBaseDBPath(context)).append(File.separator).append(DEFAULT_DB_NAME).toString();
    }

    /**
     * Example: cache directory /c and uuid u1 give /c/IntBeeDb/u1/UserDb.db, after creating
     * /c/IntBeeDb/u1, so each user gets a separate folder.
     */
    public static String getUserDBPath(@NonNull Context context, String userID) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getBaseDBPath(context));
        stringBuffer.append(File.separator);
        stringBuffer.append(userID);
        existDir(stringBuffer.toString());
        return stringBuffer.append(File.separator).append(USER_DB_NAME).toString();
    }

    private static void existDir(String dir) {
        File file = new File(dir);
        // mkdirs also creates any missing parent folders.
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
