/*
 * Downloads an app update APK through the system DownloadManager into the app's external files
 * dir, at a path built from the version code, and then opens the system installer for it. Existing
 * downloads are found by matching status plus that exact local path. This lets startDownload
 * report a finished or running download instead of queuing a second one. Each queued URL carries
 * tag and version query parameters, and DownloadApkReceiver reads them back from the finished
 * download to decide whether to install and which version. Once the installer has been started,
 * the version is stored in AppCache's remind data.
 */
package xyz.norrenix.intbee.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.widget.UpdateDialog;

public class DownLoadApkManager {

    private static final String TAG = "DownLoadApk";

    private static final String APK_NAME = "intbee.apk";
    private static final String APK_DIR = "/apk/";

    /**
     * This pair is appended as d_tag=d_apk to each download URL; the receiver installs only
     * downloads whose URI carries it.
     */
    private static final String DOWNLOAD_TAG_VALUE = "d_apk";
    private static final String DOWNLOAD_TAG_KEY = "d_tag";
    /**
     * This query key carries the version code, so the receiver can rebuild the file path from the
     * finished download alone.
     */
    private static final String VERSION_PARAM_KEY = "version";


    private DownloadManager downloadManager;
    private Context context;
    private String filePath;
    private int versionCode;

    public static final int RESULT_DOWNLOADED = 1;
    public static final int RESULT_DOWNLOADING = 2;

    /**
     * The system service is looked up from the application instance, not from the passed context.
     * The passed context is only used later as the destination context of the request.
     */
    public DownLoadApkManager(Context context, int versionCode) {
        this.context = context;
        this.downloadManager = getDownloadManager();
        this.filePath = getApkPath(versionCode);
        this.versionCode = versionCode;
        IntLog.infoLongTag(TAG, "downloadedFilePath: " + this.filePath);
    }

    /**
     * Only the file for this manager's version is removed; a missing file is skipped and a failed
     * delete is ignored.
     */
    public void deleteOldApk() {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }


    private static Context getAppContext() {
        return IntbeeApplication.getInstance();
    }

