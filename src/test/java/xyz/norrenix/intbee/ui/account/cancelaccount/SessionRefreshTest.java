/*
 * Signs in, has the back end treat that user's access tokens as expired, and opens
 * PrepareCancelAccountActivity, whose request on start meets the expiry. In the first test the
 * refresh succeeds: the token in AppCache changes, the screen stays open and nothing is started.
 * In the second, the cached refresh token is replaced with one the back end never issued. The
 * refresh is then refused, the access token is cleared and the login screen is started.
 */
package xyz.norrenix.intbee.ui.account.cancelaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.ui.login.LoginActivityV2;

/**
 * The session behind a screen that needs one (the cancel-account check): an expired access token is
 * refreshed through the stand-in and the request repeated; a refused refresh logs out to the login
 * screen.
 */
@RunWith(BackendTestRunner.class)
public class SessionRefreshTest {

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRepeated() {
        SignedIn.as("13800000130");
        // The token is read before expiry so the wait can tell when the refresh has stored a new
        // one.
        String expired = AppCache.getInstance().getAccessToken();
        Backend.expireAccessTokens("13800000130");

        Activity page = Robolectric.buildActivity(PrepareCancelAccountActivity.class).setup().get();
        // A changed token shows the refresh happened, and the extra idle lets the repeated check
        // finish before the assertions.
        AppClientStub.await(() -> !expired.equals(AppCache.getInstance().getAccessToken()));
        AppClientStub.idle();

        assertFalse("the check answered after the refresh", page.isFinishing());
        assertNotEquals(expired, AppCache.getInstance().getAccessToken());
        // No activity started on the application means the session was not sent to login.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRefusedRefreshLogsOutToTheLoginScreen() {
        SignedIn.as("13800000131");
        TokenResp stale = new TokenResp();
        stale.setAccessToken(AppCache.getInstance().getAccessToken());
        stale.setRefreshToken("given-out-by-no-one");
        AppCache.getInstance().setToken(stale);
        Backend.expireAccessTokens("13800000131");

        Robolectric.buildActivity(PrepareCancelAccountActivity.class).setup();
        String[] started = new String[1];
        // Each poll drains every started intent and keeps the last one with a component. Other
        // screens may be started before login, and only login must end the wait.
        AppClientStub.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) started[0] = next.getComponent().getClassName();
            }
            return LoginActivityV2.class.getName().equals(started[0]);
        });
        assertTrue(TextUtils.isEmpty(AppCache.getInstance().getAccessToken()));
    }
}
