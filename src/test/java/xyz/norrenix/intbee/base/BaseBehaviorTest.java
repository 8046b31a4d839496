/*
 * Checks which feedback BaseBehavior.SimpleBehavior.handleError gives for each server error code,
 * against a bare Activity that Robolectric sets up for each test. The session-expiry codes share
 * one relogin dialog, whose positive button clears the stored token and starts the login screen in
 * a fresh task. Reauthorization codes start their auth screen and toast the message. The rest only
 * toast, and two network codes show the app's own strings in place of the message.
 */
package xyz.norrenix.intbee.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferWeiboAuthActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.WechatLoginActivity;

/**
 * The error handling the older screens share (BaseBehavior.SimpleBehavior.handleError): which
 * feedback or screen each server error code leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBehaviorTest {

    /**
     * JUnit builds a new test instance for each method, so each test has its own host activity and
     * behavior.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final BaseBehavior behavior = new BaseBehavior.SimpleBehavior(host);

    @After
    public void clearSession() {
        // The first test saves a token to the shared LocalCache; clearing it here keeps the next
        // test starting signed out.
        LocalCache.getDefault().saveToken(null);
    }

    @Test
    public void expiredLoginCodesShowOneReloginDialogThatClearsTheSessionAndOpensLoginInANewTask() {
        TokenResp token = new TokenResp();
        token.setAccessToken("old-access");
        LocalCache.getDefault().saveToken(token);

        MaterialDialog first = null;
        for (int code : new int[]{3001, 3002, 3003, 3004}) {
            // Dismissing the previous round's dialog makes the isShowing check prove that this
            // code showed it again.
            if (first != null) first.dismiss();
            behavior.handleError(code, "ignored");
            // Running the main looper first lets a dialog shown through a post appear before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertNotNull("a dialog for " + code, shown);
            assertTrue("dialog showing for " + code, shown.isShowing());
            if (first == null) first = (MaterialDialog) shown;
            // The one dialog is reused, not stacked, for every expiry error.
            assertSame("the same dialog for " + code, first, shown);
            // getNextStartedActivity removes the intent it returns, so each round sees only what
            // its own code started.
            assertNull("no screen opened before the button for " + code, shadowOf(host).getNextStartedActivity());
            assertNull("no toast for " + code, ShadowToast.getLatestToast());
        }
        // A second expiry while the dialog is up does not show another one.
        behavior.handleError(3001, "ignored");
        assertSame(first, ShadowDialog.getLatestDialog());
        // distinct() counts dialog instances: showing the one dialog again still counts 1, while a
        // second dialog would make it 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().distinct().count());

        first.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("the stored session is cleared", LocalCache.getDefault().getToken());
        Intent login = shadowOf(host).getNextStartedActivity();
        assertNotNull("the login screen is opened", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking with both flags lets other flags be present but requires both of these.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void otherCodesReopenTheirAuthorizationScreenOrOnlyToast() {
        Object[][] reauth = {
                {10006, BufferWeiboAuthActivity.class},
                {5003, BufferWeiboAuthActivity.class},
                {47005, WechatLoginActivity.class},
        };
        for (Object[] c : reauth) {
            int code = (Integer) c[0];
            behavior.handleError(code, "auth " + code);
            // These are read right after handleError, with no looper run, so these screens and
            // toasts have to start synchronously.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertNotNull("a screen for " + code, next);
            assertEquals("screen for " + code, ((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            assertEquals("reuses the screen in the stack for " + code,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
            assertEquals("auth " + code, ShadowToast.getTextOfLatestToast());
        }

        Object[][] toastOnly = {
                {-9999, host.getString(R.string.request_error)},
                {-9998, host.getString(R.string.network_error_exception)},
                {400, "bad request text"},
                {3099, "gone text"},
        };
        for (Object[] c : toastOnly) {
            int code = (Integer) c[0];
            // The -9999 and -9998 cases pass "not shown" to prove the toast comes from the app's
            // string resource, while 400 and 3099 show the message passed in.
            behavior.handleError(code, code == 400 ? "bad request text" : code == 3099 ? "gone text" : "not shown");
            assertEquals("toast for " + code, c[1], ShadowToast.getTextOfLatestToast());
            assertNull("no screen for " + code, shadowOf(host).getNextStartedActivity());
        }
        // None of the codes in this test may open the relogin dialog.
        assertNull("no relogin dialog for any of these codes", ShadowDialog.getLatestDialog());
    }
}
