package xyz.norrenix.intbee.ui.account.cancelaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;

/**
 * The session behind a screen that needs one (the cancel-account check): an expired access token is
 * refreshed through the stand-in and the request repeated.
 */
@RunWith(BackendTestRunner.class)
public class SessionRefreshTest {

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRepeated() {
        SignedIn.as("13800000130");
        String expired = AppCache.getInstance().getAccessToken();
        Backend.expireAccessTokens();

        Activity page = Robolectric.buildActivity(PrepareCancelAccountActivity.class).setup().get();
        AppClientStub.await(() -> !expired.equals(AppCache.getInstance().getAccessToken()));
        AppClientStub.idle();

        assertFalse("the check answered after the refresh", page.isFinishing());
        assertNotEquals(expired, AppCache.getInstance().getAccessToken());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
