/*
 * Drives one comment round trip across two accounts. The first account creates content and a
 * second comments on it through the repository, each call run blocking. The first account then
 * goes from the notice manager to the comment notice list and replies from the dialog. The test
 * switches accounts with SignedIn.as between steps, so the order of the switches decides who owns
 * the content, who comments and who replies. The row helper lays the list out by hand before
 * searching it by text.
 */
package xyz.norrenix.intbee.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.topic.CommentReq;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.notice.reply.ReplyDialog;
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity;

/**
 * Comments on one's content: the comment notice lists it, its reply button opens the reply dialog
 * with the comment, and a sent reply is stored under that comment and shown at the dialog's top.
 */
@RunWith(BackendTestRunner.class)
public class CommentNoticeListActivityTest {

    @Test
    public void aCommentNoticeIsRepliedToFromItsDialog() throws Exception {
        SignedIn.as("13800000513");
        // runBlocking bridges to the suspend repository call: the lambda receives the continuation
        // cont and passes it as the last argument. The returned string is what CommentReq below
        // names as the comment's target.
        String content = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(5L, Collections.emptyList(), Collections.emptyList(), "{\"使用感受\":\"等你来评\"}", 0, null, null, null, null), cont));
        // A second account comments, so the notice is about someone else's comment on the first
        // account's content.
        SignedIn.as("13800000514");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createComment(new CommentReq("颜色好看", content), cont));
        // Switched back to the owner before any page is built, since the pages below must show the
        // owner's notices.
        SignedIn.as("13800000513");

        NoticeManageActivity manager = Robolectric.buildActivity(NoticeManageActivity.class).setup().get();
        manager.findViewById(R.id.commentNoticeV).performClick();
        // The click only records the start intent. The list page is then built from that intent,
        // so it gets whatever extras the manager put in.
        Intent opened = shadowOf(manager).getNextStartedActivity();
        assertEquals(CommentNoticeListActivity.class.getName(), opened.getComponent().getClassName());
        CommentNoticeListActivity page = Robolectric.buildActivity(CommentNoticeListActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so await re-runs row until the comment's row appears.
        // Until then row returns null.
        await(() -> row(list, "颜色好看") != null);

        row(list, "颜色好看").findViewById(R.id.replyBtn).performClick();
        // The reply button shows a dialog rather than starting an activity, so it is taken as the
        // latest dialog.
        ReplyDialog dialog = (ReplyDialog) ShadowDialog.getLatestDialog();
        // The dialog's message view is filled after it shows, hence the wait for the comment's
        // text.
        await(() -> "颜色好看".equals(((TextView) dialog.findViewById(R.id.messageV)).getText().toString()));
        ((EditText) dialog.findViewById(R.id.inputEt)).setText("谢谢喜欢");
        dialog.findViewById(R.id.submitCommentBtn).performClick();
        // The reply is checked in two places: the comments table must hold its message, then the
        // dialog must hold exactly one child in its reply container.
        await(() -> Backend.json("comments").contains("\"message\":\"谢谢喜欢\""));
        await(() -> dialog.binding.replyContainer.getChildCount() == 1);
    }

    /** The laid-out notice row whose content reads {@code text}, or null. */
    private static View row(RecyclerView list, String text) {
        // Without a measure and layout pass the RecyclerView has no children to search. Width is
        // exactly 1080 and height at most 1920, so only rows within one screen's height get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays out at the measured height, which the AT_MOST spec caps at 1920.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(R.id.noticeContentView);
            // Matches the whole text with equals, so a row whose text only contains it is not
            // taken; children without a noticeContentView are skipped.
            if (v != null && v.getText().toString().equals(text)) return list.getChildAt(i);
        }
        return null;
    }
}
