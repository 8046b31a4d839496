/*
 * Checks what the app does with JPush broadcasts. An opened notification starts its link with
 * app_position set to push and a PUSH_KEY extra, or starts MainActivity when it has no link and
 * the app is in the background. Custom messages show a dialog or update the screen on top, and the
 * vendor channel's click activity opens the link and finishes. Pushes are sent as broadcasts to
 * the app's own package with the JSON in EXTRA_EXTRA, then idled so receivers run before the
 * checks. The session is cleared after each test because it is shared across the process.
 */
package xyz.norrenix.intbee.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.AppForegroundTracker;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.widget.TaskMessageDialog;

@RunWith(BackendTestRunner.class)
public class PushOpeningTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        AppCache.getInstance().clearSession();
    }

    /** Broadcasts to the app what the JPush host hands in for a notification or message. */
    private void push(String action, String extras) {
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        AppClientStub.idle();
    }

    @Test
    public void openedNotificationGoesToItsLinkOrToTheFirstTab() throws Exception {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"uri\":\"intbee://detail?card_id=9\",\"title\":\"新任务\"}");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("9", link.getData().getQueryParameter("card_id"));
        assertEquals("push", link.getData().getQueryParameter("app_position"));
        // The PUSH_KEY extra carries its own name as its value.
        assertEquals("PUSH_KEY", link.getStringExtra("PUSH_KEY"));

        // The notification is tapped while the app is in the background.
        Field inBackground = AppForegroundTracker.class.getDeclaredField("inBackground");
        inBackground.setAccessible(true);
        // The old value is saved and put back in finally, so later tests see the tracker as it
        // was.
        Object was = inBackground.get(AppForegroundTracker.Companion.getInstance());
        inBackground.set(AppForegroundTracker.Companion.getInstance(), true);
        try {
            push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"title\":\"新任务\"}");
        } finally {
            inBackground.set(AppForegroundTracker.Companion.getInstance(), was);
        }
        // With no uri in the extras, the tap opens MainActivity instead.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("PUSH_KEY", main.getStringExtra("PUSH_KEY"));
    }

    @Test
    public void customMessagesReachTheScreenOnTop() {
        UserResp user = SignedIn.as("13800000903");
        // A screen is set up on top to receive the custom messages.
        Activity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("WEB_URL", "https://item.app.example/a.html")).setup().get();

        // The messages carry the signed-in user's uuid.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"action\":100,\"uuid\":\"" + user.getUuid()
                + "\",\"title\":\"任务通过\",\"content\":\"去看看\",\"btn_text\":\"查看\"}");
        // Action 100 shows a TaskMessageDialog whose title view holds the message title.
        TaskMessageDialog dialog = (TaskMessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("任务通过", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"action\":145,\"uuid\":\"" + user.getUuid()
                + "\",\"integralValue\":20}");
        // Action 145's integralValue of 20 appears as "+20" in the top screen's valueTv.
        assertEquals("+20", ((TextView) screen.findViewById(R.id.valueTv)).getText().toString());
    }

    @Test
    public void vendorChannelClickOpensTheNotificationsLink() {
        // The JMessageExtra JSON carries the link inside n_extras.
        Intent click = new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"77\",\"rom_type\":2,\"n_extras\":{\"uri\":\"intbee://detail?card_id=11\"}}");
        Activity activity = Robolectric.buildActivity(OpenClickActivity.class, click).setup().get();
        // The activity finishes right after setup.
        assertTrue(activity.isFinishing());
        Uri link = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("11", link.getQueryParameter("card_id"));
        assertEquals("push", link.getQueryParameter("app_position"));
    }
}
