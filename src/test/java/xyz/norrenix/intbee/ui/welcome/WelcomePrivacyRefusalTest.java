package xyz.norrenix.intbee.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;

/** The privacy dialog's refuse branch: the start screen closes and nothing is stored or opened. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePrivacyRefusalTest {

    private boolean savedPrivacy;
    private int savedVersionCode;

    @Before
    public void firstInstall() {
        savedPrivacy = AppCache.getInstance().isPrivacyProtocolAccepted();
        savedVersionCode = AppCache.getInstance().getVersionCode();
        AppCache.getInstance().setPrivacyProtocolInstruction(false);
        AppCache.getInstance().setVersionCode(0);
    }

    @After
    public void restore() {
        AppCache.getInstance().setPrivacyProtocolInstruction(savedPrivacy);
        AppCache.getInstance().setVersionCode(savedVersionCode);
    }

    @Test
    public void refusingClosesTheAppRecordsNothingAndAsksAgainNextLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        privacy.findViewById(R.id.refuseTv).performClick();

        assertTrue("refusing closes the start screen", welcome.isFinishing());
        assertFalse(privacy.isShowing());
        // Nothing runs on: no version check leads to another screen, and no consent or version is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(AppCache.getInstance().isPrivacyProtocolAccepted());
        assertEquals(0, AppCache.getInstance().getVersionCode());

        // The next launch asks again.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotSame(privacy, asked);
        assertTrue(asked.isShowing());
        assertFalse(again.isFinishing());
    }
}
