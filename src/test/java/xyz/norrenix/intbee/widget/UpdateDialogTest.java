package xyz.norrenix.intbee.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.VersionResp;

/**
 * The update rule the start screen and the main screen hand the server's version answer to: a
 * lowest code above the app's forces an update, a notify code above it only reminds once.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private Activity activity;
    private int installed;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        AppCache.getInstance().setRemindData(null);
    }

    @After
    public void tearDown() {
        AppCache.getInstance().setRemindData(null);
    }

    @Test
    public void lowestCodeAboveTheAppForcesAnUpdateAndANotifyCodeRemindsOnce() {
        VersionResp version = version(installed + 1, installed + 1);

        assertTrue(UpdateDialog.checkUpdate(activity, version));
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced instanceof UpdateDialog);
        assertTrue(forced.isShowing());
        assertEquals("no close icon", View.GONE, forced.findViewById(R.id.cancel_iv).getVisibility());
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back does not close a forced update", forced.isShowing());

        // The reminder record does not stop a forced update: it shows again on the next check.
        assertTrue(UpdateDialog.checkUpdate(activity, version));
        assertNotSame(forced, ShadowDialog.getLatestDialog());
        assertNull("a forced update records no reminder", AppCache.getInstance().getRemindData());

        // A lowest code equal to the app's does not force; a notify code above it reminds once.
        version = version(installed, installed + 1);

        assertTrue(UpdateDialog.checkUpdate(activity, version));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder instanceof UpdateDialog);
        View close = reminder.findViewById(R.id.cancel_iv);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(installed + 1, AppCache.getInstance().getRemindData().remindVersion);
        close.performClick();
        assertFalse(reminder.isShowing());

        // Already reminded of this version: no second dialog.
        assertFalse(UpdateDialog.checkUpdate(activity, version));
        assertSame(reminder, ShadowDialog.getLatestDialog());
    }

    private VersionResp version(int lowest, int notify) {
        VersionResp version = new VersionResp();
        version.setLowestCode(lowest);
        version.setNotifyCode(notify);
        version.setVersionCode(installed + 1);
        version.setVersionName("9.9.9");
        version.setVersionDescription("fixes");
        version.setDownload("https://download.example/app.apk");
        return version;
    }
}
