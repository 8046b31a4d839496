/*
 * Checks the update-download path of DownLoadApkManager under Robolectric. It starts a download
 * for version 7, marks it finished in the shadow DownloadManager with an APK file in place, then
 * sends the completion broadcast. The manager is expected to answer by starting a view of the APK
 * through a content URI with read permission granted. It is also expected to record 7 as the last
 * installed version in AppCache.
 */
package xyz.norrenix.intbee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.common.session.AppCache;

@RunWith(RobolectricTestRunner.class)
public class DownLoadApkManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void finishedUpdateDownloadAsksThePackageInstaller() throws Exception {
        // startDownload is expected to return 0 for this URL.
        assertEquals(0, new DownLoadApkManager(app, 7).startDownload("https://cdn.app.example/intbee.apk"));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        // The loop leaves id holding the id of the query's last row.
        long id = 0;
        Cursor all = downloads.query(new DownloadManager.Query());
        while (all.moveToNext()) {
            id = all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadow.getRequest(id);
        // The completion handling is expected to find this successful status when it looks up the
        // id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        File apk = new File(DownLoadApkManager.getApkPath(7));
        // The download provider reports the file it wrote by its plain path; the shadow keeps the
        // joined "files//apk/..." form of the request.
        Field destination = DownloadManager.Request.class.getDeclaredField("mDestinationUri");
        destination.setAccessible(true);
        destination.set(request, Uri.fromFile(apk));
        apk.getParentFile().mkdirs();
        // The APK file has to exist at the path getApkPath(7) gives; three bytes are enough
        // content.
        Files.write(apk.toPath(), new byte[] {1, 2, 3});

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Running the main looper delivers the broadcast to the app's receiver.
        AppClientStub.idle();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        // The URI uses the app's own package-name-plus-.provider authority, not a file URI.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // The version given to the constructor is the one recorded as the last install.
        assertEquals(7, AppCache.getInstance().getRemindData().lastInstallVersion);
    }
}
