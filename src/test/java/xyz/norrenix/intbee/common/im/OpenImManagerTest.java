/*
 * Checks the IM session's start and end. A login call gets its token from the intercepted endpoint
 * and reports success through its callback, after which ImConfig reports IM as enabled. The
 * app-wide logout then turns it off, with every other request passing down the real chain.
 */
package xyz.norrenix.intbee.common.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.openim.android.sdk.listener.OnBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.common.LogoutManager;

/**
 * IM session: login fetches the IM token and logs in with it, which turns IM on; the app's logout
 * ends the session. The app's client answers the IM token request for this test only.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenImManagerTest {

    /**
     * Only the IM login path is answered locally, with code 0 and a fixed user id and token; every
     * other path proceeds.
     */
    @Rule
    public final AppClientStub appClient = new AppClientStub(chain ->
            chain.request().url().encodedPath().equals("/mapi/openim/login")
                    ? AppClientStub.json(chain.request(),
                            "{\"code\":0,\"data\":{\"user_id\":\"u7\",\"token\":\"t7\",\"expired_time\":0}}")
                    : chain.proceed(chain.request()));

    @Test
    public void loginStartsTheSessionAndLogoutEndsIt() {
        // A CopyOnWriteArrayList lets the callback add answers from another thread while the test
        // thread reads them.
        List<String> answers = new CopyOnWriteArrayList<>();
        OpenImManager.getLazyInstance().login(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                answers.add("error " + error);
            }

            @Override
            public void onSuccess(String data) {
                answers.add("ok");
            }
        });
        // Waits for either callback; an error puts its message in the list, so the next assertion
        // shows it.
        await(() -> !answers.isEmpty());
        assertEquals("ok", answers.get(0));
        assertTrue(ImConfig.isImEnabled());

        LogoutManager.Companion.logout(RuntimeEnvironment.getApplication());
        // Checked straight after logout without waiting, so logout must turn IM off before it
        // returns.
        assertFalse(ImConfig.isImEnabled());
    }
}
