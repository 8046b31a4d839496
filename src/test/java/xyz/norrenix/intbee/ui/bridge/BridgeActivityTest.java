/*
 * Checks where BridgeActivity routes each link. open builds a browsable VIEW intent, asserts that
 * the package manager resolves it to BridgeActivity, runs that activity, and returns the intent it
 * started, or null if it started none. The tests then check the target class and the extras the
 * target reads. signOut clears the session after each test, so a signed-in state never carries
 * into the next one. This matters for the login-flagged links, whose target depends on whether a
 * session exists.
 */
package xyz.norrenix.intbee.ui.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.common.IMChatWebViewActivity;
import xyz.norrenix.intbee.ui.login.LoginActivityV2;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.main.home.category.ColumnActivity;
import xyz.norrenix.intbee.ui.poster.PosterActivity;

@RunWith(BackendTestRunner.class)
public class BridgeActivityTest {

    /**
     * The application supplies both the package name and the package manager that open resolves
     * against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        AppCache.getInstance().clearSession();
    }

    /** Opens the link the way a browser or another app does, and returns what the bridge starts. */
    private Intent open(String link) {
        // setPackage limits resolution to this app, so the check below tests this app's own intent
        // filter for the link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        assertEquals(BridgeActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // The bridge finishes itself in every case, even when it starts nothing.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, view).setup().get();
        assertTrue(bridge.isFinishing());
        // Returns null when the bridge started no activity, which is how the unknown and pathless
        // links are detected.
        return shadowOf(bridge).getNextStartedActivity();
    }

    /**
     * Only for non-null intents; a null from open would throw here.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void linksOpenTheirScreensWithTheExtrasTheyRead() {
        Intent detail = open("intbee://detail?card_id=42");
        assertEquals(TaskDetailActivity.class.getName(), target(detail));
        // The card_id query value 42 arrives as a long extra, not as a string.
        assertEquals(42L, detail.getLongExtra("EXTRA_CARD_ID", 0));
        assertTrue((detail.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Intent home = open("myapp://app.example/home/cps");
        assertEquals(MainActivity.class.getName(), target(home));
        // The path /home/cps selects tab index 0. The default of -1 makes a missing extra fail.
        assertEquals(0, home.getIntExtra("EXTRA_TAB_INDEX", -1));

        Intent service = open("intbee://customer-service?location=desk");
        assertEquals(IMChatWebViewActivity.class.getName(), target(service));
        // The location query value is carried over into the query of the WEB_URL extra.
        assertEquals("desk", Uri.parse(service.getStringExtra("WEB_URL")).getQueryParameter("location"));

        assertNull(open("intbee://no_such_page"));
    }

    @Test
    public void anAppHostLinkWithNoPathClosesTheBridgeAndOpensNothing() {
        assertNull(open("myapp://app.example"));
    }

    @Test
    public void loginFlaggedLinkOpensLoginWhenSignedOutAndTargetWhenSignedIn() {
        // Cleared here as well, so these first checks do not depend on test order.
        AppCache.getInstance().clearSession();
        assertEquals(LoginActivityV2.class.getName(), target(open("intbee://playbill")));
        assertEquals(LoginActivityV2.class.getName(), target(open("intbee://group_award?lottery_no=12")));

        SignedIn.as("13800000901");
        assertEquals(PosterActivity.class.getName(), target(open("intbee://playbill")));
        Intent lottery = open("intbee://group_award?lottery_no=12");
        assertEquals(WebViewActivity.class.getName(), target(lottery));
        // The lottery number 12 becomes a path segment, and the current access token is appended
        // as a query value.
        assertTrue(lottery.getStringExtra("WEB_URL").endsWith(
                "/h5ActivityAward/12?access_token=" + AppCache.getInstance().getAccessToken()));

        Intent column = open("intbee://card_by_category?category=A0Books");
        assertEquals(ColumnActivity.class.getName(), target(column));
        assertEquals("A0Books", column.getStringExtra("SEARCH_TEXT"));
        // With category A0Books the title extra is Books, without the A0 prefix.
        assertEquals("Books", column.getStringExtra("COLUMN_TITLE"));
    }
}
