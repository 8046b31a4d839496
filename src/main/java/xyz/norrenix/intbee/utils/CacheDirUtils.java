/*
 * Resolves app-specific cache and files directory paths, preferring external storage when its
 * state reports mounted and falling back to internal storage otherwise. The image cache path is
 * built on top of the cache path, and its subdirectory is created on demand.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirUtils {


    private static final String IMAGES_CACHE_DIR_NAME = "images_cache";


    /**
     * The storage state is read fresh on every call, so the returned root can switch between
     * external and internal as media is mounted or removed.
     */
    public static String getCacheDirPath(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getExternalCacheDir().getAbsolutePath();
        } else {
            return context.getCacheDir().getAbsolutePath();
        }
    }

    public static String getFilesDirPath(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getExternalFilesDir(null).getAbsolutePath();
        } else {
            return context.getFilesDir().getAbsolutePath();
        }
    }

    /**
     * 获取图片缓存目录
     */
    public static String getImagesCacheDirPath(Context context) {
        String cacheDirPath = getCacheDirPath(context);
        // The images_cache subdirectory sits under whichever cache root getCacheDirPath picked at
        // this call.
        File file = new File(cacheDirPath, IMAGES_CACHE_DIR_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

}