    private static DownloadManager getDownloadManager() {
        return (DownloadManager) getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Example: versionCode 42 gives <externalFilesDir>/apk/v_42_intbee.apk. The download queries
     * compare each row's local path against this exact string.
     */
    public static String getApkPath(int versionCode) {
        String dirPath = getAppContext().getExternalFilesDir(null).getAbsolutePath() + APK_DIR;
        return dirPath + getApkFileName(versionCode);
    }

    private static String getApkFileName(int versionCode) {
        return "v_" + versionCode + "_" + APK_NAME;
    }

    /**
     * 安装已经下载好的apk
     */
    public static boolean installDownloadedApk(final Context context, final int versionCode) {
        // Returns false both when no finished download matches and when the installer could not be
        // started. The version is saved only after the installer activity was started.
        boolean isApkDownloaded = isApkDownloaded(versionCode);
        if (isApkDownloaded) {
            boolean success = installApk(context, getApkPath(versionCode));
            if (success) {
                saveDownloadedVersion(versionCode);
            }
            return success;
        }
        return false;
    }


    /**
     * 检查apk是否已经下载好
     */
    public static boolean isApkDownloaded(int versionCode) {
        // A matching row must exist in DownloadManager with STATUS_SUCCESSFUL for this version's
        // path before the file on disk is checked.
        List<Long> downloaded = queryDownloadIds(DownloadManager.STATUS_SUCCESSFUL, versionCode);
        if (downloaded.isEmpty()) {
            return false;
        }

        String path = getApkPath(versionCode);
        File file = new File(path);
        boolean exists = file.exists();
        // Here the download row has outlived its file. Removing those rows keeps later checks from
        // matching them again, so startDownload will queue a fresh download.
        if (!exists) {
            IntLog.infoLongTag(TAG, "apk is downloaded, but apk file is not exists");

            DownloadManager downloadManager = getDownloadManager();
            long[] ids = new long[downloaded.size()];
            for (int i = 0; i < downloaded.size(); i++) {
                ids[i] = downloaded.get(i);
            }

            downloadManager.remove(ids);
        }
        return exists;
    }

    private boolean isDownloading() {
        // Only STATUS_RUNNING counts here; pending or paused rows are not treated as downloading
        // and are removed by removeIncompleteDownloads.
        List<Long> downloading = queryDownloadIds(DownloadManager.STATUS_RUNNING, versionCode);
        return !downloading.isEmpty();
    }

    /**
     * status may be a bit mask of several STATUS_ constants, as removeIncompleteDownloads passes.
     * Every row with that status is scanned, and its id is kept when the path of its local URI
     * equals getApkPath(versionCode). Rows lacking the id or local-URI column, or with an empty
     * local URI, are skipped.
     */
    private static List<Long> queryDownloadIds(int status, int versionCode) {
        DownloadManager downloadManager = getDownloadManager();
        String path = getApkPath(versionCode);

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(status);
        Cursor cursor = downloadManager.query(query);
        List<Long> downloadIds = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                int idColumn = cursor.getColumnIndex(DownloadManager.COLUMN_ID);
                int fileUriColumn = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                if (idColumn < 0 || fileUriColumn < 0) {
                    continue;
                }

                long downloadedId = cursor.getLong(idColumn);
                String downloadedFile = cursor.getString(fileUriColumn);

                if (!TextUtils.isEmpty(downloadedFile)) {
                    Uri uri = Uri.parse(downloadedFile);
                    String downloadedFilePath = uri.getPath();

                    if (path.equals(downloadedFilePath)) {
                        downloadIds.add(downloadedId);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the scan, and the ids collected up to that point are returned.
            e.printStackTrace();
        }
        return downloadIds;
    }

    /**
     * 自动安装下载的apk
     *
     * @param context      上下文
     * @param downloadPath 下载完成文件存储路径
     * @return 是否启动安装
     */
    private static boolean installApk(Context context, String downloadPath) {
        try {
            File file = new File(downloadPath);
            // 文件不存在，返回false
            if (!file.exists()) {
                IntLog.errorTag(TAG, "安装文件不存在!");
                return false;
            }
            // 跳转到系统安装页面
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets this start an activity from a non-Activity context, such as the one
            // the receiver passes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);

            // True means the installer screen was started, not that the package was installed.
            return true;

        } catch (Exception e) {
            IntLog.errorTag(TAG, "安装失败");
            e.printStackTrace();

            return false;
        }
    }


    /**
     * 清除失败、等待中或暂停的downloads
     */
    private void removeIncompleteDownloads() {
        // The three statuses are OR-ed into one filter, and only rows for this version's path are
        // removed.
        List<Long> incompleteDownloads = queryDownloadIds(DownloadManager.STATUS_FAILED
                | DownloadManager.STATUS_PENDING
                | DownloadManager.STATUS_PAUSED, versionCode);
        if (!incompleteDownloads.isEmpty()) {
            long[] ids = new long[incompleteDownloads.size()];
            for (int i = 0; i < incompleteDownloads.size(); i++) {
                ids[i] = incompleteDownloads.get(i);
            }
            downloadManager.remove(ids);
        }
    }

    /**
     * Creates the remind data when none is cached, and changes only lastInstallVersion.
     */
    public static void saveDownloadedVersion(int versionCode) {
        AppCache appInstance = AppCache.getInstance();
        UpdateDialog.RemindData remindData = appInstance.getRemindData();
        if (remindData == null) {
            remindData = new UpdateDialog.RemindData();
        }
        remindData.lastInstallVersion = versionCode;
        appInstance.setRemindData(remindData);
    }


    /**
     * 开始下载
     *
     * @param url 下载链接
     */
    public int startDownload(String url) {
        // Results: RESULT_DOWNLOADED or RESULT_DOWNLOADING with no new request, -1 when the URL
        // can't be turned into a request, and 0 once queued.
        if (isApkDownloaded(versionCode)) {
            return RESULT_DOWNLOADED;
        }

        if (isDownloading()) {
            return RESULT_DOWNLOADING;
        }
        //移除未下载完成的下载进程
        removeIncompleteDownloads();
        // 先删除已存在的 apk 文件
        deleteOldApk();

        // Stale rows and the old file are cleared before this point, so the destination path is
        // free for the new request.
        DownloadManager.Request request;
        try {
            // Example: a URL for version 42 gains d_tag=d_apk, time=<current millis> and
            // version=42 as query parameters. The time value makes each request URL distinct.
            Uri uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter(DOWNLOAD_TAG_KEY, DOWNLOAD_TAG_VALUE)
                    .appendQueryParameter("time", "" + System.currentTimeMillis())
                    .appendQueryParameter(VERSION_PARAM_KEY, "" + versionCode)
                    .build();

            request = new DownloadManager.Request(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        // The destination resolves to the same /apk/v_<code>_intbee.apk under
        // getExternalFilesDir(null) that getApkPath builds, so later path queries match this
        // download.
        request.setTitle("智蜂")
                .setDescription("正在下载安装包")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationInExternalFilesDir(context, null, APK_DIR + getApkFileName(versionCode));

        request.allowScanningByMediaScanner();
        downloadManager.enqueue(request);
        return 0;
    }

    /**
     * This receiver reacts to every download-complete broadcast it gets. Only downloads whose
     * original URI carries the d_tag marker lead to an install.
     */
    public static class DownloadApkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadApkId);
                Cursor cursor = downloadManager.query(query);
                try {
                    if (cursor.moveToFirst()) {
                        // COLUMN_URI holds the requested remote URI, including the query
                        // parameters added in startDownload.
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
                        if (columnIndex < 0) {
                            return;
                        }
                        String downloadUrl = cursor.getString(columnIndex);
                        IntLog.infoLongTag(TAG, "downloadUrl: " + downloadUrl);
                        Uri uri = Uri.parse(downloadUrl);
                        if (uri.getQueryParameter(DOWNLOAD_TAG_KEY) != null && DOWNLOAD_TAG_VALUE.equals(uri.getQueryParameter(DOWNLOAD_TAG_KEY))) {
                            String versionValue = uri.getQueryParameter(VERSION_PARAM_KEY);
                            try {
                                // A missing or non-numeric version makes parseInt throw; the
                                // exception is caught and only printed. installDownloadedApk still
                                // checks the download row and the file before opening the
                                // installer.
                                DownLoadApkManager.installDownloadedApk(context, Integer.parseInt(versionValue));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
