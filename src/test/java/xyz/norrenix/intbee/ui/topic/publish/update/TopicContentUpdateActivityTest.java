/*
 * Exercises the content edit form against the test back end. Each test first creates a content in
 * topic 5 through TopicRepository, opens TopicContentUpdateActivity with that id under
 * CONTENT_ID_KEY, and waits for the stored text to show in the input. The first test uploads a
 * photo first so the content has image links, saves an edit, and reads the content back to check
 * both text and links. The second pauses and resumes the form and checks that a typed edit
 * survives.
 */
package xyz.norrenix.intbee.ui.topic.publish.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.topic.ContentEntity;
import xyz.norrenix.intbee.data.topic.ContentReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.repository.TopicRepository;

/**
 * Editing a content: the form shows the stored text and photo, and a saved edit is what the
 * content then reads.
 */
@RunWith(BackendTestRunner.class)
public class TopicContentUpdateActivityTest {

    /**
     * TemporaryFolder gives each test a fresh directory, deleted afterwards, for the photo file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anEditIsSavedAndShows() throws Exception {
        SignedIn.as("13800000520");
        File photo = folder.newFile("mug.png");
        // A few arbitrary bytes are written so the uploaded file is not empty.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        AtomicReference<List<String>> links = new AtomicReference<>();
        // uploadImages answers through a callback, so its link list is caught in an
        // AtomicReference for the wait below to poll; only onSuccess sets it.
        new ShopApiClient().uploadImages(Collections.singletonList(photo.getAbsolutePath()), new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                links.set(result.getData());
            }
        });
        await(() -> links.get() != null);
        // The message is stored as a JSON object with a single key whose value is the text; the
        // form is expected to show just that value in contentInputV.
        String id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(5L, Collections.emptyList(), links.get(), "{\"其他\":\"先写两句\"}", 0, null, null, null, null), cont));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentUpdateActivity.class)
                .putExtra(TopicContentUpdateActivity.CONTENT_ID_KEY, id);
        TopicContentUpdateActivity form = Robolectric.buildActivity(TopicContentUpdateActivity.class, intent).setup().get();
        EditText text = form.findViewById(R.id.contentInputV);
        await(() -> "先写两句".equals(text.getText().toString()));

        text.setText("用了一周再来改");
        // The save button is enabled only after the text change is seen, so the click waits for
        // it.
        await(form.findViewById(R.id.rightItem)::isEnabled);
        form.findViewById(R.id.rightItem).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The content is fetched again from the back end, so the checks see what was stored rather
        // than the form's own state.
        ContentEntity saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().getContent(id, 0, cont));
        assertTrue(saved.getMessage().contains("用了一周再来改"));
        // The links must come back equal, which shows that a text-only edit keeps the photo.
        assertEquals(links.get(), saved.getImageLinks());
    }

    @Test
    public void aReturnToTheFormKeepsTheEdit() throws Exception {
        SignedIn.as("13800000522");
        String id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TopicRepository().createContent(
                new ContentReq(5L, Collections.emptyList(), Collections.emptyList(), "{\"其他\":\"先写两句\"}", 0, null, null, null, null), cont));
        ActivityController<TopicContentUpdateActivity> page = Robolectric.buildActivity(TopicContentUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicContentUpdateActivity.class)
                        .putExtra(TopicContentUpdateActivity.CONTENT_ID_KEY, id)).setup();
        EditText text = page.get().findViewById(R.id.contentInputV);
        await(() -> "先写两句".equals(text.getText().toString()));

        text.setText("用了一周再来改");
        // Pausing and then resuming mimics leaving the screen and coming back. settle lets any
        // reload run, and afterwards the typed text must still be there instead of the stored
        // text.
        page.pause().resume();
        AppClientStub.settle();
        assertEquals("用了一周再来改", text.getText().toString());
    }
}
