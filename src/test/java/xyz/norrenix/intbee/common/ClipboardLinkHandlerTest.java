package xyz.norrenix.intbee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.request.TopicContentCouponParams;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.ui.common.dialog.ContentCommandDialog;
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity;
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity;

/**
 * Share commands: a content command the stand-in made for one user, copied by another, is read
 * back from the clipboard and opens the content's command dialog, whose button opens the content.
 */
@RunWith(BackendTestRunner.class)
public class ClipboardLinkHandlerTest {

    @Test
    public void aCopiedContentCommandOpensItsDialog() throws Exception {
        String sharer = SignedIn.as("13800000506").getUuid();
        String command = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new ShopApiClient().createTopicCouponShareCommand(new TopicContentCouponParams("c1", sharer), cont));
        assertTrue(Backend.json("share_commands").contains("c1"));

        SignedIn.as("13800000507");
        NoticeManageActivity page = Robolectric.buildActivity(NoticeManageActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("分享", command));
        ClipboardLinkHandler.Companion.getInstance().register();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentCommandDialog);

        ShadowDialog.getLatestDialog().findViewById(R.id.openBtn).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TopicContentDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c1", opened.getStringExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY));
    }
}
