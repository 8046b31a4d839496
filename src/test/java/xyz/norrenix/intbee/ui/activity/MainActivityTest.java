package xyz.norrenix.intbee.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.widget.UpdateDialog;

/**
 * The older main screen's version check: below the lowest version the update dialog can't be
 * closed, and its button downloads the cached version's package and leaves the dialog open.
 */
@RunWith(BackendTestRunner.class)
public class MainActivityTest {

    @After
    public void forgetVersion() {
        LocalCache.getInstance().saveVersionInfo(null);
    }

    @Test
    public void aForcedUpdateDownloadsAndStaysOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        LocalCache.getInstance().saveVersionInfo(new Gson().fromJson("{\"download\":\"https://cdn.example/intbee.apk\","
                + "\"lowest_code\":2,\"notify_code\":3,\"version_code\":3}", VersionResp.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_iv).getVisibility());
        dialog.findViewById(R.id.update_tv).performClick();
        assertEquals("开始下载安装包", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
