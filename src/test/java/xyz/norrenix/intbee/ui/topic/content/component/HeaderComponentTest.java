/*
 * Signs in as one user to create a content through TopicRepository, then signs in as a second user
 * and opens that content's page, so the header shows someone else as the author. It reads the
 * header's data binding, waits for the author's user name, taps follow, and then waits for a
 * follows row pairing the viewer as user_id with the author as spreader_id.
 */
package xyz.norrenix.intbee.ui.topic.content.component;

import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.databinding.ComponentContentDetailHeaderBinding;
import xyz.norrenix.intbee.repository.TopicRepository;
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity;

/**
 * The content page's header: its follow button follows the author at the stand-in.
 */
@RunWith(BackendTestRunner.class)
public class HeaderComponentTest {

    @Test
    public void theFollowButtonFollowsTheAuthor() throws Exception {
        long author = SignedIn.as("13800000655").getId();
        String id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(6L, Collections.emptyList(), Collections.emptyList(), "{\"使用感受\":\"好用\"}", 0, null, null, null, null), cont));
        long me = SignedIn.as("13800000656").getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentDetailActivity.class)
                .putExtra(TopicContentDetailActivity.CONTENT_ID_EXTRA_KEY, id);
        TopicContentDetailActivity page = Robolectric.buildActivity(TopicContentDetailActivity.class, intent).setup().get();
        // findBinding returns the binding the header component's view was inflated with, so the
        // test can read its user name directly.
        ComponentContentDetailHeaderBinding header = DataBindingUtil.findBinding(page.findViewById(R.id.headerComponent));
        // contentEquals on a null name would throw, so the null check keeps await polling until
        // the content has loaded.
        await(() -> header.getUserName() != null && "用户0655".contentEquals(header.getUserName()));

        header.getRoot().findViewById(R.id.followBtn).performClick();
        // The row is matched as a prefix with no closing brace, so any fields after spreader_id do
        // not affect the check.
        String row = "{\"user_id\":" + me + ",\"spreader_id\":" + author;
        await(() -> Backend.json("follows").contains(row));
    }
}
