/*
 * Opens TopicContentDetailActivity for a content id and checks three actions against Backend
 * tables: the like toggle in content_likes, deletion in contents, and a new comment in comments.
 * Each test signs in first and waits for the latest dialog to close before tapping anything. The
 * delete test creates its own content through TopicRepository while signed in, so the page's user
 * is also its author.
 */
package xyz.norrenix.intbee.ui.topic.content;

import static org.junit.Assert.assertTrue;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.topic.content.component.dialog.TopicContentOperateDialog;

/**
 * A content's detail page: the like button likes it at the stand-in, a second tap takes the like
 * back; a comment typed into the input bar is stored under it; its author deletes it from the
 * more menu.
 */
@RunWith(BackendTestRunner.class)
public class TopicContentDetailActivityTest {

    @Test
    public void theLikeButtonTogglesTheLike() {
        long me = SignedIn.as("13800000505").getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentDetailActivity.class)
                .putExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY, "c2");
        TopicContentDetailActivity page = Robolectric.buildActivity(TopicContentDetailActivity.class, intent).setup().get();
        // The row is built from the signed-in user's id, and a substring check on the table's JSON
        // is enough to see it appear and disappear.
        String like = "{\"content_id\":\"c2\",\"user_id\":" + me + "}";
        // the taps below act only once the content has come, which closes the page's 加载中…
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.likeV).performClick();
        await(() -> Backend.json("content_likes").contains(like));
        // A second tap on the same view must remove that row again.
        page.findViewById(R.id.likeV).performClick();
        await(() -> !Backend.json("content_likes").contains(like));
    }

    @Test
    public void theAuthorDeletesTheContentFromTheMoreMenu() throws Exception {
        SignedIn.as("13800000515");
        // runBlocking returns the new content's id, which the page is then opened on.
        String id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(6L, Collections.emptyList(), Collections.emptyList(), "{\"使用感受\":\"发错了\"}", 0, null, null, null, null), cont));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentDetailActivity.class)
                .putExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY, id);
        TopicContentDetailActivity page = Robolectric.buildActivity(TopicContentDetailActivity.class, intent).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.moreBtn).performClick();
        AppClientStub.idle();
        // After each tap the latest dialog is read: first the operate menu, then the
        // MaterialDialog whose positive button confirms the delete.
        TopicContentOperateDialog menu = (TopicContentOperateDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.deleteBtn).performClick();
        AppClientStub.idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The page finishing marks the end of the delete; the id, in quotes, must then be absent
        // from the contents table.
        await(page::isFinishing);
        assertTrue(!Backend.json("contents").contains("\"" + id + "\""));
    }

    @Test
    public void aCommentIsSentFromTheInputBar() {
        SignedIn.as("13800000521");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentDetailActivity.class)
                .putExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY, "c2");
        TopicContentDetailActivity page = Robolectric.buildActivity(TopicContentDetailActivity.class, intent).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.commentV).performClick();
        ((EditText) page.findViewById(R.id.inputEt)).setText("风大吗");
        page.findViewById(R.id.submitCommentBtn).performClick();
        // The expected text puts content_id, user_id and message side by side, so the check also
        // holds them to that order in the stored row.
        await(() -> Backend.json("comments").contains("\"content_id\":\"c2\",\"user_id\":" + AppCache.getInstance().getUserInfo().getId() + ",\"message\":\"风大吗\""));
    }
}
