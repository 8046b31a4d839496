package xyz.norrenix.intbee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.idle;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.request.TopicContentCouponParams;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.ui.common.dialog.ContentCommandDialog;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity;
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity;

/**
 * Share commands: a content command the stand-in made for one user, copied by another, is read
 * back from the clipboard and opens the content's command dialog, whose button opens the content;
 * one copied while the app is in the background is read when the app comes back.
 */
@RunWith(BackendTestRunner.class)
public class ClipboardLinkHandlerTest {

    @Test
    public void aCopiedContentCommandOpensItsDialog() throws Exception {
        // Each test uses its own phone numbers, and the first sign-in of a phone creates its
        // account, so tests don't share users.
        String command = command("13800000506");

        SignedIn.as("13800000507");
        NoticeManageActivity page = Robolectric.buildActivity(NoticeManageActivity.class).setup().get();
        clipboard().setPrimaryClip(ClipData.newPlainText("分享", command));
        // The clip is set before register(), and the test then waits for the dialog, so it is the
        // command already on the clipboard that gets read.
        ClipboardLinkHandler.Companion.getInstance().register();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentCommandDialog);

        ShadowDialog.getLatestDialog().findViewById(R.id.openBtn).performClick();
        // The intent is taken from page, the activity that was up when the dialog's button was
        // clicked.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TopicContentDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The content id is the one command() asked for, c1.
        assertEquals("c1", opened.getStringExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY));
    }

    @Test
    public void aCommandCopiedWhileAwayIsReadOnReturn() throws Exception {
        String command = command("13800000508");
        SignedIn.as("13800000509");
        // a fresh process: no screen started yet (earlier tests' screens were never stopped)
        Field started = AppForegroundTracker.class.getDeclaredField("activityCount");
        started.setAccessible(true);
        started.setInt(AppForegroundTracker.Companion.getInstance(), 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The two seconds let anything the launch itself shows appear first, so before holds it
        // and the await below needs a dialog shown after the return.
        idle(Duration.ofSeconds(2));
        Dialog before = ShadowDialog.getLatestDialog();

        // Stopping the only screen puts the app in the background before the command is copied.
        main.pause().stop();
        clipboard().setPrimaryClip(ClipData.newPlainText("分享", command));
        main.restart().resume();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentCommandDialog && ShadowDialog.getLatestDialog() != before);
    }

    private static String command(String sharerPhone) throws Exception {
        String sharer = SignedIn.as(sharerPhone).getUuid();
        // createTopicCouponShareCommand is a suspend function; runBlocking runs it to its result
        // on this thread.
        String command = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new ShopApiClient().createTopicCouponShareCommand(new TopicContentCouponParams("c1", sharer), cont));
        assertTrue(Backend.json("share_commands").contains("c1"));
        return command;
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
