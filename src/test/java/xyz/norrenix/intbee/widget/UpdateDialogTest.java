package xyz.norrenix.intbee.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.ShopService;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.network.ApiClient;

/**
 * The update rule the start screen and the main screen hand the server's version answer to (here the
 * stand-in's: lowest code 1, notify and newest code 2): a lowest code above the installed one forces
 * an update, a notify code above it only reminds once.
 */
@RunWith(BackendTestRunner.class)
public class UpdateDialogTest {

    private Activity activity;
    private VersionResp version;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppCache.getInstance().setRemindData(null);
        version = ApiClient.Companion.getInstance().createService(ShopService.class).getVersion()
                .blockingFirst().getData().getAndroid();
    }

    @After
    public void tearDown() {
        AppCache.getInstance().setRemindData(null);
    }

    @Test
    public void lowestCodeAboveTheAppForcesAnUpdateAndANotifyCodeRemindsOnce() {
        install(version.getLowestCode() - 1);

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
        install(version.getLowestCode());

        assertTrue(UpdateDialog.checkUpdate(activity, version));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder instanceof UpdateDialog);
        View close = reminder.findViewById(R.id.cancel_iv);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(version.getNotifyCode(), AppCache.getInstance().getRemindData().remindVersion);
        close.performClick();
        assertFalse(reminder.isShowing());

        // Already reminded of this version: no second dialog.
        assertFalse(UpdateDialog.checkUpdate(activity, version));
        assertSame(reminder, ShadowDialog.getLatestDialog());
    }

    private void install(int versionCode) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = versionCode;
    }
}
