/*
 * Watches the external images collection for changes and hands new screenshots to a listener while
 * the app is in the foreground. startListening records a start time and registers MediaObserver on
 * a main-looper handler. Each change makes queryLatestImage read the newest image row, and
 * onNewMedia accepts it only when isScreenshot passes and isPathHandled has not seen the path.
 * Before Android Q the original path goes straight to the listener. From Q on, copyImage streams
 * the image through its content Uri into the app's image cache, and onCopyDone reports the copy's
 * path. create, startListening and stopListening must run on the main thread, and the screen size
 * used by the size check is read once per process.
 */
package xyz.norrenix.intbee.common.screenshot;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okio.BufferedSource;
import okio.Okio;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.utils.CacheDirUtils;
import xyz.norrenix.intbee.utils.IoUtils;

public class ScreenshotDetector {

    private static final String TAG = "ScreenShot";

    /**
     * Base content Uri for the files collection; buildImageUri appends a media id to it so
     * copyImage can open one image.
     */
    private static final Uri EXTERNAL_URI = MediaStore.Files.getContentUri("external");
    /**
     * Columns read by queryLatestImage; they are looked up by name, so their order here does not
     * matter.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT
    };
    /**
     * Matched as substrings of the lowercased path in isScreenshot; a single hit is enough to
     * count the path as a screenshot location.
     */
    private static final String[] SCREENSHOT_KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "Screenshots"
    };

    /**
     * Shared by all instances and filled by the first constructor call; if it stays null,
     * isScreenshot skips the size check and lets every size through.
     */
    private static Point screenRealSize;

    private MediaObserver observer;
    private Handler handler;
    /**
     * Time in milliseconds when listening started; images taken before it are rejected.
     * stopListening sets it back to 0.
     */
    private long startTime;
    private ScreenshotListener listener;
    private Context context;
    /**
     * Paths already delivered, in insertion order so the oldest sit at the front; see
     * isPathHandled.
     */
    private final List<String> recentPaths = new ArrayList<>();

    /**
     * True only if a running process named exactly as this package has foreground importance; a
     * null process list counts as background.
     */
    public boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public interface ScreenshotListener {
        /**
         * @param imagePath 截屏图片的文件路径
         */
        void onScreenshotTaken(String imagePath);
    }

    /**
     * Throws IllegalStateException when the current looper is not the main looper. The fourth
     * stack frame, expected to be the public method that called this check, is put into the
     * message to name it.
     */
    private static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            String methodName = null;
            if (stackTraceElements != null && stackTraceElements.length >= 4) {
                StackTraceElement element = stackTraceElements[3];
                methodName = element.toString();
            }
            throw new IllegalStateException("Call the method must be in main thread: " + methodName);
        }
    }

    /**
     * Private so that instances come from create, which checks the thread first. The handler is
     * bound to the main looper, so MediaObserver callbacks and the queries they start run on the
     * main thread.
     */
    private ScreenshotDetector(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context must not be null.");
        }
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        // Because screenRealSize is static, only the first instance in the process queries the
        // display; later instances reuse that value, or go on without one if the lookup failed.
        if (screenRealSize == null) {
            screenRealSize = queryScreenSize();
            if (screenRealSize != null) {
                IntLog.errorTag(TAG, "Screen Real Size: " + screenRealSize.x + " * " + screenRealSize.y);
            } else {
                IntLog.errorTag(TAG, "Get screen real size failed.");
            }
        }
    }

    /**
     * 判断图片路径是否已经处理过
     *
     * @param imagePath 新增图片路径
     * @return 是否已经处理过
     */
    private boolean isPathHandled(String imagePath) {
        // A repeat returns true without changing the list, so one screenshot reported by several
        // change notifications is delivered once.
        if (recentPaths.contains(imagePath)) {
            return true;
        }
        // Trimming in blocks of five keeps the list bounded: once it holds 20 paths, the oldest 5
        // are dropped and the new one is added, leaving 16.
        if (recentPaths.size() >= 20) {
            for (int i = 0; i < 5; ++i) {
                recentPaths.remove(0);
            }
        }
        recentPaths.add(imagePath);
        return false;
    }

    private boolean isScreenshot(String imagePath, long imageDate, int imageWidth, int imageHeight) {
        boolean isSizeRight = true;
        // DATE_TAKEN is in milliseconds, like currentTimeMillis. Example: startTime 1000,
        // imageDate 5000 and now 12000 give an age of 7000, within the 10000 limit, so the date
        // passes. An image more than 10 seconds old, or taken before listening began, fails.
        boolean isDateRight = imageDate >= startTime && (System.currentTimeMillis() - imageDate) <= 10000;
        boolean isDataRight = false;
        Point screenSize = screenRealSize;
        if (screenSize != null) {
            // Either orientation passes: on a 1080 x 2340 screen, a 2340 x 1080 image passes
            // through the second clause, while 1440 x 2560 fails both.
            isSizeRight = (imageWidth <= screenSize.x && imageHeight <= screenSize.y)
                    || (imageHeight <= screenSize.x && imageWidth <= screenSize.y);
        }
        // A null or empty path leaves isDataRight false, so that media is never treated as a
        // screenshot.
        if (!TextUtils.isEmpty(imagePath)) {
            imagePath = imagePath.toLowerCase();
            for (String keyWord : SCREENSHOT_KEYWORDS) {
                if (imagePath.contains(keyWord)) {
                    isDataRight = true;
                    break;
                }
            }
        }
        return isDateRight && isSizeRight && isDataRight;
    }

    /**
     * 判断 Android 版本是否是 Android Q 或者更新版本
     *
     * @return true 或者 false
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 需要创建的文件路径
     *
     * @return 文件对象
     */
    private File createImageFile() {
        // Copies are named by the current time, so copies made in different milliseconds do not
        // overwrite each other.
        String filePath = CacheDirUtils.getImagesCacheDirPath(context) + "/" +
                System.currentTimeMillis() + "_image.png";
        return new File(filePath);
    }

    /**
     * 创建 Uri
     *
     * @param id Media id
     * @return Uri.toString
     */
    private static String buildImageUri(long id) {
        // The id becomes the last path segment of the files collection Uri, which addresses that
        // single media row.
        Uri uri = EXTERNAL_URI.buildUpon().appendPath(String.valueOf(id)).build();
        return uri.toString();
    }

    /**
     * 查询屏幕真实尺寸
     */
    private Point queryScreenSize() {
        // If getting the window service or the display throws after the Point is created, the
        // point is returned at 0 x 0 instead of null.
        Point screenRealSize = null;
        try {
            screenRealSize = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealSize(screenRealSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenRealSize;
    }

    /**
     * 拷贝
     *
     * @param id 图片 id
     */
    private void copyImage(long id) {
        try {
            String uriStr = buildImageUri(id);
            Uri uri = Uri.parse(uriStr);
            InputStream inputStream = context.getContentResolver()
                    .openInputStream(uri);
            // requireNonNull turns a null stream into an exception that is caught below, so
            // nothing is written and the listener is not called.
            BufferedSource source = Okio.buffer(Okio.source(Objects.requireNonNull(inputStream)));
            File imageFile = createImageFile();
            // The write runs asynchronously and onCopyDone receives its result; any exception
            // thrown before this point is only logged.
            IoUtils.Companion.writeAsync(source, imageFile, success -> onCopyDone(imageFile, success));
        } catch (Exception e) {
            IntLog.errorTag(TAG, "Copy image exception");
        }
    }

    /**
     * 查询最新的图片数据集
     *
     * @param contentUri 媒体内容uri
     */
    private void queryLatestImage(Uri contentUri) {
        Cursor cursor = null;
        try {
            // The query is limited to one row, so only the newest image by DATE_ADDED is
            // examined. Any other images inserted in the same change are not checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android R the sort and the one-row limit are passed as query arguments.
                Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        new String[]{MediaStore.Images.ImageColumns.DATE_ADDED});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                cursor = context.getContentResolver().query(contentUri, PROJECTION, queryArgs, null);
            } else {
                // Before R the limit is appended to the sort order string, because this query form
                // takes no separate limit argument.
                cursor = context.getContentResolver().query(contentUri, PROJECTION, null, null,
                        MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1");
            }
            // A null cursor or an empty result ends the call with only a log entry.
            if (cursor == null) {
                IntLog.errorTag(TAG, "Deviant logic.");
                return;
            }
            if (!cursor.moveToFirst()) {
                IntLog.errorTag(TAG, "Cursor no data.");
                return;
            }
            int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            int widthIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
            int heightIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);
            // Any exception from reading the row or from onNewMedia, including the listener call,
            // is caught and printed below, and the cursor is closed in finally in every case.
            onNewMedia(cursor.getLong(idIndex), cursor.getString(dataIndex), cursor.getLong(dateIndex),
                    cursor.getInt(widthIndex), cursor.getInt(heightIndex));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Logs every outcome. A screenshot is passed on only when a listener is set and isPathHandled
     * reports a new path; because the check short-circuits, no paths are recorded while no
     * listener is set.
     */
    private void onNewMedia(long id, String imagePath, long imageDate, int imageWidth, int imageHeight) {
        if (isScreenshot(imagePath, imageDate, imageWidth, imageHeight)) {
            IntLog.infoLongTag(TAG, "ScreenShot: path = " + imagePath + "; "
                    + "size = " + imageWidth + " * " + imageHeight + "; "
                    + "date = " + imageDate);
            if (listener != null && !isPathHandled(imagePath)) {
                // From Q on, the listener gets the path of the cache copy made by copyImage, not
                // the original media path.
                if (isAndroidQOrLater()) {
                    copyImage(id);
                } else {
                    listener.onScreenshotTaken(imagePath);
                }
            }
        } else {
            IntLog.errorTag(TAG, "Media content changed, but not screenshot: "
                    + "path = " + imagePath + "; "
                    + "size = " + imageWidth + " * " + imageHeight + "; "
                    + "date = " + imageDate);
        }
    }

    /**
     * 拷贝完成回调
     *
     * @param imageFile 图片文件
     * @param success   是否成功,true or false
     */
    private void onCopyDone(File imageFile, boolean success) {
        // A failed copy is dropped and the listener hears nothing about it.
        if (success) {
            listener.onScreenshotTaken(imageFile.getAbsolutePath());
        }
    }

    /**
     * Its callbacks run on the handler passed in, which here is the main-looper handler. It
     * queries the latest image only while the app is in the foreground, so changes made in the
     * background are ignored.
     */
    private class MediaObserver extends ContentObserver {

        private Uri contentUri;

        public MediaObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            IntLog.infoLongTag(TAG, "onChange");
            super.onChange(selfChange);
            if (isAppForeground(context)) {
                queryLatestImage(contentUri);
            }
        }
    }

    /**
     * The thread is checked before construction, so the constructor's one-time screen size lookup
     * also happens on the main thread.
     */
    public static ScreenshotDetector create(Context context) {
        ensureMainThread();
        return new ScreenshotDetector(context);
    }

    /**
     * Must be set before a screenshot arrives; onNewMedia ignores screenshots while the listener
     * is null.
     */
    public void setListener(ScreenshotListener listener) {
        this.listener = listener;
    }

    public void startListening() {
        ensureMainThread();
        IntLog.infoLongTag(TAG, "startListen");
        // Clearing recent paths and resetting startTime means only images taken from now on can be
        // reported. Descendant Uris are observed as well (the true flag), so changes to single
        // image rows also reach onChange.
        recentPaths.clear();
        startTime = System.currentTimeMillis();
        observer = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListening() {
        ensureMainThread();
        // An error while unregistering is only printed, and the observer reference is dropped
        // either way; a second call then only resets the state.
        if (observer != null) {
            try {
                context.getContentResolver().unregisterContentObserver(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            observer = null;
        }
        startTime = 0;
        recentPaths.clear();
    }
}
