package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

import xyz.norrenix.base.util.BitmapUtils;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.common.CachePathHelper;
import xyz.norrenix.intbee.util.ClipboardKtKt;

/**
 * App-level file, package and clipboard helpers under the names their callers use; each does its
 * job through the helper that already holds it (CacheDirUtils, CachePathHelper, BitmapUtils,
 * the clipboard functions of util/ClipboardKt).
 */
public class AgentUtils {

    private AgentUtils() {
    }

    /** Copies text to the clipboard under label, without a toast; callers tell the user. */
    public static void copy(String label, String text, Context context) {
        ClipboardKtKt.copyToClipboard(context, label, text, false);
    }

    public static void copyTextToClipboard(String label, String text, Context context) {
        copy(label, text, context);
    }

    /** This app's package info; the app is always installed, so it is never null. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PackageInfo getPackageInfo2(Context context) {
        return getPackageInfo(context);
    }

    /** The folder for cached images, created when missing. */
    public static String getImageCachePath() {
        return CacheDirUtils.getImagesCacheDirPath(IntbeeApplication.getInstance());
    }

    /** The folder for temporary files: the app's cache folder. */
    public static String getTempDir() {
        return CacheDirUtils.getCacheDirPath(IntbeeApplication.getInstance());
    }

    /** The path of the app's default database file. */
    public static String getDBPath() {
        return CachePathHelper.getDefaultDBPath(IntbeeApplication.getInstance());
    }

    public static void saveBitmap(Bitmap bitmap, File file) {
        BitmapUtils.saveBitmapFile(bitmap, file.getAbsolutePath());
    }

    public static void saveBitmapToFile(Bitmap bitmap, File file) {
        saveBitmap(bitmap, file);
    }

    /** Adds the image file at path to the gallery and tells the media scanner about it. */
    public static void insertImageToGallery(Context context, String path) {
        File file = new File(path);
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public static void saveToGalley(Context context, String path) {
        insertImageToGallery(context, path);
    }

    /** Writes the bitmap to file, then adds that file to the gallery. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, File file) {
        saveBitmap(bitmap, file);
        insertImageToGallery(context, file.getAbsolutePath());
    }

    public static void syncPhotoAlbums(Context context, Bitmap bitmap, File file) {
        saveImageToGallery(context, bitmap, file);
    }
}
